/*
 * Pairs an int image id with a text label. The id defaults to 0 and the text to "", and setText
 * rejects null, so the text never becomes null through the setter.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

public final class StoppageDetailImageTextBean {

    private int imageId;
    private String text = "";

    public final int getImageId() {
        return this.imageId;
    }

    public final String getText() {
        return this.text;
    }

    public final void setImageId(int i) {
        this.imageId = i;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.text = str;
    }
}
