/*
 * Attachment record shared by Gson and the Room DAO. Fields marked with Expose carry their JSON
 * names, which can differ from the table's column names used by AttachmentDao_Impl, such as
 * document_type_id for attachmentType. Strings start as empty strings and their setters reject
 * null. It implements Serializable so the object can be written with Java serialization.
 */
package attachment.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AttachmentDetail implements Serializable {
    /**
     * JSON keys come from SerializedName; fields without Expose are left out whenever Gson is set
     * to serialize only exposed fields.
     */
    @Expose
    @SerializedName("attachment_id")
    private int attachmentId = 0;
    /**
     * Stored in the attachment_name column but has no JSON key.
     */
    private String attachmentName = "";
    @Expose
    @SerializedName("document_type_id")
    private int attachmentType = 0;
    /**
     * Stored as attachment_document_type and kept separate from attachmentType, which maps to the
     * JSON key document_type_id.
     */
    private int attachmentDocumentType = 0;
    @Expose
    @SerializedName("path")
    private String attachmentPath = "";
    private int companyId = 0;
    @Expose
    @SerializedName("expiry_date")
    private String expiryDate = "";
    @Expose
    @SerializedName("document_name")
    private String documentName = "";
    /**
     * Table key; the default 0 makes the DAO insert NULL so a new key is assigned.
     */
    private int id;
    /**
     * Neither isEnabled nor isVisible is written to or read from the table by the DAO, so both
     * reset to false on objects loaded from it.
     */
    private boolean isEnabled = false;
    /**
     * Saved as is_sync 1 or 0; rows with false are what getUnsyncedAttachments returns.
     */
    private boolean isSync;
    private boolean isVisible = false;
    @Expose
    @SerializedName("issue_date")
    private String issueDate = "";
    private int vehicleId;

    public final int getAttachmentDocumentType() {
        return this.attachmentDocumentType;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final int getAttachmentId() {
        return this.attachmentId;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getAttachmentName() {
        return this.attachmentName;
    }

    public final String getAttachmentPath() {
        return this.attachmentPath;
    }

    public final void setAttachmentDocumentType(int attachmentDocumentType) {
        this.attachmentDocumentType = attachmentDocumentType;
    }

    /**
     * String setters throw on null through checkNotNullParameter, so callers must pass an empty
     * string instead.
     */
    public final void setExpiryDate(String expiryDate) {
        Intrinsics.checkNotNullParameter(expiryDate, "<set-?>");
        this.expiryDate = expiryDate;
    }

    public final int getAttachmentType() {
        return this.attachmentType;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }

    public final void setAttachmentId(int attachmentId) {
        this.attachmentId = attachmentId;
    }

    public final void setIssueDate(String issueDate) {
        Intrinsics.checkNotNullParameter(issueDate, "<set-?>");
        this.issueDate = issueDate;
    }

    public final void setAttachmentName(String attachmentName) {
        Intrinsics.checkNotNullParameter(attachmentName, "<set-?>");
        this.attachmentName = attachmentName;
    }

    public final void setAttachmentPath(String attachmentPath) {
        Intrinsics.checkNotNullParameter(attachmentPath, "<set-?>");
        this.attachmentPath = attachmentPath;
    }

    public final void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public final void setDocumentName(String documentName) {
        Intrinsics.checkNotNullParameter(documentName, "<set-?>");
        this.documentName = documentName;
    }

    public final void setSync(boolean isSync) {
        this.isSync = isSync;
    }

    public final void setVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public final int getCompanyId() {
        return this.companyId;
    }

    public final String getDocumentName() {
        return this.documentName;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isSync() {
        return this.isSync;
    }

    public final void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getVehicleId() {
        return this.vehicleId;
    }

    public final void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }
}
