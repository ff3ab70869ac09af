/*
 * Publishes the whole seconds elapsed since this ViewModel was created, using a fixed-rate timer.
 * The start time is read from elapsedRealtime, so wall-clock changes do not affect the count.
 * startTimer creates the timer only on its first call; later calls are ignored even with different
 * delays. onCleared cancels the timer.
 */
package app.timer;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerViewModel extends ViewModel {
    private final long startTime;

    private final MutableLiveData<Long> _elapsedSeconds = new MutableLiveData<>();
    private Timer timer;

    public TimerViewModel() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public static final long getStartTime(TimerViewModel $this) {
        return $this.startTime;
    }

    public final MutableLiveData<Long> getElapsedSeconds() {
        return (MutableLiveData) this._elapsedSeconds;
    }

    public final void startTimer(long initialDelayMs, long intervalMs) {
        if (this.timer == null) {
            Timer newTimer = new Timer();
            this.timer = newTimer;

            newTimer.scheduleAtFixedRate((TimerTask) (new TimerTask() {
                @Override
                public void run() {
                    // Integer division drops the remainder: 2500 ms since start gives 2.
                    long elapsedSeconds = (SystemClock.elapsedRealtime() - TimerViewModel.getStartTime(TimerViewModel.this)) / 1000L;
                    // postValue is used because TimerTask runs on the Timer's background thread,
                    // not the main thread.
                    TimerViewModel.this.getElapsedSeconds().postValue(elapsedSeconds);
                }
            }), initialDelayMs, intervalMs);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (this.timer != null) {
            this.timer.cancel();
        }
    }
}
