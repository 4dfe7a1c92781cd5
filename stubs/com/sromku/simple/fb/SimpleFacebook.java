/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb;

import android.util.Log;

import com.facebook.AccessToken;
import com.sromku.simple.fb.b.d;
import com.sromku.simple.fb.b.e;
import com.sromku.simple.fb.b.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Signs a local account in and out at once; no dialog, no network. */
public class SimpleFacebook {

    private static final SimpleFacebook instance = new SimpleFacebook();
    private static g configuration = new g();

    public static void setConfiguration(g configuration) {
        log("setConfiguration " + configuration.appId);
        SimpleFacebook.configuration = configuration;
    }

    public static SimpleFacebook getInstance() {
        return instance;
    }

    public void login(e listener) {
        AccessToken token = new AccessToken(UUID.randomUUID().toString());
        AccessToken.setCurrentAccessToken(token);
        log("login " + token.userId);
        listener.a(token.userId, Arrays.asList(configuration.permissions), Collections.<Permission>emptyList());
    }

    public void logout(f listener) {
        log("logout");
        AccessToken.setCurrentAccessToken(null);
        listener.a();
    }

    /** Whether a user is logged in. */
    public boolean c() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public void invite(String to, String message, d listener, String data) {
        List<String> friendIds = new ArrayList<String>();
        for (String id : to.split(",")) {
            if (!id.isEmpty()) {
                friendIds.add(id);
            }
        }
        log("invite " + friendIds);
        if (friendIds.isEmpty()) {
            listener.a("No friends to invite");
        } else {
            listener.a(friendIds, UUID.randomUUID().toString());
        }
    }

    private static void log(String call) {
        if (com.sromku.simple.fb.c.d.b) {
            Log.d("SimpleFacebook", call);
        }
    }
}
