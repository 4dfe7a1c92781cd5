/*
 * Shows a full-screen splash and may play a sound, then after about 2.5 seconds starts the menu
 * activity by its action string. The wait runs on a background thread so the UI thread is not
 * blocked. onPause releases the player and finishes the splash, so it is not left on the back
 * stack.
 */
package com.facebook.mywebview;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

public class SplashActivity extends Activity {

    MediaPlayer splashSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove Titlebar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window calls come before setContentView, because requestWindowFeature fails once
        // content has been set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash);
        splashSound = MediaPlayer.create(this, R.raw.splash_sound);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // The sound plays unless the "checkbox" preference is stored as false; a missing key
        // defaults to true, so a first run plays it.
        if (prefs.getBoolean("checkbox", true)) {
            splashSound.start();
        }
        Thread splashScreen = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // This runs in finally, so the menu still opens if the sleep is interrupted;
                    // because the intent is an implicit action, the manifest needs a matching
                    // intent filter.
                    Intent intent = new Intent("com.facebook.mywebview.MenuSelectionActivity");
                    startActivity(intent);
                }
            }
        };
        splashScreen.start();
    }

    protected void onPause() {
        super.onPause();
        // Once released, the player cannot be started again, and finish() keeps the activity from
        // resuming with it.
        splashSound.release();
        finish();

    }
}
