/*
 * Carries a camera's streaming settings, read from JSON by Gson, plus per-channel values the app
 * fills through setters. Two fields accept either spelling of their key through SerializedName
 * alternates. cameraFeature lists the camera's features by id and name. VideoData and
 * CameraFeature both implement Serializable, so the whole object, feature list included, can pass
 * through Java serialization.
 */
package welratec.jalsavo.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class VideoData implements  Serializable {

    /**
     * Gson reads streaming_server_ip or the alternate streaming_serevre_ip, and writes only
     * streaming_server_ip.
     */
    @Expose
    @SerializedName(value = "streaming_server_ip", alternate = "streaming_serevre_ip")
    private String streamingServer = "";

    @Expose
    @SerializedName("camera_type_name")
    private String cameraTypeName = "";

    @Expose
    @SerializedName("broadcast_url")
    private String broadcastUrl = "";

    @Expose
    @SerializedName("camera_type_id")
    private int cameraTypeId;

    /**
     * Unlike the other strings, this one has no default, so it stays null until the JSON or
     * setCameraFeatureIds supplies it.
     */
    @Expose
    @SerializedName("camera_feature_ids")
    private String cameraFeatureIds;

    @Expose
    @SerializedName("receiver_url")
    private String receiverUrl = "";

    /**
     * The primary key here is total_chanel, so serializing writes that spelling, while reading
     * also accepts total_channel.
     */
    @Expose
    @SerializedName(value = "total_chanel" , alternate = "total_channel")
    private int totalChannel;

    @Expose
    @SerializedName("storage_server_ip")
    private String storageServer = "";

    @Expose
    @SerializedName("camera_feature")
    private  ArrayList<CameraFeature> cameraFeature = new ArrayList<>();

    /**
     * These four fields carry no Expose or SerializedName, so a Gson instance that keeps only
     * Expose fields never reads or writes them and only the setters change them.
     */
    private String videoUrl = "";
    private String channelNumber = "";

    private String channelTitle = "";
    /**
     * Starts true, so a new channel counts as selected until setSelected(false) is called.
     */
    private boolean isSelected = true;

    /**
     * A single camera feature; featureName defaults to an empty string and featureId to zero when
     * the JSON omits them.
     */
    public static final class CameraFeature implements Serializable {

        @Expose
        @SerializedName("feature_id")
        private int featureId;

        @Expose
        @SerializedName("feature_name")
        private String featureName = "";

        public final int getFeatureId() {
            return featureId;
        }

        public final String getFeatureName() {
            return featureName;
        }

        public final void setFeatureId(int featureId) {
            this.featureId = featureId;
        }

        public final void setFeatureName(String featureName) {
            this.featureName = featureName;
        }
    }

    public final String getBroadcastUrl() {
        return broadcastUrl;
    }

    public final ArrayList<CameraFeature> getCameraFeature() {
        return cameraFeature;
    }

    public final String getCameraFeatureIds() {
        return cameraFeatureIds;
    }

    public final int getCameraTypeId() {
        return cameraTypeId;
    }

    public final String getCameraTypeName() {
        return cameraTypeName;
    }

    public final String getChannelNumber() {
        return channelNumber;
    }

    public final String getChannelTitle() {
        return channelTitle;
    }

    public final String getReceiverUrl() {
        return receiverUrl;
    }

    public final String getStorageServer() {
        return storageServer;
    }

    public final String getStreamingServer() {
        return streamingServer;
    }

    public final int getTotalChannel() {
        return totalChannel;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setBroadcastUrl(String broadcastUrl) {
        this.broadcastUrl = broadcastUrl;
    }

    /**
     * Stores the given list reference rather than a copy, so later changes to the passed list show
     * through getCameraFeature.
     */
    public final void setCameraFeature(ArrayList<CameraFeature> cameraFeature) {
        this.cameraFeature = cameraFeature;
    }

    public final void setCameraFeatureIds(String cameraFeatureIds) {
        this.cameraFeatureIds = cameraFeatureIds;
    }

    public final void setCameraTypeId(int cameraTypeId) {
        this.cameraTypeId = cameraTypeId;
    }

    public final void setCameraTypeName(String cameraTypeName) {
        this.cameraTypeName = cameraTypeName;
    }

    public final void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public final void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public final void setReceiverUrl(String receiverUrl) {
        this.receiverUrl = receiverUrl;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setStorageServer(String storageServer) {
        this.storageServer = storageServer;
    }

    public final void setStreamingServer(String streamingServer) {
        this.streamingServer = streamingServer;
    }

    public final void setTotalChannel(int totalChannel) {
        this.totalChannel = totalChannel;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
