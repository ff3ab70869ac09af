/*
 * Immutable holder for three screen arguments: a dashboard flag, an id string and a status int,
 * with value equality and a readable toString. Defaults of false, "0" and 0 apply both through the
 * bitmask constructor and in the bundle reader when a key is absent. The reader reads each key
 * only if present and rejects an id key holding null.
 */
package app.vehicle.status;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectStatusArgs {
    /**
     * A stateless reader exposed as a shared static instance for building arguments from a Bundle.
     */
    public static final ArgsBundleReader Companion = new ArgsBundleReader(null);
    private final boolean isFromDashboard;
    private final String vehicleId;
    private final int vehicleStatus;

    public ObjectStatusArgs() {
        // Mask 7 sets bits 1, 2 and 4, so all three defaults replace the passed values, including
        // the null id.
        this(false, null, 0, 7, null);
    }

    public ObjectStatusArgs(boolean isFromDashboard, String vehicleId, int vehicleStatus) {
        // The id may not be null; a null throws before any field is set.
        Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
        this.isFromDashboard = isFromDashboard;
        this.vehicleId = vehicleId;
        this.vehicleStatus = vehicleStatus;
    }

    public ObjectStatusArgs(boolean isFromDashboard, String vehicleId, int vehicleStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit swaps in one default: mask 2 keeps the flag and status passed but uses "0"
        // as the id.
        this((mask & 1) != 0 ? false : isFromDashboard, (mask & 2) != 0 ? "0" : vehicleId, (mask & 4) != 0 ? 0 : vehicleStatus);
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final int getVehicleStatus() {
        return this.vehicleStatus;
    }

    public final boolean isFromDashboard() {
        return this.isFromDashboard;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectStatusArgs)) {
            return false;
        }
        ObjectStatusArgs objectStatusArgs = (ObjectStatusArgs) obj;
        // All three fields take part, matching the fields hashCode combines.
        return this.isFromDashboard == objectStatusArgs.isFromDashboard && Intrinsics.areEqual(this.vehicleId, objectStatusArgs.vehicleId) && this.vehicleStatus == objectStatusArgs.vehicleStatus;
    }

    @Override
    public int hashCode() {
        int i = this.isFromDashboard ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        // Flag as 1 or 0, then folded with 31: true, id "0" (hash 48) and status 2 give (31 + 48)
        // * 31 + 2 = 2451.
        return (((i * 31) + this.vehicleId.hashCode()) * 31) + this.vehicleStatus;
    }

    @Override
    public String toString() {
        return "ObjectStatusArgs(isFromDashboard=" + this.isFromDashboard + ", vehicleId=" + this.vehicleId + ", vehicleStatus=" + this.vehicleStatus + ')';
    }

    public static final class ArgsBundleReader {
        private ArgsBundleReader() {
        }

        public ArgsBundleReader(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ObjectStatusArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(ObjectStatusArgs.class.getClassLoader());
            // Absent keys fall back to the same defaults the bitmask constructor uses.
            boolean isFromDashboard = bundle.containsKey("isFromDashboard") ? bundle.getBoolean("isFromDashboard") : false;
            String vehicleId = "0";
            if (bundle.containsKey("vehicleId")) {
                String string = bundle.getString("vehicleId");
                if (string != null) {
                    vehicleId = string;
                } else {
                    // A present key holding null is an error, unlike an absent key, which yields
                    // "0".
                    throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
                }
            }
            return new ObjectStatusArgs(isFromDashboard, vehicleId, bundle.containsKey("vehicleStatus") ? bundle.getInt("vehicleStatus") : 0);
        }
    }
}
