/*
 * Lists the report time windows a user can pick, pairing each with a whole-day count and a
 * localized label. Each constant overrides both abstract methods in its own body, so a new
 * constant that leaves either out fails to compile. getLabel takes a Context because the text
 * comes from Android string resources rather than from the enum itself.
 */
package app.date;

import android.content.Context;

import com.gpssolutions.traksolution.R;

public enum ReportTimeRange {
    /**
     * Its day count of 0 is the only value below 1, so callers can tell it apart from every
     * bounded window.
     */
    ALL {
        @Override
        public int getDays() {
            return 0;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.all);
            return string;
        }
    },
    /**
     * The hour-named constants still answer in whole days: 24 hours gives 1, 48 gives 2 and 72
     * gives 3.
     */
    TWENTY_FOUR_HOURS {
        @Override
        public int getDays() {
            return 1;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.twenty_four_hours);
            return string;
        }
    },
    FORTY_EIGHT_HOURS {
        @Override
        public int getDays() {
            return 2;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.forty_eight_hours);
            return string;
        }
    },
    SEVENTY_TWO_HOURS {
        @Override
        public int getDays() {
            return 3;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.seventy_two_hours);
            return string;
        }
    },
    SEVEN_DAYS {
        @Override
        public int getDays() {
            return 7;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.seven_days);
            return string;
        }
    },
    FIFTEEN_DAYS {
        @Override
        public int getDays() {
            return 15;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.fifteen_days);
            return string;
        }
    },
    THIRTY_DAYS {
        @Override
        public int getDays() {
            return 30;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.thirty_days);
            return string;
        }
    },
    SIXTY_DAYS {
        @Override
        public int getDays() {
            return 60;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.sixty_days);
            return string;
        }
    },
    NINETY_DAYS {
        @Override
        public int getDays() {
            return 90;
        }

        @Override
        public String getLabel(Context context) {
            String string = context.getString(R.string.ninety_days);
            return string;
        }
    };

    /**
     * Returns 0 for ALL and from 1 up to 90 for the others, in constant order from smallest to
     * largest.
     */
    public abstract int getDays();

    /**
     * Looks the text up on every call, so it follows the language of the resources behind the
     * given Context.
     */
    public abstract String getLabel(Context context);
}
