/*
 * A mutable holder for the fields of an announcement to be saved: user, project, announcement and
 * user level ids; priority and announcementVia text; subject, summary and message; schedule, days
 * and mode; start and end times as longs; a file path; and the list of receivers. The full
 * constructor rejects null for every string and for the receiver list. The masked constructor
 * fills the chosen parameters with defaults and then calls the full one. The no-argument
 * constructor defaults all sixteen, so a new item holds zeros, empty strings and an empty receiver
 * list until the setters fill it.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SaveAnnouncementItem {
    private int announcementId;
    private String announcementVia;
    private String days;
    /**
     * Start and end are plain longs; nothing here checks their unit or their order, and both
     * default to 0.
     */
    private long endDate;
    private String fileAbsolutePath;
    private String message;
    private int mode;
    private String priority;
    private int projectId;
    /**
     * Never null after construction or after setReceiverData, since both check it. The getter
     * hands out this same list, so a caller that adds receivers changes this item.
     */
    private ArrayList<AnnouncementReceiver> receiverData;
    private int schedule;
    private long startDate;
    private String subject;
    private String summary;
    private int userId;
    private int userLevelId;

    public SaveAnnouncementItem() {
        // 65535 sets all sixteen low bits, one per parameter, so each argument given here is
        // ignored and replaced by its default.
        this(0, 0, 0, 0, null, null, null, null, null, 0, null, 0L, 0L, 0, null, null, 65535, null);
    }

    public SaveAnnouncementItem(int userId, int projectId, int announcementId, int userLevelId, String priority, String announcementVia, String subject, String summary, String message, int schedule, String days, long startDate, long endDate, int mode, String fileAbsolutePath, ArrayList<AnnouncementReceiver> receiverData) {
        // The null checks run before any field is assigned, so a null string or list makes
        // construction fail at once.
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(announcementVia, "announcementVia");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        Intrinsics.checkNotNullParameter(receiverData, "receiverData");
        this.userId = userId;
        this.projectId = projectId;
        this.announcementId = announcementId;
        this.userLevelId = userLevelId;
        this.priority = priority;
        this.announcementVia = announcementVia;
        this.subject = subject;
        this.summary = summary;
        this.message = message;
        this.schedule = schedule;
        this.days = days;
        this.startDate = startDate;
        this.endDate = endDate;
        this.mode = mode;
        this.fileAbsolutePath = fileAbsolutePath;
        this.receiverData = receiverData;
    }

    // Each bit of defaultsMask marks a parameter that takes its default value.
    public SaveAnnouncementItem(int userId, int projectId, int announcementId, int userLevelId, String priority, String announcementVia, String subject, String summary, String message, int schedule, String days, long startDate, long endDate, int mode, String fileAbsolutePath, ArrayList receiverData, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values run from 1 for userId up to 32768 for receiverData, doubling for each later
        // parameter. For example, a mask of 48 (16 + 32) replaces priority and announcementVia
        // with empty strings and keeps the other arguments. Defaults are chosen before the full
        // constructor's null checks, so passing null for a masked parameter does no harm.
        this((defaultsMask & 1) != 0 ? 0 : userId, (defaultsMask & 2) != 0 ? 0 : projectId, (defaultsMask & 4) != 0 ? 0 : announcementId, (defaultsMask & 8) != 0 ? 0 : userLevelId, (defaultsMask & 16) != 0 ? "" : priority, (defaultsMask & 32) != 0 ? "" : announcementVia, (defaultsMask & 64) != 0 ? "" : subject, (defaultsMask & 128) != 0 ? "" : summary, (defaultsMask & 256) != 0 ? "" : message, (defaultsMask & 512) != 0 ? 0 : schedule, (defaultsMask & 1024) != 0 ? "" : days, (defaultsMask & 2048) != 0 ? 0 : startDate, (defaultsMask & 4096) != 0 ? 0 : endDate, (defaultsMask & 8192) != 0 ? 0 : mode, (defaultsMask & 16384) != 0 ? "" : fileAbsolutePath, (defaultsMask & 32768) != 0 ? new ArrayList() : receiverData);
    }

    public final int getAnnouncementId() {
        return this.announcementId;
    }

    public final String getAnnouncementVia() {
        return this.announcementVia;
    }

    public final String getDays() {
        return this.days;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final String getFileAbsolutePath() {
        return this.fileAbsolutePath;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getPriority() {
        return this.priority;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final ArrayList<AnnouncementReceiver> getReceiverData() {
        // Returns the stored list itself, not a copy.
        return this.receiverData;
    }

    public final int getSchedule() {
        return this.schedule;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getUserLevelId() {
        return this.userLevelId;
    }

    public final void setAnnouncementId(int announcementId) {
        this.announcementId = announcementId;
    }

    public final void setAnnouncementVia(String announcementVia) {
        // Like the constructor, the string and list setters throw on null, so those fields never
        // hold null.
        Intrinsics.checkNotNullParameter(announcementVia, "<set-?>");
        this.announcementVia = announcementVia;
    }

    public final void setDays(String days) {
        Intrinsics.checkNotNullParameter(days, "<set-?>");
        this.days = days;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final void setFileAbsolutePath(String fileAbsolutePath) {
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "<set-?>");
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public final void setMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "<set-?>");
        this.message = message;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setPriority(String priority) {
        Intrinsics.checkNotNullParameter(priority, "<set-?>");
        this.priority = priority;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final void setReceiverData(ArrayList<AnnouncementReceiver> receiverData) {
        // Stores the caller's list by reference, so later changes to that list show in this item.
        Intrinsics.checkNotNullParameter(receiverData, "<set-?>");
        this.receiverData = receiverData;
    }

    public final void setSchedule(int schedule) {
        this.schedule = schedule;
    }

    public final void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public final void setSubject(String subject) {
        Intrinsics.checkNotNullParameter(subject, "<set-?>");
        this.subject = subject;
    }

    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }
}
