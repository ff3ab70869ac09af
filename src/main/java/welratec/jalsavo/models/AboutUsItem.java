/*
 * Holds the about-us contact details and a show flag read from JSON. The string getters turn a
 * missing or null value into an empty string, so callers need no null checks. showAboutUs defaults
 * to false.
 */
package welratec.jalsavo.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AboutUsItem implements Serializable {

    @SerializedName("email")
    private String email;

    @SerializedName("website")
    private String website;

    @SerializedName("show_about_us")
    private boolean showAboutUs;

    @SerializedName("mobile_no")
    private String mobileNo;

    /**
     * The setters may store null; the getters hide it by returning "" instead.
     */
    public final String getEmail() {
        return email == null ? "" : email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getWebsite() {
        return website == null ? "" : website;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    public final boolean getShowAboutUs() {
        return showAboutUs;
    }

    public final void setShowAboutUs(boolean showAboutUs) {
        this.showAboutUs = showAboutUs;
    }

    public final String getMobileNo() {
        return mobileNo == null ? "" : mobileNo;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
