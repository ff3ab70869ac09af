/*
 * Sends two kinds of analytics events through FirebaseAnalytics, a screen view and a content
 * selection, each built as a Bundle of string parameters. Callers use the single instance field,
 * and each call fetches the analytics instance for the given context again.
 */
package app.date;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventLogger {

    public static final class FirebaseEventLoggerAccessor {
        private FirebaseEventLoggerAccessor() {}

        /**
         * The same name fills both screen_name and screen_class, so the two parameters never
         * differ.
         */
        public final void logScreenView(Context context, String firebaseScreenName) {
            Intrinsics.checkNotNullParameter(context,            "context");
            Intrinsics.checkNotNullParameter(firebaseScreenName, "firebaseScreenName");

            Bundle bundle = new Bundle();
            bundle.putString("screen_name",  firebaseScreenName);
            bundle.putString("screen_class", firebaseScreenName);

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.logEvent("screen_view", bundle);
        }

        /**
         * featureName becomes content_type and featureValue becomes item_id; all three arguments
         * must be non-null.
         */
        public final void logSelectContent(Context context, String featureName, String featureValue) {
            Intrinsics.checkNotNullParameter(context,       "context");
            Intrinsics.checkNotNullParameter(featureName,   "featureName");
            Intrinsics.checkNotNullParameter(featureValue,  "featureValue");

            Bundle bundle = new Bundle();
            bundle.putString("content_type", featureName);
            bundle.putString("item_id",      featureValue);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent("select_content", bundle);
        }
    }

    public static final FirebaseEventLoggerAccessor instance = new FirebaseEventLoggerAccessor();

}
