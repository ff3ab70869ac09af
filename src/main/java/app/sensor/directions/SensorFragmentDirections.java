/*
 * Hands out navigation actions that lead from the object sensor screen to six destination screens.
 * Each action carries only a resource action id and no arguments. Callers reach the factories
 * through the static Companion field, and nothing here keeps state between calls.
 */
package app.sensor.directions;

import com.gpssolutions.traksolution.R;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

/**
 * Navigation actions out of the object sensor screen, one factory per destination; each call
 * returns a new ActionOnlyNavDirections.
 */
public final class SensorFragmentDirections {

    public final static Companion Companion = new Companion();

    public final static class Companion {

        /**
         * Private, so the instance in the static Companion field is the only one; callers write
         * SensorFragmentDirections.Companion.toFuelCalibrationFragment() and the like.
         */
        private Companion() {
        }

        public final NavDirections toEyeBeaconCalibrationFragment() {
            return new ActionOnlyNavDirections(R.id.action_objectSensorFragment_to_EyeBeaconCalibrationFragment);
        }

        public final NavDirections toFuelCalibrationFragment() {
            return new ActionOnlyNavDirections(R.id.action_objectSensorFragment_to_fuelCalibrationFragment);
        }

        public final NavDirections toRpmSensorFragment() {
            return new ActionOnlyNavDirections(R.id.action_objectSensorFragment_to_RPMSensorFragment);
        }

        public final NavDirections toBleSensorFragment() {
            return new ActionOnlyNavDirections(R.id.action_objectSensorFragment_to_BLESensorFragment);
        }

        public final NavDirections toLoadSensorFragment() {
            return new ActionOnlyNavDirections(R.id.action_objectSensorFragment_to_loadSensorFragment);
        }

        public final NavDirections toTemperatureSensorFragment() {
            return new ActionOnlyNavDirections(R.id.action_objectSensorFragment_to_temperatureSensorFragment);
        }
    }
}
