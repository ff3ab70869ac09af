/*
 * Holds one recorded playback clip as a mutable, serializable bean. It stores the duration text,
 * the start and end both as display strings and as long time values, the file name, the video URL,
 * the channel number and a channel status URL. Every string field is non-null: the constructors
 * and setters reject null, and the no-argument path fills in empty strings and zeros.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Implements Serializable so the whole item can be passed where Java serialization is used; all
 * fields are Strings or longs, so each one serializes with it.
 */
public final class PlaybackVideoListItem implements Serializable {
    private String duration;
    private String fromDateTime;
    private String toDateTime;
    private String fileName;
    /**
     * These are the numeric counterparts of the from/to date strings. Nothing here keeps the two
     * forms in step, so setting one does not update the other.
     */
    private long fromTime;
    private long toTime;
    private String videoUrl;
    private String channelNumber;
    private String channelStatusUrl;

    public PlaybackVideoListItem() {
        // The mask 511 has all nine low bits set (1+2+4+…+256), so every argument passed here is
        // discarded and replaced by its default: empty strings and 0.
        this(null, null, null, null, 0, 0, null, null, null, 511, null);
    }

    /**
     * Each String argument goes through Intrinsics.checkNotNullParameter, which throws on null,
     * before any field is assigned, so a partly built object never escapes.
     */
    public PlaybackVideoListItem(String duration, String fromDateTime, String toDateTime, String fileName, long fromTime, long toTime, String videoUrl, String channelNumber, String channelStatusUrl) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(fromDateTime, "fromDateTime");
        Intrinsics.checkNotNullParameter(toDateTime, "toDateTime");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(channelNumber, "channelNumber");
        Intrinsics.checkNotNullParameter(channelStatusUrl, "channelStatusUrl");
        this.duration = duration;
        this.fromDateTime = fromDateTime;
        this.toDateTime = toDateTime;
        this.fileName = fileName;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.videoUrl = videoUrl;
        this.channelNumber = channelNumber;
        this.channelStatusUrl = channelStatusUrl;
    }

    /**
     * Each bit of mask, from 1 for duration up to 256 for channelStatusUrl, swaps the matching
     * argument for its default; for example mask 8 replaces only fileName with "" and keeps the
     * rest. The marker argument is unused and only keeps this signature distinct from the primary
     * constructor.
     */
    public /* synthetic */ PlaybackVideoListItem(String duration, String fromDateTime, String toDateTime, String fileName, long fromTime, long toTime, String videoUrl, String channelNumber, String channelStatusUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : duration, (mask & 2) != 0 ? "" : fromDateTime, (mask & 4) != 0 ? "" : toDateTime, (mask & 8) != 0 ? "" : fileName, (mask & 16) != 0 ? 0 : fromTime, (mask & 32) != 0 ? 0 : toTime, (mask & 64) != 0 ? "" : videoUrl, (mask & 128) != 0 ? "" : channelNumber, (mask & 256) == 0 ? channelStatusUrl : "");
    }

    public final String getChannelNumber() {
        return this.channelNumber;
    }

    public final String getChannelStatusUrl() {
        return this.channelStatusUrl;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFromDateTime() {
        return this.fromDateTime;
    }

    public final long getFromTime() {
        return this.fromTime;
    }

    public final String getToDateTime() {
        return this.toDateTime;
    }

    public final long getToTime() {
        return this.toTime;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setChannelNumber(String channelNumber) {
        // The string setters keep the constructor's non-null rule by throwing on null; the two
        // long setters need no check.
        Intrinsics.checkNotNullParameter(channelNumber, "<set-?>");
        this.channelNumber = channelNumber;
    }

    public final void setChannelStatusUrl(String channelStatusUrl) {
        Intrinsics.checkNotNullParameter(channelStatusUrl, "<set-?>");
        this.channelStatusUrl = channelStatusUrl;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final void setFromDateTime(String fromDateTime) {
        Intrinsics.checkNotNullParameter(fromDateTime, "<set-?>");
        this.fromDateTime = fromDateTime;
    }

    public final void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public final void setToDateTime(String toDateTime) {
        Intrinsics.checkNotNullParameter(toDateTime, "<set-?>");
        this.toDateTime = toDateTime;
    }

    public final void setToTime(long toTime) {
        this.toTime = toTime;
    }

    public final void setVideoUrl(String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
        this.videoUrl = videoUrl;
    }
}
