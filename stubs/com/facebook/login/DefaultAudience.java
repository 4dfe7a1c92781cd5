/* Stand-in for the Facebook SDK: sign-in is a service that cannot be reached here. */
package com.facebook.login;

public enum DefaultAudience {
    /**
     * Only FRIENDS; the SDK also has NONE, ONLY_ME and EVERYONE.
     */
    FRIENDS
}
