/*
 * Describes one selectable entry: an id and display text from JSON, a nested list of child entries
 * under "vehicle_model", and local display state (image id, image URL, checked flag and code).
 * Each constructor first sets id and text to empty strings and a new empty child list, then copies
 * in its arguments, so those fields are non-null however the object is made. Because a no-argument
 * constructor exists, Gson can build instances with it, so keys missing from the JSON keep those
 * empty defaults.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SpinnerItem {

    @SerializedName("id")
    private String               spinnerId;
    @SerializedName("name")
    private String               spinnerText;
    /**
     * Each child is itself a SpinnerItem, so entries can nest to any depth.
     */
    @SerializedName("vehicle_model")
    private ArrayList<SpinnerItem> vehicleModel;
    private int    imageId;
    private boolean    isChecked;
    private String imageUrl = "";
    private String code     = "";

    public final String getCode() {
        return this.code;
    }

    public final int getImageId() {
        return this.imageId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSpinnerId() {
        return this.spinnerId;
    }

    public final String getSpinnerText() {
        return this.spinnerText;
    }

    public final ArrayList<SpinnerItem> getVehicleModel() {
        return this.vehicleModel;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setSpinnerId(String spinnerId) {
        Intrinsics.checkNotNullParameter(spinnerId, "<set-?>");
        this.spinnerId = spinnerId;
    }

    public final void setSpinnerText(String spinnerText) {
        Intrinsics.checkNotNullParameter(spinnerText, "<set-?>");
        this.spinnerText = spinnerText;
    }

    /**
     * The setter stores the given list itself, so later changes to that list show through
     * getVehicleModel.
     */
    public final void setVehicleModel(ArrayList<SpinnerItem> vehicleModel) {
        Intrinsics.checkNotNullParameter(vehicleModel, "<set-?>");
        this.vehicleModel = vehicleModel;
    }

    public SpinnerItem() {
        this.spinnerId = "";
        this.spinnerText = "";
        this.vehicleModel = new ArrayList<>();
    }

    public SpinnerItem(String spinnerId, String spinnerText) {
        Intrinsics.checkNotNullParameter(spinnerId, "spinnerId");
        Intrinsics.checkNotNullParameter(spinnerText, "spinnerText");

        this.spinnerId = "";
        this.spinnerText = "";
        this.vehicleModel = new ArrayList<>();
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
    }

    /**
     * Creates an entry with an image id; the URL and code stay empty and isChecked stays false.
     */
    public SpinnerItem(String spinnerId, String spinnerText, int imageId) {
        Intrinsics.checkNotNullParameter(spinnerId, "spinnerId");
        Intrinsics.checkNotNullParameter(spinnerText, "spinnerText");

        this.spinnerId = "";
        this.spinnerText = "";
        this.vehicleModel = new ArrayList<>();
        this.imageUrl = "";
        this.code = "";
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
        this.imageId = imageId;
    }


    /**
     * Sets the checked state at creation; imageId stays 0.
     */
    public SpinnerItem(String spinnerId, String spinnerText, boolean isChecked) {
        Intrinsics.checkNotNullParameter(spinnerId, "spinnerId");
        Intrinsics.checkNotNullParameter(spinnerText, "spinnerText");

        this.spinnerId = "";
        this.spinnerText = "";
        this.vehicleModel = new ArrayList<>();
        this.imageUrl = "";
        this.code = "";
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
        this.isChecked = isChecked;
    }

    /**
     * Sets both an image id and an image URL; which one is used is left to the caller.
     */
    public SpinnerItem(String spinnerId, String spinnerText, int imageId, String imageUrl) {
        Intrinsics.checkNotNullParameter(spinnerId, "spinnerId");
        Intrinsics.checkNotNullParameter(spinnerText, "spinnerText");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");

        this.spinnerId = "";
        this.spinnerText = "";
        this.vehicleModel = new ArrayList<>();
        this.code = "";
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText;
        this.imageId = imageId;
        this.imageUrl = imageUrl;
    }

    /**
     * The second text is not display text: it is stored in code, while spinnerText1 becomes
     * spinnerText. Example: ("7", "Truck", "TRK") gives id "7", text "Truck" and code "TRK".
     */
    public SpinnerItem(String spinnerId, String spinnerText1, String spinnerText2) {
        Intrinsics.checkNotNullParameter(spinnerId, "spinnerId");
        Intrinsics.checkNotNullParameter(spinnerText1, "spinnerText1");
        Intrinsics.checkNotNullParameter(spinnerText2, "spinnerText2");

        this.spinnerId = "";
        this.spinnerText = "";
        this.vehicleModel = new ArrayList<>();
        this.imageUrl = "";
        this.spinnerId = spinnerId;
        this.spinnerText = spinnerText1;
        this.code = spinnerText2;
    }

}
