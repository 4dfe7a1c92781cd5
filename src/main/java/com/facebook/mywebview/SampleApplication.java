package com.facebook.mywebview;

import android.app.Application;

import com.facebook.login.DefaultAudience;
import com.facebook.mywebview.util.AppContext;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.c.d;
import com.sromku.simple.fb.g;

public class SampleApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored before the configuration below so the application instance is already held in
        // AppContext when that code runs.
        AppContext.context = this;
        d.b = true;

        // Permissions handed to the SimpleFacebook configuration; changing this list changes what
        // the login asks the user for.
        Permission[] permissions = new Permission[] {
                Permission.USER_FRIENDS,
                Permission.USER_POSTS,
                Permission.USER_PHOTOS,
                Permission.PUBLIC_PROFILE

        };

        SimpleFacebook.setConfiguration(new g()
                .a("YOUR_FACEBOOK_APP_ID")
                .b("whoisyourtruemate")
                .a(permissions)
                .a(DefaultAudience.FRIENDS)
                .a(false)
                .a());

    }
}
