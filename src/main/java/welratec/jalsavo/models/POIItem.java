/*
 * Describes one point of interest that Gson fills from JSON and that a table shows as one row of
 * name, type and position. The static getTitleItems and Companion.getTitleItems give the three
 * column captions, and getTableRowData gives the three cells in the same order. Coordinates arrive
 * as strings and reach the table only through getLat and getLng, which shorten them for display.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import overview.table.TableRowProvider;
import overview.table.TableRowData;

public final class POIItem implements TableRowProvider {
    public static final Companion Companion = new Companion();

    @Expose
    @SerializedName(value = "place_name")
    public String placeName;
    @Expose
    @SerializedName(value = "poi_type")
    public String poiType;
    @Expose
    @SerializedName(value = "poi_type_id")
    public String poiTypeId;
    @Expose
    @SerializedName(value = "lng")
    private String lng = "";
    @Expose
    @SerializedName(value = "lat")
    private String lat = "";
    @Expose
    @SerializedName("poi_id")
    public String poiId;
    @Expose
    @SerializedName("image")
    public String image;

    public String getPlaceName() {
        return placeName;
    }

    public String getPoiType() {
        return poiType;
    }

    /**
     * A literal "null" in any letter case becomes "--"; any other value is cut to at most eight
     * characters by the %.8s precision, so "23.0225671" shows as "23.02256". A Java null reference
     * fails the equalsIgnoreCase check and %s renders it as the text null.
     */
    public String getLat() {
        return "null".equalsIgnoreCase(lat) ? "--" : String.format(Locale.ENGLISH, "%.8s", lat);
    }

    /**
     * Same rule as getLat: "null" gives "--" and any other value keeps only its first eight
     * characters.
     */
    public String getLng() {
        return "null".equalsIgnoreCase(lng) ? "--" : String.format(Locale.ENGLISH, "%.8s", lng);
    }

    public String getImage() {
        return image;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiTypeId() {
        return poiTypeId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public void setPoiTypeId(String poiTypeId) {
        this.poiTypeId = poiTypeId;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Uses the display getters rather than the fields, so the position cell is the two
        // shortened values joined by a comma, for example "23.02256,72.57136", or "--,--" when
        // both arrived as "null".
        return new ArrayList<>(Arrays.asList(
                new TableRowData(getPlaceName()),
                new TableRowData(getPoiType()),
                new TableRowData(getLat() + "," + getLng())
        ));
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns a new three-entry list of name, type and position captions; the type caption
         * goes through TitleItem's nine-argument constructor with Gravity.START and a null key,
         * the other two through shorter forms.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            ArrayList<TitleItem> alTitleItem = new ArrayList<>();
            String caption = context.getString(R.string.master_name);
            alTitleItem.add(new TitleItem(caption, 160, true));

            caption = context.getString(R.string.master_type);
            alTitleItem.add(new TitleItem(caption, 0, false, Gravity.START, null, null, false, 118, null));

            caption  = context.getString(R.string.master_position);
            alTitleItem.add(new TitleItem(caption, 160));

            return alTitleItem;
        }
    }
}
