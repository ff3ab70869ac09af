/*
 * Holds the parameters of a snapshot request that Gson writes as JSON under the keys named in
 * @SerializedName. A caller creates it with the no-argument constructor, fills the fields it needs
 * through the setters, and any field left alone is written with its default. The setters reject
 * null by throwing, so a field set through them never becomes null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SnapShotRequestParam {

    /**
     * Defaults are "0" for the request time, IMEI and model id, "01" for the channel and an empty
     * string elsewhere; for example, setting only the IMEI still sends channel "01" and model_id
     * "0".
     */
    @SerializedName("requestTime")
    private String requestTime = "0";
    @SerializedName("imei_no")
    private String imeiNo = "0";
    /**
     * Three field names differ from their JSON keys: channelNo is sent as "channel",
     * deviceMediaServiceIp as "ip_device_media_service" and eventBby as "event_by".
     */
    @SerializedName("channel")
    private String channelNo = "01";
    @SerializedName("camera_type")
    private String cameraType = "";
    @SerializedName("device_type")
    private String deviceType = "";
    @SerializedName("model_id")
    private String modelId = "0";
    @SerializedName("time")
    private String time = "";
    @SerializedName("ip_device_media_service")
    private String deviceMediaServiceIp = "";
    @SerializedName("video_type")
    private String videoType = "";
    @SerializedName("event_by")
    private String eventBby = "";
    @SerializedName("topic_name")
    private String topicName = "";

    public final String getCameraType() {
        return this.cameraType;
    }

    public final String getChannelNo() {
        return this.channelNo;
    }

    public final String getDeviceMediaServiceIp() {
        return this.deviceMediaServiceIp;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final String getEventBby() {
        return this.eventBby;
    }

    public final String getImeiNo() {
        return this.imeiNo;
    }

    public final String getModelId() {
        return this.modelId;
    }

    public final String getRequestTime() {
        return this.requestTime;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTopicName() {
        return this.topicName;
    }

    public final String getVideoType() {
        return this.videoType;
    }

    public final void setCameraType(String cameraType) {
        Intrinsics.checkNotNullParameter(cameraType, "<set-?>");
        this.cameraType = cameraType;
    }

    /**
     * The channel is a string, so a value such as "01" keeps its leading zero in the JSON.
     */
    public final void setChannelNo(String channelNo) {
        Intrinsics.checkNotNullParameter(channelNo, "<set-?>");
        this.channelNo = channelNo;
    }

    public final void setDeviceMediaServiceIp(String deviceMediaServiceIp) {
        Intrinsics.checkNotNullParameter(deviceMediaServiceIp, "<set-?>");
        this.deviceMediaServiceIp = deviceMediaServiceIp;
    }

    public final void setDeviceType(String deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "<set-?>");
        this.deviceType = deviceType;
    }

    public final void setEventBby(String eventBby) {
        Intrinsics.checkNotNullParameter(eventBby, "<set-?>");
        this.eventBby = eventBby;
    }

    public final void setImeiNo(String imeiNo) {
        Intrinsics.checkNotNullParameter(imeiNo, "<set-?>");
        this.imeiNo = imeiNo;
    }

    public final void setModelId(String modelId) {
        Intrinsics.checkNotNullParameter(modelId, "<set-?>");
        this.modelId = modelId;
    }

    /**
     * Time values are strings as well and no format is checked here, so the caller decides what
     * text is sent.
     */
    public final void setRequestTime(String requestTime) {
        Intrinsics.checkNotNullParameter(requestTime, "<set-?>");
        this.requestTime = requestTime;
    }

    public final void setTime(String time) {
        Intrinsics.checkNotNullParameter(time, "<set-?>");
        this.time = time;
    }

    public final void setTopicName(String topicName) {
        Intrinsics.checkNotNullParameter(topicName, "<set-?>");
        this.topicName = topicName;
    }

    public final void setVideoType(String videoType) {
        Intrinsics.checkNotNullParameter(videoType, "<set-?>");
        this.videoType = videoType;
    }
}
