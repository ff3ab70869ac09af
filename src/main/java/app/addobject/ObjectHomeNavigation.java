package app.addobject;

import com.gpssolutions.traksolution.R;

import fd.g_2;

import y0.q_2;

/**
 * Holds the navigation actions that lead away from the add-object home screen.
 */
public final class ObjectHomeNavigation {
    public static final Companion2 Companion = new Companion2((g_2) null);

    public static final class Companion2 {
        private Companion2() {
        }

        /**
         * The marker argument is ignored; it only reaches the private constructor.
         */
        public Companion2(g_2 marker) {
            this();
        }

        /**
         * Each call builds a new action object for the given navigation id.
         */
        public final q_2 toObjectProfile() {
            return new y0.a_2(R.id.action_addObjectHomeFragment_to_objectProfileFragment);
        }

        public final q_2 toObjectSensor() {
            return new y0.a_2(R.id.action_addObjectHomeFragment_to_objectSensorFragment);
        }
    }
}
