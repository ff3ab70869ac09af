/*
 * Holds one navigation entry as mutable state: a screen id and a tag given at construction, plus a
 * group id, section size and section title that start at zero or null and change only through
 * their setters. The tag is kept non-null by both the constructor and its setter, while the screen
 * id and section title may be null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerItem {
    private int groupId;
    private String screenId;
    private int sectionSize;
    private String sectionTitle;
    private String tag;

    /**
     * Rejects a null tag by throwing before any field is assigned; a null screenId is stored as
     * is.
     */
    public DrawerItem(String screenId, String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.screenId = screenId;
        this.tag = tag;
    }

    // Bit 2 of the mask means the tag was left out and defaults to an empty string.
    public DrawerItem(String screenId, String tag, int mask, DefaultConstructorMarker marker) {
        this(screenId, (mask & 2) != 0 ? "" : tag);
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final String getScreenId() {
        return this.screenId;
    }

    public final int getSectionSize() {
        return this.sectionSize;
    }

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public final void setSectionSize(int sectionSize) {
        this.sectionSize = sectionSize;
    }

    public final void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }
}
