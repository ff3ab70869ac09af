// Stand-in for NodeMedia's NodePlayer (live video player library not served here): keeps its stream URL and
// playing state so the app's player code runs; it decodes no video and so reports no events to its delegate.
package cn.nodemedia;

import android.content.Context;
import android.util.Log;

public class NodePlayer {
    private String inputUrl;
    private boolean playing;
    private float volume = 1f;

    public NodePlayer(Context context) {
    }

    public void setPlayerView(NodePlayerView view) {
    }

    public void setInputUrl(String url) {
        inputUrl = url;
    }

    public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
    }

    public int start() {
        Log.i("NodePlayer", "start " + inputUrl + " (no video decoding in this build)");
        playing = true;
        return 0;
    }

    public int pause() {
        playing = false;
        return 0;
    }

    public int stop() {
        playing = false;
        return 0;
    }

    public void release() {
        playing = false;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isPlaying() {
        return playing;
    }
}
