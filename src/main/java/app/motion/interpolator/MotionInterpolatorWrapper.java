package app.motion.interpolator;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

import androidx.constraintlayout.core.motion.utils.StopEngine;
import androidx.constraintlayout.core.motion.utils.StopLogicEngine;
import androidx.constraintlayout.core.motion.utils.SpringStopEngine;

/**
 * Holds one easing at a time; velocity, completion and interpolation all delegate to whichever
 * setup method ran last. Starts as linear.
 */
public class MotionInterpolatorWrapper extends MotionInterpolator {
    private SpringStopEngine splineEasing;
    private StopLogicEngine linearEasing = new StopLogicEngine();
    private StopEngine activeEasing = linearEasing;

    @Override
    public float getVelocity() {
        return this.activeEasing.getVelocity();
    }

    public void setupLinear(float totalTime, float currentTime, float currentVelocity, float duration, float velocity, float acceleration) {
        StopLogicEngine linearEasing = this.linearEasing;
        this.activeEasing = linearEasing;
        linearEasing.config( totalTime,  currentTime,  currentVelocity,  duration,  velocity,  acceleration);
    }

    public boolean isDone() {
        return this.activeEasing.isStopped();
    }

    /**
     * The spline easing is created on first use and then reused, so later calls reconfigure the
     * same object.
     */
    public void setupSpline(float totalTime, float currentTime, float startVelocity, float endVelocity, float startAcceleration, float endAcceleration, float duration, int splineType) {
        if (this.splineEasing == null) {
            this.splineEasing = new SpringStopEngine();
        }
        SpringStopEngine mapProvider = this.splineEasing;
        // Switch before configuring so queries read the spline easing from now on.
        this.activeEasing = mapProvider;
        mapProvider.springConfig( totalTime,  currentTime,  startVelocity,  endVelocity,  startAcceleration,  endAcceleration,  duration,  splineType);
    }

    @Override
    public float getInterpolation(float currentTime) {
        return this.activeEasing.getInterpolation( currentTime);
    }
}
