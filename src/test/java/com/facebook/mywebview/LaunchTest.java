/*
 * Robolectric tests of start-up. They check that the application stored itself in AppContext and
 * set sign-in to grant four permissions. They also check that the splash plays its sound, starts
 * the menu within three seconds and finishes on pause, and that the sound stays off when the
 * "checkbox" preference is false. Each test first gives the MediaPlayer shadow media info so that
 * the splash sound can load.
 */
package com.facebook.mywebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.facebook.mywebview.util.AppContext;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.listeners.OnLoginListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as its launcher does: the application, the splash, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void deviceKnowsTheSound() {
        // Robolectric's ShadowMediaPlayer needs media info for a data source before it can play
        // it; this answers every source with a default MediaInfo.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void startHoldsTheApplicationAndConfiguresSignIn() {
        // Robolectric has already created the application, so AppContext must hold that same
        // object.
        assertSame(RuntimeEnvironment.getApplication(), AppContext.context);
        final List<Permission> accepted = new ArrayList<Permission>();
        // Login completes synchronously with the configured permissions as accepted, so the list
        // is filled before the assertion, and it must match the application's configured order.
        // Logging out afterwards clears the static token.
        SimpleFacebook.getInstance().login(new OnLoginListener() {
            public void onLogin(String userId, List<Permission> acceptedPermissions, List<Permission> declined) {
                accepted.addAll(acceptedPermissions);
            }

            public void onFail(String reason) {
            }

            public void onException(Throwable throwable) {
            }
        });
        SimpleFacebook.getInstance().logout(() -> { });
        assertEquals(Arrays.asList(Permission.USER_FRIENDS, Permission.USER_POSTS, Permission.USER_PHOTOS,
                Permission.PUBLIC_PROFILE), accepted);
    }

    @Test
    public void splashPlaysTheSoundThenOpensTheMenu() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(splash.get().splashSound.isPlaying());

        // Waits in real time for the splash to start its next activity.
        Thread.sleep(3000);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // resolveActivity works whether the intent names its class or only an action, so the check
        // does not depend on how the splash built the intent.
        String menu = splash.get().getPackageManager().resolveActivity(next, 0).activityInfo.name;
        assertEquals(MenuSelectionActivity.class.getName(), menu);
        // Pausing is the point at which the splash is expected to have called finish().
        splash.pause();
        assertTrue(splash.get().isFinishing());

        // Starts the resolved class with the same intent to check that the menu opens with its
        // title.
        Activity shown = Robolectric.buildActivity(Class.forName(menu).asSubclass(Activity.class), next).setup().get();
        assertEquals("Who is your true soulmate?", shown.getTitle().toString());
    }

    @Test
    public void splashIsSilentWhenTheSoundIsTurnedOff() {
        // commit() writes at once, so the splash reads false when it is created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("checkbox", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.splashSound.isPlaying());
    }
}
