/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb.utils;

/** Logging switch. */
public class Logger {

    public static boolean DEBUG_WITH_STACKTRACE;
}
