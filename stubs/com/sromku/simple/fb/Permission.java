/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb;

public enum Permission {
    /**
     * Only these four values; the library's enum lists many more.
     */
    USER_FRIENDS, USER_POSTS, USER_PHOTOS, PUBLIC_PROFILE
}
