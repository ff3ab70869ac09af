/*
 * Inflates or binds the activity_reminder_status_acknowledge layout, whose root is a
 * CoordinatorLayout, and exposes its seven required children as final fields. Both inflate
 * overloads funnel into bind, which checks each id in declaration order and throws, naming the
 * first one not found. Callers then read and fill the views through these fields; the class itself
 * sets no content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ReminderAcknowledgeBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout panelData;

    public final ReportDetailEditText rdEtDescription;

    /**
     * Four fields share the ReportDetailTextView type, so their order in the constructor call must
     * match the parameters one for one.
     */
    public final ReportDetailTextView rdTvAckDate;

    public final ReportDetailTextView rdTvEngineHour;

    public final ReportDetailTextView rdTvLastAckDays;

    public final ReportDetailTextView rdTvTravelDistance;

    /**
     * Only bind calls this, so every field is non-null once an instance exists.
     */
    private ReminderAcknowledgeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout panelData,
            @NonNull ReportDetailEditText rdEtDescription,
            @NonNull ReportDetailTextView rdTvAckDate,
            @NonNull ReportDetailTextView rdTvEngineHour,
            @NonNull ReportDetailTextView rdTvLastAckDays,
            @NonNull ReportDetailTextView rdTvTravelDistance) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.panelData = panelData;
        this.rdEtDescription = rdEtDescription;
        this.rdTvAckDate = rdTvAckDate;
        this.rdTvEngineHour = rdTvEngineHour;
        this.rdTvLastAckDays = rdTvLastAckDays;
        this.rdTvTravelDistance = rdTvTravelDistance;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderAcknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so the root gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderAcknowledgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the inflated CoordinatorLayout, not the parent,
        // which bind needs as its root.
        View root = inflater.inflate(R.layout.activity_reminder_status_acknowledge, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null; the view
            // is added before bind runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderAcknowledgeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Lookups stop at the first null; for example, if rdEtDescription is absent, id still
        // holds R.id.rdEtDescription at the break and the later four views are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.panelData;
            LinearLayout panelData = ViewBindings.findChildViewById(rootView, id);
            if (panelData == null) {
                break missingId;
            }

            id = R.id.rdEtDescription;
            ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
            if (rdEtDescription == null) {
                break missingId;
            }

            id = R.id.rdTvAckDate;
            ReportDetailTextView rdTvAckDate = ViewBindings.findChildViewById(rootView, id);
            if (rdTvAckDate == null) {
                break missingId;
            }

            id = R.id.rdTvEngineHour;
            ReportDetailTextView rdTvEngineHour = ViewBindings.findChildViewById(rootView, id);
            if (rdTvEngineHour == null) {
                break missingId;
            }

            id = R.id.rdTvLastAckDays;
            ReportDetailTextView rdTvLastAckDays = ViewBindings.findChildViewById(rootView, id);
            if (rdTvLastAckDays == null) {
                break missingId;
            }

            id = R.id.rdTvTravelDistance;
            ReportDetailTextView rdTvTravelDistance = ViewBindings.findChildViewById(rootView, id);
            if (rdTvTravelDistance == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is the only check on the root's type, and it runs after
            // all seven lookups.
            return new ReminderAcknowledgeBinding((CoordinatorLayout) rootView, appBarLayout,
                    panelData, rdEtDescription, rdTvAckDate, rdTvEngineHour, rdTvLastAckDays,
                    rdTvTravelDistance);
        }
        // getResourceName gives the full package:id/name form rather than the int, which makes a
        // layout mismatch readable in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
