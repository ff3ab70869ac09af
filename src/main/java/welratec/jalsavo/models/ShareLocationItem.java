/*
 * Carries a shared-location result: a link plus the email and SMS status strings, bound to JSON
 * keys by Gson and Serializable for Java serialization. Each field starts as an empty string and
 * each setter rejects null by throwing, so values set through the setters are never null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ShareLocationItem implements Serializable {

    @SerializedName("link")
    private String  link = "";
    @SerializedName("email_status")
    private String  emailStatus = "";
    @SerializedName("sms_status")
    private String  smsStatus = "";

    public final String getEmailStatus() {
        return this.emailStatus;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getSmsStatus() {
        return this.smsStatus;
    }

    public final void setEmailStatus(String emailStatus) {
        Intrinsics.checkNotNullParameter(emailStatus, "<set-?>");
        this.emailStatus = emailStatus;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setSmsStatus(String smsStatus) {
        Intrinsics.checkNotNullParameter(smsStatus, "<set-?>");
        this.smsStatus = smsStatus;
    }
}
