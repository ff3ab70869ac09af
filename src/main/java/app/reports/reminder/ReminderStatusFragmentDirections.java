package app.reports.reminder;

import com.gpssolutions.traksolution.R;

import fd.DefaultConstructorMarker;

import y0.ActionOnlyNavDirections;
import y0.NavDirections;

public final class ReminderStatusFragmentDirections {
    /**
     * Shared instance holding the navigation actions from this screen.
     */
    public static final Actions Companion = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Navigates to the reminder vehicle list with no arguments.
         */
        public final NavDirections actionAddReminderToVehicleList() {
            return new ActionOnlyNavDirections(R.id.action_addReminderFragment_to_reminderVehicleListFragment);
        }
    }
}
