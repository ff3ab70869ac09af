/*
 * Offers one navigation action, action_addReminderFragment_to_reminderVehicleListFragment, through
 * the static Companion; the returned ActionOnlyNavDirections carries that action id and no
 * arguments.
 */
package app.reports.reminder;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class ReminderStatusFragmentDirections {
    public static final Actions Companion = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        public Actions(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections actionAddReminderToVehicleList() {
            return new ActionOnlyNavDirections(R.id.action_addReminderFragment_to_reminderVehicleListFragment);
        }
    }
}
