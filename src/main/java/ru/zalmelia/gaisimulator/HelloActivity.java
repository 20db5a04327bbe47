package ru.zalmelia.gaisimulator;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Greeting shown on the first launch; its one button closes it.
 */
public class HelloActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello);
    }

    public void onCloseClick(View v) {
        finish();
    }
}
