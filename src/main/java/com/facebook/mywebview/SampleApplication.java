/*
 * Runs once when the process starts, before any activity, to publish a static application context
 * and the Facebook helper library's global configuration.
 */
package com.facebook.mywebview;

import android.app.Application;

import com.facebook.login.DefaultAudience;
import com.facebook.mywebview.util.AppContext;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;
import com.sromku.simple.fb.utils.Logger;

public class SampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The static field holds the application instance, so code without its own Context can
        // reach one for the life of the process.
        AppContext.context = this;
        Logger.DEBUG_WITH_STACKTRACE = true;

        // Four permissions are requested; with setAskForAllPermissionsAtOnce(false) the helper may
        // ask for them in steps rather than in a single prompt.
        Permission[] permissions = new Permission[] {
                Permission.USER_FRIENDS,
                Permission.USER_POSTS,
                Permission.USER_PHOTOS,
                Permission.PUBLIC_PROFILE

        };

        // The configuration is global, so MenuFragment's SimpleFacebook.getInstance() depends on
        // this having run first.
        SimpleFacebook.setConfiguration(new SimpleFacebookConfiguration.Builder()
                .setAppId("YOUR_FACEBOOK_APP_ID")
                .setNamespace("whoisyourtruemate")
                .setPermissions(permissions)
                .setDefaultAudience(DefaultAudience.FRIENDS)
                .setAskForAllPermissionsAtOnce(false)
                .build());

    }
}
