/*
 * Formats millisecond timestamps as text and turns a failed Resource2.Error into user feedback on
 * the host screen. Both error helpers cast the given activity to BaseActivity, so the host must be
 * a BaseActivity. They reach the same outcome by different branch orders: a connection or
 * unknown-host failure opens the permission dialog when no network is available and otherwise
 * shows the generic server message; an IllegalStateException with a non-empty message shows that
 * message; anything else shows the generic server message.
 */
package app.error;

import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import parser.ResponseException;
import app.map.Resource2;
import kotlin.jvm.internal.Intrinsics;
import app.filter.BaseActivity;
import app.date.NetworkChecker;

public final class CommonUtilsKt {
    public static final String formatDateTime(long timeMillis) {
        // Uses the default locale and the default time zone, so the same instant reads differently
        // across devices; for example 0 gives 1970-01-01 00:00:00 on a device set to UTC.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Long.valueOf(timeMillis));
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyy-M\u2026etDefault()).format(this)");
        return format;
    }

    public static final void showRequestError(Resource2.Error error, FragmentActivity fragmentActivity) {
        String message;
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        Exception exception = error.getException();
        // Only the offline case skips the toast; a connection failure while the network is up is
        // reported as a server problem.
        if (exception instanceof ConnectException ? true : exception instanceof UnknownHostException) {
            if (!NetworkChecker.INSTANCE.isNetworkAvailable(fragmentActivity)) {
                baseActivity.showPermissionDialog();
                return;
            }
            message = baseActivity.getString(R.string.oops_something_wrong_server);
        } else if (exception instanceof ResponseException) {
            message = baseActivity.getString(R.string.oops_something_wrong_server);
        } else {
            // The raw message is shown only for an IllegalStateException whose message is
            // non-empty; a null or empty message falls back to the generic text.
            message = (!(exception instanceof IllegalStateException) || TextUtils.isEmpty(error.getMessage())) ? baseActivity.getString(R.string.oops_something_wrong_server) : error.getMessage();
        }
        baseActivity.showToast(message);
    }

    public static final void showReportError(Resource2.Error error, FragmentActivity fragmentActivity) {
        String message;
        Intrinsics.checkNotNullParameter(error, "<this>");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        BaseActivity baseActivity = (BaseActivity) fragmentActivity;
        Exception exception = error.getException();
        if (!(exception instanceof ConnectException) && !(exception instanceof UnknownHostException)) {
            if (exception instanceof ResponseException) {
                message = baseActivity.getString(R.string.oops_something_wrong_server);
            } else {
                message = (!(exception instanceof IllegalStateException) || TextUtils.isEmpty(error.getMessage())) ? baseActivity.getString(R.string.oops_something_wrong_server) : error.getMessage();
            }
            baseActivity.showToast(message);
            return;
        }
        // Same network check as showRequestError: the dialog replaces the toast only when no
        // network is available.
        if (!NetworkChecker.INSTANCE.isNetworkAvailable(fragmentActivity)) {
            baseActivity.showPermissionDialog();
        } else {
            baseActivity.showToast(baseActivity.getString(R.string.oops_something_wrong_server));
        }
    }
}
