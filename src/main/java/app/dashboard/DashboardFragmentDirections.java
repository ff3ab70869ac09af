/*
 * Builds navigation directions from the dashboard to the object status screen. The companion's
 * factory method creates an action object with a fixed action id and three arguments: an "is from
 * dashboard" flag, a vehicle id and a vehicle status. The navigation library reads these through
 * getActionId and getArguments.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragmentDirections {

    /**
     * The public constructor taking a marker is used because the no-argument one is private; the
     * marker itself is ignored.
     */
    public static final DashboardFragmentDirectionsCompanion Companion = new DashboardFragmentDirectionsCompanion(
            null);

    /**
     * Value type for one navigation request: two instances with the same three arguments are equal
     * and hash alike.
     */
    private static final class ActionDashboardFragmentToObjectStatus implements NavDirections {
        private final boolean isFromDashboard;
        private final int vehicleStatus;
        private final String vehicleId;
        private final int actionId;

        public ActionDashboardFragmentToObjectStatus() {
            // Mask 7 is 1 + 2 + 4, so every argument takes its default: false, "0" and 0.
            this(false, null, 0, 7, null);
        }

        public ActionDashboardFragmentToObjectStatus(boolean isFromDashboard, String vehicleId, int vehicleStatus) {
            Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
            this.isFromDashboard = isFromDashboard;
            this.vehicleId = vehicleId;
            this.vehicleStatus = vehicleStatus;
            // The action id is the same for every instance and is not part of equality.
            this.actionId = R.id.action_dashboardFragment_to_objectStatus;
        }

        // Each set bit in the mask replaces the matching argument with its default value.
        public ActionDashboardFragmentToObjectStatus(boolean isFromDashboard, String vehicleId, int vehicleStatus, int mask, DefaultConstructorMarker marker) {
            // Bit 1 picks the flag, bit 2 the vehicle id, bit 4 the status; for example, mask 2
            // keeps isFromDashboard and vehicleStatus but uses "0".
            this((mask & 1) != 0 ? false : isFromDashboard, (mask & 2) != 0 ? "0" : vehicleId, (mask & 4) != 0 ? 0 : vehicleStatus);
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call, so changing the returned one does not affect
            // this action.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromDashboard", this.isFromDashboard);
            bundle.putString("vehicleId", this.vehicleId);
            bundle.putInt("vehicleStatus", this.vehicleStatus);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionDashboardFragmentToObjectStatus)) {
                return false;
            }
            ActionDashboardFragmentToObjectStatus actionDashboardFragmentToObjectStatus = (ActionDashboardFragmentToObjectStatus) obj;
            return this.isFromDashboard == actionDashboardFragmentToObjectStatus.isFromDashboard && Intrinsics.areEqual(this.vehicleId, actionDashboardFragmentToObjectStatus.vehicleId)
                    && this.vehicleStatus == actionDashboardFragmentToObjectStatus.vehicleStatus;
        }

        @Override
        public int hashCode() {
            // Combines the flag as 1 or 0, the id's hash and the status with multiplier 31; for
            // true, "0" and status 2 this is (31 + 48) * 31 + 2 = 2451.
            return (((((this.isFromDashboard ? 1 : 0) * 31) + this.vehicleId.hashCode()) * 31) + this.vehicleStatus);
        }

        public String toString() {
            return "ActionDashboardFragmentToObjectStatus(isFromDashboard=" + this.isFromDashboard + ", vehicleId=" + this.vehicleId + ", vehicleStatus=" + this.vehicleStatus + ")";
        }
    }

    public static final class DashboardFragmentDirectionsCompanion {
        private DashboardFragmentDirectionsCompanion() {
        }

        public DashboardFragmentDirectionsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null vehicleId is rejected with an exception before the action is built.
         */
        public final NavDirections actionDashboardFragmentToObjectStatus(boolean isFromDashboard, String vehicleId, int vehicleStatus) {
            Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
            return new ActionDashboardFragmentToObjectStatus(isFromDashboard, vehicleId, vehicleStatus);
        }
    }
}
