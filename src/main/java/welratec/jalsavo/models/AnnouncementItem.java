/*
 * Plain Gson model for one announcement as a user receives it, with a read flag, a time value in
 * millis and a local expand state; it only stores and returns values.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class AnnouncementItem implements Serializable {

    @Expose
    @SerializedName("announcement_id")
    private int announcementId;
    @Expose
    @SerializedName("message")
    private String message = "";
    @Expose
    @SerializedName("is_read")
    private boolean isRead;
    @Expose
    @SerializedName("millis")
    private long millis;
    @SerializedName("message_url")
    private String messageUrl = "";
    @SerializedName("subject")
    private String subject = "";
    @SerializedName("summary")
    private String summary = "";
    /**
     * isExpand has no Gson annotation, starts as false and is changed through setExpand.
     */
    private boolean isExpand;


    public int getAnnouncementId() {
        return announcementId;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public long getMillis() {
        return millis;
    }

    public String getSubject() {
        return subject;
    }

    public String getSummary() {
        return summary;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setAnnouncementId(int announcementId) {
        this.announcementId = announcementId;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
