// Stand-in for NodeMedia's NodePlayerView (player library not served here): the black area a player would show
// its video in; no video is shown.
package cn.nodemedia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodePlayerView extends FrameLayout {
    public enum UIViewContentMode { ScaleToFill, ScaleAspectFit, ScaleAspectFill }

    public NodePlayerView(Context context) {
        this(context, null);
    }

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** There is no video to scale here; the mode is ignored. */
    public void setUIViewContentMode(UIViewContentMode mode) {
    }
}
