/*
 * Maps each of four eye sensors to a fixed integer sensor id, a colour id, an icon id and a
 * display label. Each constant overrides all four abstract methods, so a new sensor needs a
 * constant with all four bodies. Labels are built on each call from two strings fetched through
 * the given Context and joined by one space, so they follow the current locale.
 */
package app.date;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

public enum EyeSensor {
    ONE {
        // Ids run from 1807 to 1810 in constant order, one apart.
        @Override public int getSensorId() { return 1807; }
        @Override public int getColorRes() { return R.color.colorTooltipEyeSensorOne; }
        @Override public int getIconRes()  { return R.drawable.ic_eye_sensor_one; }
        @Override
        public String getLabel(Context context) {
            // A null context is rejected with an exception before any string lookup.
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.one);
        }
    },
    TWO {
        @Override public int getSensorId() { return 1808; }
        @Override public int getColorRes() { return R.color.colorTooltipEyeSensorTwo; }
        @Override public int getIconRes()  { return R.drawable.ic_eye_sensor_two; }
        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.two);
        }
    },
    THREE {
        @Override public int getSensorId() { return 1809; }
        @Override public int getColorRes() { return R.color.colorTooltipEyeSensorThree; }
        @Override public int getIconRes()  { return R.drawable.ic_eye_sensor_three; }
        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.three);
        }
    },
    FOUR {
        @Override public int getSensorId() { return 1810; }
        @Override public int getColorRes() { return R.color.colorTooltipEyeSensorFour; }
        @Override public int getIconRes()  { return R.drawable.ic_eye_sensor_four; }
        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.four);
        }
    };
    public abstract int getSensorId();
    public abstract int getColorRes();
    public abstract int getIconRes();
    /**
     * Takes a Context because the text comes from string resources; the result is never cached.
     */
    public abstract String getLabel(Context context);
}
