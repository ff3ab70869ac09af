/*
 * Tells whether the calling thread runs the main looper; run does nothing.
 */
package app.threading;

import android.os.Looper;

public class MainThread implements Runnable {
    public static boolean isMainThread() {
        // A thread without a looper gets null from myLooper, so this returns false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public void run() {
    }
}
