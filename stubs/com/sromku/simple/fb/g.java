/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb;

import com.facebook.login.DefaultAudience;

/** Configuration builder; a() gives the configuration that SimpleFacebook.setConfiguration takes. */
public class g {

    String appId, namespace;
    Permission[] permissions = new Permission[0];
    DefaultAudience audience;
    boolean allAtOnce;

    public g a(String appId) {
        this.appId = appId;
        return this;
    }

    public g b(String namespace) {
        this.namespace = namespace;
        return this;
    }

    public g a(Permission[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public g a(DefaultAudience audience) {
        this.audience = audience;
        return this;
    }

    public g a(boolean allAtOnce) {
        this.allAtOnce = allAtOnce;
        return this;
    }

    public g a() {
        return this;
    }
}
