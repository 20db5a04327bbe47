package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Stand-in for the Play Games client of Google Play services, which no registry serves: it only
 * keeps whether the local player is connected.
 */
public class GoogleApiClient {

    private boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder addApi(String api) {
            return this;
        }

        public Builder addScope(String scope) {
            return this;
        }

        public Builder setGravityForPopups(int gravity) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
