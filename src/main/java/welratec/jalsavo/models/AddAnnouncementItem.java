/*
 * One announcement entry whose id and name start as empty strings and whose two flags start true.
 * The setters for id and name reject null, so through this class neither becomes null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AddAnnouncementItem implements Serializable {
    @Expose
    @SerializedName("id")
    private String id = "";
    /**
     * Both flags default to true, so an entry built without JSON or setters counts as both contact
     * and email. When Gson parses through the default constructor, a missing key keeps that
     * default.
     */
    @Expose
    @SerializedName("is_contact")
    private boolean isContact = true;
    @Expose
    @SerializedName("is_email")
    private boolean isEmail = true;
    @Expose
    @SerializedName("name")
    private String name = "";

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isContact() {
        return this.isContact;
    }

    public final boolean isEmail() {
        return this.isEmail;
    }

    /**
     * The accessors for isContact are isContact() and setContact(), and likewise for isEmail.
     */
    public final void setContact(boolean isContact) {
        this.isContact = isContact;
    }

    public final void setEmail(boolean isEmail) {
        this.isEmail = isEmail;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
