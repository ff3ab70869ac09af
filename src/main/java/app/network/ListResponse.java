package app.network;

import java.util.ArrayList;

import y7.o_2;

import nd.h_2;

import com.google.gson.annotations.SerializedName;

public final class ListResponse {
    @SerializedName("RESULT")
    private String result;

    @SerializedName("DATA")
    private ArrayList<o_2> data;

    private boolean failed;

    public final String getResult() {
        return result;
    }

    public final void setResult(String str) {
        this.result = str;
    }

    public final ArrayList<o_2> getData() {
        return data;
    }

    public final boolean isSuccess() {
        return h_2.p(result, "SUCCESS", true);
    }

    public final boolean isFailed() {
        return failed;
    }

    public final void setFailed(boolean z) {
        this.failed = z;
    }

    public static final Factory factory = new Factory();
    public static final class Factory {
        private Factory() {}

        public final ListResponse fail() {
            ListResponse response = new ListResponse();
            response.setFailed(true);
            response.setResult("FAIL");
            return response;
        }
    }
}
