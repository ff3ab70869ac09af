/*
 * Wraps two motion engines behind one interpolator and routes every call to whichever engine is
 * active. The linear stop-logic engine is created up front, while the spring engine is created
 * only when it is first needed. setupLinear and setupSpring each make their engine active and then
 * configure it. getInterpolation, getVelocity and isDone all read the engine chosen by the most
 * recent setup call. Before any setup call, the linear engine is active but not yet configured.
 */
package app.motion.interpolator;

import androidx.constraintlayout.motion.widget.MotionInterpolator;

import androidx.constraintlayout.core.motion.utils.StopEngine;
import androidx.constraintlayout.core.motion.utils.StopLogicEngine;
import androidx.constraintlayout.core.motion.utils.SpringStopEngine;

public class MotionInterpolatorWrapper extends MotionInterpolator {
    private SpringStopEngine springEasing;
    private StopLogicEngine linearEasing = new StopLogicEngine();
    /**
     * Starts on the linear engine so that queries have a target even before either setup method
     * has run.
     */
    private StopEngine activeEasing = linearEasing;

    @Override
    public float getVelocity() {
        // Follows whichever setup method ran last, so it reports the spring velocity right after
        // setupSpring.
        return this.activeEasing.getVelocity();
    }

    public void setupLinear(float currentPos, float destination, float currentVelocity, float maxTime, float maxAcceleration, float maxVelocity) {
        StopLogicEngine linearEasing = this.linearEasing;
        // The same linear instance is reused on every call, so switching back from the spring
        // engine reconfigures it in place.
        this.activeEasing = linearEasing;
        linearEasing.config( currentPos,  destination,  currentVelocity,  maxTime,  maxAcceleration,  maxVelocity);
    }

    public boolean isDone() {
        return this.activeEasing.isStopped();
    }

    /**
     * The spring easing is created on first use and then reused, so later calls reconfigure the
     * same object.
     */
    public void setupSpring(float currentPos, float target, float currentVelocity, float mass, float stiffness, float damping, float stopThreshold, int boundaryMode) {
        if (this.springEasing == null) {
            this.springEasing = new SpringStopEngine();
        }
        SpringStopEngine springEasing = this.springEasing;
        // Switch before configuring so queries read the spring easing from now on.
        this.activeEasing = springEasing;
        springEasing.springConfig( currentPos,  target,  currentVelocity,  mass,  stiffness,  damping,  stopThreshold,  boundaryMode);
    }

    @Override
    public float getInterpolation(float currentTime) {
        return this.activeEasing.getInterpolation( currentTime);
    }
}
