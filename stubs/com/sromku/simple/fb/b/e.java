/* Stand-in for the SimpleFacebook wrapper of Facebook sign-in, a service that cannot be reached here. */
package com.sromku.simple.fb.b;

import com.sromku.simple.fb.Permission;

import java.util.List;

/** Login listener. */
public interface e {

    void a(String userId, List<Permission> acceptedPermissions, List<Permission> declinedPermissions);

    void a(String reason);

    void a(Throwable throwable);
}
