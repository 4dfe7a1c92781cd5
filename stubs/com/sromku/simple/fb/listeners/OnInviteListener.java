/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb.listeners;

import java.util.List;

public interface OnInviteListener {

    void onFail(String reason);

    void onComplete(List<String> invitedFriends, String requestId);

    void onException(Throwable throwable);
}
