/*
 * A mutable static slot for a Context that stays null until some other code assigns it.
 */
package com.facebook.mywebview.util;

import android.content.Context;

/**
 * Holds the application, stored by SampleApplication when the app starts.
 */
public class AppContext {

    public static Context context;
}
