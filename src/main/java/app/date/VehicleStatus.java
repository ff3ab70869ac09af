/*
 * Lists six vehicle states, each giving a key string, a numeric code, a colour id and a localized
 * label. For every constant the key equals its name, and codes run ALL 0, NODATA 1, INACTIVE 2,
 * STOP 3, IDLE 4 and RUNNING 5, so after ALL the code order is the reverse of declaration order.
 * Labels are looked up through the given Context on each call.
 */
package app.date;

import android.content.Context;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

public enum VehicleStatus {

    ALL {
        @Override public String getKey()      { return "ALL"; }
        @Override public int     getCode()     { return 0;    }
        @Override public int     getColorRes(){ return R.color.colorThemeFont; }
        @Override public String  getLabel(Context context){
            // Rejects a null context, fetches the localized string, then checks that the lookup
            // result is non-null before returning it.
            Intrinsics.checkNotNullParameter(context,"context"); String v=context.getString(R.string.all); Intrinsics.checkNotNullExpressionValue(v,"context.getString(R.string.all)"); return v;
        }
    },

    RUNNING {
        @Override public String getKey()      { return "RUNNING"; }
        @Override public int     getCode()     { return 5;    }
        @Override public int     getColorRes(){ return R.color.running; }
        @Override public String  getLabel(Context context){
            Intrinsics.checkNotNullParameter(context,"context"); String v=context.getString(R.string.running); Intrinsics.checkNotNullExpressionValue(v,"context.getString(R.string.running)"); return v;
        }
    },

    IDLE {
        @Override public String getKey()      { return "IDLE"; }
        @Override public int     getCode()     { return 4;    }
        @Override public int     getColorRes(){ return R.color.idle; }
        @Override public String  getLabel(Context context){
            Intrinsics.checkNotNullParameter(context,"context"); String v=context.getString(R.string.idle); Intrinsics.checkNotNullExpressionValue(v,"context.getString(R.string.idle)"); return v;
        }
    },

    STOP {
        @Override public String getKey()      { return "STOP"; }
        @Override public int     getCode()     { return 3;    }
        @Override public int     getColorRes(){ return R.color.stop; }
        @Override public String  getLabel(Context context){
            Intrinsics.checkNotNullParameter(context,"context"); String v=context.getString(R.string.stop); Intrinsics.checkNotNullExpressionValue(v,"context.getString(R.string.stop)"); return v;
        }
    },

    INACTIVE {
        @Override public String getKey()      { return "INACTIVE"; }
        @Override public int     getCode()     { return 2;    }
        @Override public int     getColorRes(){ return R.color.inactive; }
        @Override public String  getLabel(Context context){
            Intrinsics.checkNotNullParameter(context,"context"); String v=context.getString(R.string.inactive); Intrinsics.checkNotNullExpressionValue(v,"context.getString(R.string.inactive)"); return v;
        }
    },

    NODATA {
        @Override public String getKey()      { return "NODATA"; }
        @Override public int     getCode()     { return 1;    }
        @Override public int     getColorRes(){ return R.color.nodata; }
        @Override public String  getLabel(Context context){
            Intrinsics.checkNotNullParameter(context,"context"); String v=context.getString(R.string.nodata); Intrinsics.checkNotNullExpressionValue(v,"context.getString(R.string.nodata)"); return v;
        }
    };

    /**
     * Returns the same text as name() for every constant, so either can serve as a lookup key.
     */
    public abstract String getKey();
    /**
     * Codes are distinct, 0 through 5, so each code maps back to exactly one constant.
     */
    public abstract int    getCode();
    public abstract int    getColorRes();
    public abstract String getLabel(Context context);
}
