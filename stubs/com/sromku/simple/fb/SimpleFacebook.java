/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb;

import android.util.Log;

import com.facebook.AccessToken;
import com.sromku.simple.fb.listeners.OnInviteListener;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnLogoutListener;
import com.sromku.simple.fb.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Signs a local account in and out at once; no dialog, no network. */
public class SimpleFacebook {

    private static final SimpleFacebook instance = new SimpleFacebook();
    private static SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration();

    public static void setConfiguration(SimpleFacebookConfiguration configuration) {
        log("setConfiguration " + configuration.appId);
        SimpleFacebook.configuration = configuration;
    }

    public static SimpleFacebook getInstance() {
        return instance;
    }

    public void login(OnLoginListener listener) {
        AccessToken token = new AccessToken(UUID.randomUUID().toString());
        AccessToken.setCurrentAccessToken(token);
        log("login " + token.userId);
        // Reports every configured permission as accepted, whereas the library reports what the
        // user granted in Facebook's login dialog.
        listener.onLogin(token.userId, Arrays.asList(configuration.permissions), Collections.<Permission>emptyList());
    }

    public void logout(OnLogoutListener listener) {
        log("logout");
        AccessToken.setCurrentAccessToken(null);
        listener.onLogout();
    }

    /** Whether a user is logged in. */
    public boolean isLogin() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * Only logs the ids and calls back, whereas the library opens Facebook's request dialog for
     * them.
     */
    public void invite(String to, String message, OnInviteListener listener, String data) {
        List<String> friendIds = new ArrayList<String>();
        for (String id : to.split(",")) {
            if (!id.isEmpty()) {
                friendIds.add(id);
            }
        }
        log("invite " + friendIds);
        if (friendIds.isEmpty()) {
            listener.onFail("No friends to invite");
        } else {
            listener.onComplete(friendIds, UUID.randomUUID().toString());
        }
    }

    private static void log(String call) {
        if (Logger.DEBUG_WITH_STACKTRACE) {
            Log.d("SimpleFacebook", call);
        }
    }
}
