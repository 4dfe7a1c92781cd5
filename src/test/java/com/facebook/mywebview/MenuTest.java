/*
 * Drives MenuSelectionActivity by clicking its fragment's views, then checks toasts, visibility
 * and text colours. Sign-in and invites go through SimpleFacebook, and Graph requests read JSON
 * files under the folder named by the graph.dir property. Each test starts signed out, and helpers
 * click views, read their state, or follow the menu's last started intent into the next activity.
 */
package com.facebook.mywebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sromku.simple.fb.SimpleFacebook;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The menu's jobs, through MenuSelectionActivity and its MenuFragment. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * The colour that the login and invite texts take once their step has succeeded.
     */
    private static final int GREEN = Color.parseColor("#008000");

    private MenuSelectionActivity menu;

    /**
     * Gives each test its own folder, which acts as the Graph's file tree; GraphRequest reads the
     * path plus ".json" under graph.dir.
     */
    @Rule
    public TemporaryFolder graph = new TemporaryFolder();

    @Before
    public void openSignedOut() {
        // The signed-in token is a static field, so a login from an earlier test could otherwise
        // carry over into the menu's first state.
        SimpleFacebook.getInstance().logout(() -> { });
        menu = Robolectric.buildActivity(MenuSelectionActivity.class).setup().get();
    }

    private void click(int id) {
        menu.findViewById(id).performClick();
    }

    /**
     * Redirects Graph reads only while the login click runs, because login triggers the friend
     * lookup. The finally block returns later requests to the default folder even if the click
     * throws.
     */
    private void loginWithGraph(String dir) {
        System.setProperty("graph.dir", dir);
        try {
            click(R.id.button_login);
        } finally {
            System.clearProperty("graph.dir");
        }
    }

    private int visibility(int id) {
        return menu.findViewById(id).getVisibility();
    }

    private int color(int id) {
        return ((TextView) menu.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Checks the target class of the menu's last started intent, then starts that activity with
     * the same intent so it sees the same extras.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The state right after signing out: only login is visible, both texts are black, and the
     * latest toast comes from logging out.
     */
    private void assertFirstState() {
        assertEquals("Logged Out", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.button_login));
        assertEquals(View.GONE, visibility(R.id.button_invite));
        assertEquals(View.GONE, visibility(R.id.btnLoveMeter));
        assertEquals(Color.BLACK, color(R.id.logintext));
        assertEquals(Color.BLACK, color(R.id.invitetext));
    }

    @Test
    public void opensLoggedOutWithItsTitle() {
        assertEquals("Who is your true soulmate?", menu.getTitle().toString());
        assertFirstState();
    }

    @Test
    public void loginInvitesTheFriends() {
        // With the default folder, login is expected to fetch the invitable friends and invite
        // them at once, so "Sent!" is the latest toast and both texts turn green.
        click(R.id.button_login);
        assertTrue(ShadowToast.showedToast("Logged In"));
        assertEquals(GREEN, color(R.id.logintext));
        assertEquals("Sent!", ShadowToast.getTextOfLatestToast());
        assertEquals(GREEN, color(R.id.invitetext));
        assertEquals(View.VISIBLE, visibility(R.id.btnLoveMeter));
        assertEquals(View.GONE, visibility(R.id.button_login));
        assertEquals(View.GONE, visibility(R.id.button_invite));
    }

    @Test
    public void inviteReachesFriendsPastTheGraphsFirstPage() throws Exception {
        // Thirty friends exceed GraphRequest's default page of 25, so the list ends with 28 and 29
        // only if the menu's request sets a higher "limit".
        StringBuilder data = new StringBuilder("{data: [");
        for (int i = 0; i < 30; i++) {
            data.append(i > 0 ? "," : "").append("{id: ").append(i).append(", name: F, picture: {data: {url: u}}}");
        }
        // Creates the path that the menu's friend request is expected to name:
        // me/invitable_friends.json.
        graph.newFolder("me");
        Files.write(new File(graph.getRoot(), "me/invitable_friends.json").toPath(), (data + "]}").getBytes());
        loginWithGraph(graph.getRoot().getPath());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SimpleFacebook");
        // The last SimpleFacebook log line is the invite call, which prints the id list. This also
        // relies on Logger.DEBUG_WITH_STACKTRACE being set, since logging depends on it.
        assertTrue(logs.get(logs.size() - 1).msg.endsWith(", 28, 29]"));
    }

    @Test
    public void noInviteWhileTheGraphRefusesThenTheButtonRetries() {
        // The friends file is not found under src, so the Graph answer is null. Login still
        // succeeds, but no invite is sent and the invite button stays visible.
        loginWithGraph("src");
        assertEquals("Logged In", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLACK, color(R.id.invitetext));
        assertEquals(View.VISIBLE, visibility(R.id.button_invite));
        assertEquals(View.GONE, visibility(R.id.btnLoveMeter));

        // The graph.dir override is cleared by now, so the retry reads the default folder and the
        // invite succeeds.
        click(R.id.button_invite);
        assertEquals("Sent!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, visibility(R.id.btnLoveMeter));
    }

    @Test
    public void logoutRestoresTheFirstState() {
        click(R.id.button_login);
        click(R.id.button_logout);
        assertFirstState();
    }

    @Test
    public void helpShowsItsThreeSections() {
        click(R.id.btnHelp);
        HelpActivity help = next(HelpActivity.class);
        // Each pair holds a WebView id and the HTML string resource that the WebView must load as
        // text/html.
        int[][] sections = {{R.id.wvgetstarted, R.string.getstarted}, {R.id.wvcalculation, R.string.calculation},
                {R.id.wvrequirements, R.string.requirements}};
        for (int[] section : sections) {
            WebView view = help.findViewById(section[0]);
            // getLastLoadData records only loadData calls, so this also pins down which WebView
            // method the help screen uses.
            assertEquals(help.getString(section[1]), shadowOf(view).getLastLoadData().data);
            assertEquals("text/html", shadowOf(view).getLastLoadData().mimeType);
        }
    }

    @Test
    public void loveMeterScoresTwoNames() {
        // The love meter button appears only after the invite succeeds, so login comes first.
        click(R.id.button_login);
        click(R.id.btnLoveMeter);
        HomeActivity home = next(HomeActivity.class);
        home.yourName.setText("Anna");
        home.partnerName.setText("Ben");
        home.findViewById(R.id.btncalculate).performClick();
        // 30 for Anna plus 21 for Ben gives 51, which is below 101, so the modulo leaves it
        // unchanged.
        assertEquals("Anna and Ben: 51 %", home.result.getText().toString());
    }

    @Test
    public void loveMeterWantsBothNames() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.yourName.setText("Anna");
        home.findViewById(R.id.btncalculate).performClick();
        assertEquals("Enter both names.", ShadowToast.getTextOfLatestToast());
        // The handler returns before it touches the result view.
        assertEquals("", home.result.getText().toString());
    }
}
