/*
 * Holds a user id, user name and password, each required to be non-null, with getters only for the
 * name and password.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCredentials {
    private String userId;
    private String userName;
    private String password;

    public LoginCredentials() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields become empty strings and the null
        // arguments are never used.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    public LoginCredentials(String userid, String userName, String password) {
        // Any null argument throws here at once, so a constructed object never holds a null field.
        Intrinsics.checkNotNullParameter(userid, "userid");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "password");
        this.userId = userid;
        this.userName = userName;
        this.password = password;
    }
    public final String getUserName() {
        return this.userName;
    }

    public final String getPassword() {
        return this.password;
    }

    // Default-argument constructor: every bit set in the mask replaces that argument with "".
    public LoginCredentials(String userid, String userName, String password, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userid, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? "" : password);
    }
}
