/*
 * Maps one project entry, read through Gson where project_id and name fill projectId and name,
 * into a mutable serializable object whose name is never null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ProjectsItem implements Serializable {
    @SerializedName("project_id")
    private int projectId;
    @SerializedName("name")
    private String name;

    public ProjectsItem() {
        // Mask 3 sets bits 1 and 2, so both arguments are defaulted: projectId becomes 0 and name
        // becomes the empty string.
        this(0, null, 3, null);
    }

    public ProjectsItem(int projectId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.projectId = projectId;
        this.name = name;
    }

    public /* synthetic */ ProjectsItem(int projectId, String name, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask defaults projectId to 0 and bit 2 defaults name to the empty string. When
        // a bit is unset the caller's value is kept, and a kept name must then be non-null.
        this((mask & 1) != 0 ? 0 : projectId, (mask & 2) != 0 ? "" : name);
    }

    public final String getName() {
        return this.name;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
