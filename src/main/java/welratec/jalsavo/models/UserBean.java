/*
 * Holds one user's id and name mapped by Gson, plus a local selection flag.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UserBean {
    // Not send value to server
    private boolean isChecked;
    @Expose
    @SerializedName("userid")
    private String userid = "";
    @Expose
    @SerializedName("username")
    private String username = "";

    public final String getUserid() {
        return userid;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }

    public final String getUsername() {
        return username;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean checked) {
        isChecked = checked;
    }
}
