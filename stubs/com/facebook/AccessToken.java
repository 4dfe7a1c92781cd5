/* Stand-in for the Facebook SDK: sign-in is a service that cannot be reached here. */
package com.facebook;

/** The token of the signed-in local account. */
public class AccessToken {

    private static AccessToken current;

    public final String userId;

    public AccessToken(String userId) {
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        // Only sets the field; the SDK also stores the token and broadcasts the change.
        current = token;
    }
}
