/*
 * Carries one point of interest to and from JSON through Gson, with every value, coordinates
 * included, held as a string under its SerializedName key.
 */
package welratec.jalsavo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No field has an initial value, so a key missing from the JSON leaves its field null, and the
 * getter returns null.
 */
public final class POIDataBean {
    /**
     * Expose has effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise every field is mapped regardless.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("street1")
    @Expose
    private String street1;
    /**
     * Latitude and longitude are text, so any numeric use has to parse them; nothing in this class
     * checks that they hold numbers.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("place_name")
    @Expose
    private String placeName;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("poi_id")
    @Expose
    private String poiId;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("street2")
    @Expose
    private String street2;
    /**
     * Kept as a string like the rest; nothing here converts or bounds it.
     */
    @SerializedName("tolerance")
    @Expose
    private String tolerance;
    @SerializedName("branch_id")
    @Expose
    private String branchId;
    @SerializedName("reseller_id")
    @Expose
    private String resellerId;
    /**
     * Read separately from latitude and longitude, and nothing here keeps the three in agreement.
     */
    @SerializedName("place_latlon")
    @Expose
    private String placeLatlon;
    @SerializedName("poi_type_id")
    @Expose
    private String poiTypeId;

    /**
     * Gson can build instances through this no-argument constructor before filling the fields.
     */
    public POIDataBean() {
    }

    public String getBranchId() {
        return branchId;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDescription() {
        return description;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlaceLatlon() {
        return placeLatlon;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiTypeId() {
        return poiTypeId;
    }

    public String getResellerId() {
        return resellerId;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getTolerance() {
        return tolerance;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * Setters store the argument as given, null included, with no trimming or checks.
     */
    public void setBranchId(String str) {
        branchId = str;
    }

    public void setCity(String str) {
        city = str;
    }

    public void setCompanyId(String str) {
        companyId = str;
    }

    public void setCountryId(String str) {
        countryId = str;
    }

    public void setDescription(String str) {
        description = str;
    }

    public void setLatitude(String str) {
        latitude = str;
    }

    public void setLongitude(String str) {
        longitude = str;
    }

    public void setPlaceLatlon(String str) {
        placeLatlon = str;
    }

    public void setPlaceName(String str) {
        placeName = str;
    }

    public void setPoiId(String str) {
        poiId = str;
    }

    public void setPoiTypeId(String str) {
        poiTypeId = str;
    }

    public void setResellerId(String str) {
        resellerId = str;
    }

    public void setStateId(String str) {
        stateId = str;
    }

    public void setStreet1(String str) {
        street1 = str;
    }

    public void setStreet2(String str) {
        street2 = str;
    }

    public void setTolerance(String str) {
        tolerance = str;
    }

    public void setZipcode(String str) {
        zipcode = str;
    }
}
