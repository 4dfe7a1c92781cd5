/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb.b;

/** Logout listener. */
public interface f {

    void a();
}
