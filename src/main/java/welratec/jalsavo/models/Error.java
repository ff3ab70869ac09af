/*
 * Holds one diagnostic error entry (title, subtitle, DTC descriptions, symptoms and possible
 * causes), all fixed once constructed.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class Error implements Serializable {
    /**
     * Field names come from the JSON keys. The final fields get values only through the
     * constructors.
     */
    @SerializedName("dtc_description")
    private final ArrayList<DtcDescription> dtcDescription;
    @SerializedName("symptoms")
    private final ArrayList<String> symptoms;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("title")
    private final String title;
    @SerializedName("possible_causes")
    private final ArrayList<String> possibleCauses;

    public final ArrayList<DtcDescription> getDtcDescription() {
        return this.dtcDescription;
    }

    public final ArrayList<String> getPossibleCauses() {
        return this.possibleCauses;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final ArrayList<String> getSymptoms() {
        return this.symptoms;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Title and subtitle are rejected with an exception when null, but the three lists are stored
     * as given, so their getters may return null.
     */
    public Error(ArrayList<DtcDescription> dtcDescription, ArrayList<String> possibleCauses, ArrayList<String> symptoms, String subtitleStr, String titleStr) {
        Intrinsics.checkNotNullParameter(subtitleStr, "subtitle");
        Intrinsics.checkNotNullParameter(titleStr, "title");
        this.dtcDescription = dtcDescription;
        this.possibleCauses = possibleCauses;
        this.symptoms = symptoms;
        this.subtitle = subtitleStr;
        this.title = titleStr;
    }

    // Each set bit in maskValue replaces the matching list argument with an empty list
    public Error(ArrayList dtcDescription, ArrayList possibleCauses, ArrayList symptoms, String subtitleStr, String titleStr, int maskValue, DefaultConstructorMarker markerObj) {
        // markerObj is ignored. Example: maskValue 5 sets bits 0x1 and 0x4, so dtcDescription and
        // symptoms become new empty lists while possibleCauses is kept. maskValue 0 passes all
        // three through.
        this((maskValue & 0x1) != 0 ? new ArrayList() : dtcDescription,
                (maskValue & 0x2) != 0 ? new ArrayList() : possibleCauses,
                (maskValue & 0x4) != 0 ? new ArrayList() : symptoms, subtitleStr, titleStr);
    }

}
