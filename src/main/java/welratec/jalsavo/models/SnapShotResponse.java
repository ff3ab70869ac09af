/*
 * Holds a snapshot reply decoded from JSON by Gson: the request time as a long plus a
 * functionality name and a link. The time defaults to 0 and the strings to empty, and the string
 * setters reject null by throwing.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SnapShotResponse {

    @SerializedName("request_time")
    private long   requestTime;
    @SerializedName("functionality")
    private String functionality = "";
    @SerializedName("link")
    private String link = "";

    public final String getFunctionality() {
        return this.functionality;
    }

    public final String getLink() {
        return this.link;
    }

    public final long getRequestTime() {
        return this.requestTime;
    }

    public final void setFunctionality(String functionality) {
        Intrinsics.checkNotNullParameter(functionality, "<set-?>");
        this.functionality = functionality;
    }

    public final void setLink(String link) {
        Intrinsics.checkNotNullParameter(link, "<set-?>");
        this.link = link;
    }

    public final void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
