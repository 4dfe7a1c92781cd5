/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb.b;

import java.util.List;

/** Invite listener. */
public interface d {

    void a(String reason);

    void a(List<String> invitedFriends, String requestId);

    void a(Throwable throwable);
}
