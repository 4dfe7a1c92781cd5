/* Stand-in for the Facebook SDK: sign-in is a service that cannot be reached here. */
package com.facebook;

public enum HttpMethod {
    /**
     * Only GET; the SDK's HttpMethod also has POST and DELETE.
     */
    GET
}
