/*
 * Carries the form data for one expense entry: ids, type and fuel details, amounts, a date range,
 * an attached file and a location. Construction runs in one direction. The no-arg constructor
 * calls the mask constructor with every bit set and placeholder arguments. The mask constructor
 * swaps each flagged argument for its default. The full constructor then null-checks the eleven
 * string arguments before assigning all 26 fields. After construction, setters change single
 * fields; string setters reject null and numeric setters do no range checks.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddExpenseItem {
    private double amount;
    /**
     * branchId, companyId and objectId are strings that default to "0" through the mask
     * constructor, whereas userId and expenseId are ints that default to 0.
     */
    private String branchId;
    private int categoryId;
    private String companyId;
    private String description;
    private int expenseId;
    private String fileAbsolutePath;
    private String fileName;
    private double filledLiter;
    /**
     * fromDate and toDate are longs that start at 0 and are stored as given; nothing in this class
     * compares them.
     */
    private long fromDate;
    private int fuelSourceId;
    private String fuelSourceName;
    private int fuelTypeId;
    private String fuelTypeName;
    /**
     * Assigned by every constructor, so an item from the no-arg constructor starts with true, not
     * the language default of false.
     */
    private boolean isImage;
    private String locationAddress;
    private String objectId;
    private double odometer;
    private int projectId;
    private String referenceNumber;
    /**
     * subTypeId's default of -1 is the only negative default among the int ids; typeId defaults to
     * 1, categoryId to 4470 and projectId to 37.
     */
    private int subTypeId;
    private String subTypeName;
    private long toDate;
    private int typeId;
    private int userId;
    /**
     * Held as an int, so fractional hours cannot be stored.
     */
    private int workHour;

    public AddExpenseItem() {
        // 67108863 is 2^26 − 1, so bits 0 through 25 are all set and each of the 26 arguments is
        // replaced. The nulls and zeros passed here are therefore never used, and the final null
        // fills the marker slot. Result: userId 0, companyId "0", categoryId 4470, typeId 1,
        // subTypeId -1, isImage true, projectId 37, and every other string empty.
        this(0, null, null, 0, null, 0, 0, 0, null, 0.0d, null, 0.0d, 0.0d, 0, 0, 0, null, null, false, 0, null, 0, null, 0, null, null, 67108863, null);
    }

    /**
     * Each of the eleven String parameters must be non-null. The checks all run before any
     * assignment, so a null aborts construction before any field is set. Numbers are stored as
     * passed, including zero and negatives.
     */
    public AddExpenseItem(int userId, String companyId, String branchId, int expenseId, String objectId, int categoryId, int typeId, int subTypeId, String subTypeName, double odometer, String description, double filledLiter, double amount, long fromDate, long toDate, int workHour, String fileAbsolutePath, String fileName, boolean isImage, int projectId, String referenceNumber, int fuelTypeId, String fuelTypeName, int fuelSourceId, String fuelSourceName, String locationAddress) {
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(subTypeName, "subTypeName");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "fileAbsolutePath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(referenceNumber, "referenceNumber");
        Intrinsics.checkNotNullParameter(fuelTypeName, "fuelTypeName");
        Intrinsics.checkNotNullParameter(fuelSourceName, "fuelSourceName");
        Intrinsics.checkNotNullParameter(locationAddress, "locationAddress");
        this.userId = userId;
        this.companyId = companyId;
        this.branchId = branchId;
        this.expenseId = expenseId;
        this.objectId = objectId;
        this.categoryId = categoryId;
        this.typeId = typeId;
        this.subTypeId = subTypeId;
        this.subTypeName = subTypeName;
        this.odometer = odometer;
        this.description = description;
        this.filledLiter = filledLiter;
        this.amount = amount;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.workHour = workHour;
        this.fileAbsolutePath = fileAbsolutePath;
        this.fileName = fileName;
        this.isImage = isImage;
        this.projectId = projectId;
        this.referenceNumber = referenceNumber;
        this.fuelTypeId = fuelTypeId;
        this.fuelTypeName = fuelTypeName;
        this.fuelSourceId = fuelSourceId;
        this.fuelSourceName = fuelSourceName;
        // The assignments are independent of one another, so their order has no effect.
        this.locationAddress = locationAddress;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AddExpenseItem(int userId, String companyId, String branchId, int expenseId, String objectId, int categoryId, int typeId, int subTypeId, String subTypeName, double odometer, String description, double filledLiter, double amount, long fromDate, long toDate, int workHour, String fileAbsolutePath, String fileName, boolean isImage, int projectId, String referenceNumber, int fuelTypeId, String fuelTypeName, int fuelSourceId, String fuelSourceName, String locationAddress, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for the parameter at position n, counting userId as 0. For example, mask 33
        // (1 + 32) sets userId to 0 and categoryId to 4470 and passes every other argument through
        // unchanged. A null string whose bit is clear reaches the full constructor and throws
        // there.
        this((mask & 1) != 0 ? 0 : userId, (mask & 2) != 0 ? "0" : companyId, (mask & 4) != 0 ? "0" : branchId, (mask & 8) != 0 ? 0 : expenseId, (mask & 16) != 0 ? "0" : objectId, (mask & 32) != 0 ? 4470 : categoryId, (mask & 64) != 0 ? 1 : typeId, (mask & 128) != 0 ? -1 : subTypeId, (mask & 256) != 0 ? "" : subTypeName, (mask & 512) != 0 ? 0.0d : odometer, (mask & 1024) != 0 ? "" : description, (mask & 2048) != 0 ? 0.0d : filledLiter, (mask & 4096) != 0 ? 0.0d : amount, (mask & 8192) != 0 ? 0 : fromDate, (mask & 16384) != 0 ? 0 : toDate, (mask & 32768) != 0 ? 0 : workHour, (mask & 65536) != 0 ? "" : fileAbsolutePath, (mask & 131072) != 0 ? "" : fileName, (mask & 262144) != 0 ? true : isImage, (mask & 524288) != 0 ? 37 : projectId, (mask & 1048576) != 0 ? "" : referenceNumber, (mask & 2097152) != 0 ? 0 : fuelTypeId, (mask & 4194304) != 0 ? "" : fuelTypeName, (mask & 8388608) != 0 ? 0 : fuelSourceId, (mask & 16777216) != 0 ? "" : fuelSourceName, (mask & 33554432) != 0 ? "" : locationAddress);
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getBranchId() {
        return this.branchId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getExpenseId() {
        return this.expenseId;
    }

    public final String getFileAbsolutePath() {
        return this.fileAbsolutePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final double getFilledLiter() {
        return this.filledLiter;
    }

    public final long getFromDate() {
        return this.fromDate;
    }

    public final int getFuelSourceId() {
        return this.fuelSourceId;
    }

    public final String getFuelSourceName() {
        return this.fuelSourceName;
    }

    public final int getFuelTypeId() {
        return this.fuelTypeId;
    }

    public final String getFuelTypeName() {
        return this.fuelTypeName;
    }

    public final String getLocationAddress() {
        return this.locationAddress;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final double getOdometer() {
        return this.odometer;
    }

    public final int getProjectId() {
        return this.projectId;
    }

    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    public final int getSubTypeId() {
        return this.subTypeId;
    }

    public final String getSubTypeName() {
        return this.subTypeName;
    }

    public final long getToDate() {
        return this.toDate;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final int getWorkHour() {
        return this.workHour;
    }

    /**
     * The getter is named isImage and the setter setImage, not getIsImage or setIsImage; code that
     * looks these up by name must use these forms.
     */
    public final boolean isImage() {
        return this.isImage;
    }

    /**
     * Numeric setters store any value, including zero, negatives or NaN, without checks.
     */
    public final void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Like every String setter here, this throws on null before assigning, so the field keeps its
     * old value when the call fails.
     */
    public final void setBranchId(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "<set-?>");
        this.branchId = branchId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCompanyId(String companyId) {
        Intrinsics.checkNotNullParameter(companyId, "<set-?>");
        this.companyId = companyId;
    }

    public final void setDescription(String description) {
        Intrinsics.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setExpenseId(int expenseId) {
        this.expenseId = expenseId;
    }

    public final void setFileAbsolutePath(String fileAbsolutePath) {
        Intrinsics.checkNotNullParameter(fileAbsolutePath, "<set-?>");
        this.fileAbsolutePath = fileAbsolutePath;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setFilledLiter(double filledLiter) {
        this.filledLiter = filledLiter;
    }

    public final void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public final void setFuelSourceId(int fuelSourceId) {
        this.fuelSourceId = fuelSourceId;
    }

    public final void setFuelSourceName(String fuelSourceName) {
        Intrinsics.checkNotNullParameter(fuelSourceName, "<set-?>");
        this.fuelSourceName = fuelSourceName;
    }

    public final void setFuelTypeId(int fuelTypeId) {
        this.fuelTypeId = fuelTypeId;
    }

    public final void setFuelTypeName(String fuelTypeName) {
        Intrinsics.checkNotNullParameter(fuelTypeName, "<set-?>");
        this.fuelTypeName = fuelTypeName;
    }

    public final void setImage(boolean isImage) {
        this.isImage = isImage;
    }

    public final void setLocationAddress(String locationAddress) {
        Intrinsics.checkNotNullParameter(locationAddress, "<set-?>");
        this.locationAddress = locationAddress;
    }

    public final void setObjectId(String objectId) {
        Intrinsics.checkNotNullParameter(objectId, "<set-?>");
        this.objectId = objectId;
    }

    public final void setOdometer(double odometer) {
        this.odometer = odometer;
    }

    public final void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public final void setReferenceNumber(String referenceNumber) {
        Intrinsics.checkNotNullParameter(referenceNumber, "<set-?>");
        this.referenceNumber = referenceNumber;
    }

    public final void setSubTypeId(int subTypeId) {
        this.subTypeId = subTypeId;
    }

    public final void setSubTypeName(String subTypeName) {
        Intrinsics.checkNotNullParameter(subTypeName, "<set-?>");
        this.subTypeName = subTypeName;
    }

    public final void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public final void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setWorkHour(int workHour) {
        this.workHour = workHour;
    }
}
