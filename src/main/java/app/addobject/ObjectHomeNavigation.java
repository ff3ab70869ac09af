/*
 * Supplies navigation directions for two actions defined in the navigation resources, through one
 * shared companion instance; each call builds a new direction object.
 */
package app.addobject;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;

public final class ObjectHomeNavigation {
    public static final Companion2 Companion = new Companion2((DefaultConstructorMarker) null);

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * ActionOnlyNavDirections holds only the action id, so the destination gets no arguments
         * from this direction.
         */
        public final NavDirections toObjectProfile() {
            return new ActionOnlyNavDirections(R.id.action_addObjectHomeFragment_to_objectProfileFragment);
        }

        public final NavDirections toObjectSensor() {
            return new ActionOnlyNavDirections(R.id.action_addObjectHomeFragment_to_objectSensorFragment);
        }
    }
}
