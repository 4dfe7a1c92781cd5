/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb.c;

/** Logging switch. */
public class d {

    public static boolean b;
}
