/*
 * Places a MenuFragment in the activity's content view, but only when the activity is first
 * created.
 */
package com.facebook.mywebview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.facebook.mywebview.fragment.MenuFragment;

/**
 * The menu screen the splash opens; it hosts MenuFragment.
 */
public class MenuSelectionActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it again would show two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MenuFragment()).commit();
        }
    }
}
