/*
 * Callback with start and end notifications, each carrying an int.
 */
package app.scroll;

public interface IntEventListener {
    void onStart(int x);

    void onEnd(int x);
}
