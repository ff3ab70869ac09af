package app.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.gpssolutions.traksolution.R;

/**
 * Navigation actions out of the fuel calibration screen (FuelCalibrationFragment); each call
 * returns a new ActionOnlyNavDirections. The action ids must be declared for that screen in the
 * add-object navigation graph.
 */
public final class NavActions {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** From the sensor detail row to the fuel sensor detail screen. */
        public final NavDirections saveAndNavigate() {
            return new ActionOnlyNavDirections(R.id.action_fuelCalibrationFragment_to_fuelSensorDetailFragment);
        }

        /** From the "show range" link to the manual calibration list (FuelManualCalibrationFragment). */
        public final NavDirections saveAndNavigateAlt() {
            return new ActionOnlyNavDirections(R.id.action_fuelCalibrationFragment_to_fuelManualCalibrationFragment);
        }
    }
}
