/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb;

import com.facebook.login.DefaultAudience;

/** What SimpleFacebook.setConfiguration takes; the Builder makes it. */
public class SimpleFacebookConfiguration {

    String appId, namespace;
    Permission[] permissions = new Permission[0];
    DefaultAudience audience;
    boolean allAtOnce;

    public static class Builder {

        private final SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration();

        public Builder setAppId(String appId) {
            configuration.appId = appId;
            return this;
        }

        public Builder setNamespace(String namespace) {
            configuration.namespace = namespace;
            return this;
        }

        public Builder setPermissions(Permission[] permissions) {
            configuration.permissions = permissions;
            return this;
        }

        public Builder setDefaultAudience(DefaultAudience audience) {
            configuration.audience = audience;
            return this;
        }

        public Builder setAskForAllPermissionsAtOnce(boolean allAtOnce) {
            configuration.allAtOnce = allAtOnce;
            return this;
        }

        public SimpleFacebookConfiguration build() {
            // Returns the builder's own instance, so later setter calls still change it; the
            // library builds a new configuration.
            return configuration;
        }
    }
}
