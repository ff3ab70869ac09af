/*
 * Serializable holder for a branch's id and name, read from JSON, plus a flag that starts true.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BranchItem implements Serializable {
    @Expose
    @SerializedName("branch_id")
    private String branchId = "";
    @Expose
    @SerializedName("branch_name")
    private String branchName = "";
    /**
     * Has no JSON name and defaults to true; within this class only setBranch changes it.
     */
    private boolean isBranch = true;

    public final String getBranchId() {
        return this.branchId;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final boolean isBranch() {
        return this.isBranch;
    }

    public final void setBranch(boolean isBranch) {
        this.isBranch = isBranch;
    }

    public final void setBranchId(String branchId) {
        // Throws on null before assigning; setBranchName checks the same way.
        Intrinsics.checkNotNullParameter(branchId, "<set-?>");
        this.branchId = branchId;
    }

    public final void setBranchName(String branchName) {
        Intrinsics.checkNotNullParameter(branchName, "<set-?>");
        this.branchName = branchName;
    }
}
