/*
 * Drives a menu screen through login, friend invite and unlock. The login button signs in through
 * the SimpleFacebook helper; onLoggedIn then fetches invitable friends from the Graph API and
 * sends them all one app invite. A completed invite reveals the love-meter button that opens
 * HomeActivity. updateLoginState picks the starting state when the view is built, and onLoggedOut
 * resets the buttons and label colors. The helper instance is set in onCreate, so it exists before
 * onCreateView wires the listeners.
 */
package com.facebook.mywebview.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.mywebview.HelpActivity;
import com.facebook.mywebview.HomeActivity;
import com.facebook.mywebview.R;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.listeners.OnInviteListener;
import com.sromku.simple.fb.listeners.OnLoginListener;
import com.sromku.simple.fb.listeners.OnLogoutListener;
import com.sromku.simple.fb.listeners.OnSessionListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MenuFragment extends Fragment {

    protected static final String TAG = MenuFragment.class.getName();

    Button loginButton;
    private Button logoutButton;
    Button inviteButton;
    Button loveMeterButton;
    Button helpButton;
    RelativeLayout mainLayout;
    RelativeLayout textLayout;
    ImageView colImage;
    SimpleFacebook simpleFacebook;

    String lastRequestId = "";
    String requestId = "";

    List<String> invitedFriendIds = new ArrayList<String>();

    TextView loginText, inviteText, resultText;

    final OnSessionListener sessionListener = new OnSessionListener() {

    };

    /**
     * Receives the outcome of the invite dialog that inviteFriends opens.
     */
    final OnInviteListener inviteListener = new OnInviteListener() {
        @Override
        public void onFail(String reason) {
            Log.i("tag failed", reason);
            Log.i("tag fail", "request " + reason);

            // A failure clears the pending invite state and marks the invite label with a red,
            // endlessly blinking animation to prompt another try.
            invitedFriendIds.clear();
            MenuFragment.this.requestId = "";
            Toast.makeText(MenuFragment.this.getActivity(), "Invite all friends to get result.", Toast.LENGTH_LONG).show();
            // Alpha goes from 0 to 1 over 50 ms after a 20 ms offset, reversed and repeated
            // without end, which gives a fast blink that lasts until onComplete clears it.
            AlphaAnimation blinkanimation = new AlphaAnimation(0, 1);
            blinkanimation.setDuration(50); // duration
            blinkanimation.setStartOffset(20); // delay
            blinkanimation.setRepeatMode(Animation.REVERSE);
            blinkanimation.setRepeatCount(Animation.INFINITE);
            inviteText.startAnimation(blinkanimation);
            inviteText.setTextColor(Color.parseColor("#FF0000"));
        }

        @Override
        public void onComplete(List<String> friendIds, String requestId) {

            Log.i("Tag :", "request Id" + requestId);
            MenuFragment.this.requestId = "";
            if (MenuFragment.this.lastRequestId.length() > 0) {
                MenuFragment.this.lastRequestId = "";
            }

            Toast.makeText(MenuFragment.this.getActivity(), "Sent!", Toast.LENGTH_LONG).show();
            // A sent invite turns the label green, stops the blink, and swaps the login and invite
            // buttons for the love-meter button.
            inviteText.setTextColor(Color.parseColor("#008000"));
            loveMeterButton.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            inviteButton.setVisibility(View.GONE);
            inviteText.clearAnimation();
        }

        @Override
        public void onException(Throwable throwable) {

        }
    };

    /**
     * Wires the login button to SimpleFacebook.login; on success onLoggedIn updates the UI and at
     * once starts the invite flow, while failures only toast or log.
     */
    private void setupLoginListener() {

        final OnLoginListener loginListener = new OnLoginListener() {
            @Override
            public void onLogin(String userId, List<Permission> acceptedPermissions, List<Permission> declinedPermissions) {

                onLoggedIn();

            }

            @Override
            public void onFail(String reason) {
                Toast.makeText(getActivity(), reason, Toast.LENGTH_LONG).show();
                Log.w(TAG, "Failed to login");
            }

            @Override
            public void onException(Throwable throwable) {
                Log.e(TAG, "Bad thing happened", throwable);
            }
        };

        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                simpleFacebook.login(loginListener);
            }
        });

    }

    /**
     * Logout goes through the helper, and the UI is reset only when its onLogout callback fires.
     */
    private void setupLogoutListener() {
        final OnLogoutListener logoutListener = new OnLogoutListener() {

            @Override
            public void onLogout() {

                onLoggedOut();

            }
        };

        logoutButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                simpleFacebook.logout(logoutListener);
            }
        });

    }

    private void setupHelpListener() {
        helpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), HelpActivity.class);
                startActivity(i);
            }
        });

    }

    /**
     * Makes one asynchronous GET to /me/invitable_friends with a limit of 1000, then sends a
     * single invite to every returned id, joined as a comma-separated list.
     */
    final void inviteFriends() {

        Bundle params = new Bundle();
        int maxResultCount = 1000;
        params.putInt("limit", maxResultCount);


        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/invitable_friends", params, HttpMethod.GET, new GraphRequest.Callback() {

            // These fields belong to the callback object, and a new one is built for each
            // inviteFriends call, so every request starts with empty lists and a zero retry count.
            List<String> friendIds = new ArrayList<String>();
            String nextPage = "";
            String friendIdsCsv = "";
            List<String> friendNames = new ArrayList<String>();
            List<String> friendPictures = new ArrayList<String>();
            boolean noMoreFriends = false;
            int retryCount = 0;

            @Override
            public void onCompleted(GraphResponse response) {

                JSONObject jsonObject = response.getJSONObject();

                try {
                    // A null body or a missing data array throws here, and the catch below handles
                    // it.
                    JSONArray jArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject friend = jArray.getJSONObject(i);
                        friendIds.add(friend.getString("id"));
                    }

                    // A second pass over the same array reads names and picture URLs; an entry
                    // without picture.data throws, which ends the pass and skips building the CSV
                    // below.
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject pictureData = jArray.getJSONObject(i).getJSONObject("picture").getJSONObject("data");
                        friendPictures.add(pictureData.getString("url"));
                        friendNames.add(jArray.getJSONObject(i).getString("name"));

                    }


                    // Every id is followed by a comma, so ids a and b give "a,b," with a trailing
                    // comma.
                    for (int i = 0; i < friendIds.size(); i++) {
                        friendIdsCsv = friendIdsCsv + friendIds.get(i) + ",";
                    }

                    JSONObject paging = response.getJSONObject();
                    if (paging.toString().contains("next")) {
                        nextPage = paging.getString("next").toString();
                    } else if (friendIds.size() < 1) {
                        // Marked done when there is no "next" and no ids were returned (or, below, when
                        // the request failed before any id), which suppresses the invite.
                        noMoreFriends = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After an error, noMoreFriends is false if any id was read, so the invite
                    // below still runs with whatever CSV had been built by then.
                    noMoreFriends = friendIds.size() < 1;
                }

                // retryCount is 0 on the first response, so this check passes and the invite is
                // sent whenever noMoreFriends is false.
                if (noMoreFriends != true && retryCount <= 4) {
                    retryCount++;
                    simpleFacebook.invite(friendIdsCsv, "True Soulmate, Invite friends to see result", inviteListener, "");
                }
            }

        }).executeAsync();

    }

    /**
     * Moves the screen to the invite step and starts inviteFriends at once, so any login,
     * including a session already open when the view is built, sends the friends request.
     */
    final void onLoggedIn() {

        loginButton.setVisibility(View.GONE);
        inviteButton.setVisibility(View.VISIBLE);
        loginText.setTextColor(Color.parseColor("#008000"));
        Toast.makeText(getActivity(), "Logged In", Toast.LENGTH_LONG).show();

        inviteFriends();


    }

    /**
     * Restores the pre-login screen: of the login, invite, logout and love-meter buttons, only
     * login stays visible, and both labels return to black.
     */
    final void onLoggedOut() {

        mainLayout.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
        loveMeterButton.setVisibility(View.GONE);
        logoutButton.setVisibility(View.GONE);
        inviteButton.setVisibility(View.GONE);
        loginText.setTextColor(Color.parseColor("#000000"));
        inviteText.setTextColor(Color.parseColor("#000000"));
        Toast.makeText(getActivity(), "Logged Out", Toast.LENGTH_LONG).show();

    }

    /**
     * Called from onCreateView, so each view creation shows a Logged In or Logged Out toast and,
     * when logged in, starts the invite request.
     */
    private void updateLoginState() {

        if (simpleFacebook.isLogin()) {
            onLoggedIn();
        } else {
            onLoggedOut();
        }

    }

    private void setupLoveMeterListener() {
        loveMeterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), HomeActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragments inflate with attachToRoot false because the container adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.mainmenu, container, false);
        loginButton = view.findViewById(R.id.button_login);
        logoutButton = view.findViewById(R.id.button_logout);
        inviteButton = view.findViewById(R.id.button_invite);
        loveMeterButton = view.findViewById(R.id.btnLoveMeter);
        helpButton = view.findViewById(R.id.btnHelp);

        mainLayout = view.findViewById(R.id.mylay);
        textLayout = view.findViewById(R.id.textlay);
        loginText = view.findViewById(R.id.logintext);
        inviteText = view.findViewById(R.id.invitetext);
        resultText = view.findViewById(R.id.resulttext);

        colImage = view.findViewById(R.id.ivcol);

        inviteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                inviteFriends();
            }
        });


        // updateLoginState runs after all the views above are found, and it depends on the helper
        // set in onCreate.
        setupLoginListener();
        setupLogoutListener();
        updateLoginState();
        setupLoveMeterListener();
        setupHelpListener();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper uses the global configuration set in SampleApplication.onCreate, which runs
        // before any fragment.
        simpleFacebook = SimpleFacebook.getInstance();

    }

    @Override
    public void onResume() {

        super.onResume();
        // The title is set on every resume, so it comes back if another screen changed it while
        // this one was away.
        getActivity().setTitle("Who is your true soulmate?");

    }


}
