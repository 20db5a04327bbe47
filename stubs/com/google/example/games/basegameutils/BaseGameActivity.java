package com.google.example.games.basegameutils;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Stand-in for the Play Games sign-in base activity, which no registry serves. Signing in connects
 * the local player at once, with no account screen.
 */
public abstract class BaseGameActivity extends FragmentActivity {

    private GoogleApiClient client;

    /**
     * The Play Games base activity also connects on start and disconnects on stop. This stub only
     * builds the client and connects only when sign-in is asked for.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        client = new GoogleApiClient.Builder(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();

    public GoogleApiClient getApiClient() {
        return client;
    }

    public boolean isSignedIn() {
        return client.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        client.connect();
        onSignInSucceeded();
    }

    public void signOut() {
        client.disconnect();
        onSignInFailed();
    }

    public void showAlert(String message) {
        new AlertDialog.Builder(this).setMessage(message)
                .setNeutralButton(android.R.string.ok, null).create().show();
    }
}
