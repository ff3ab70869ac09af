/*
 * Wraps a tree inflated from the activity_add_schedule layout in an object whose public final
 * fields hold sixteen of its views, each with its declared type, plus the root LinearLayout. Both
 * inflate overloads pass control to bind. bind looks each view up by ID in alphabetical ID order
 * and calls the private constructor only after every lookup succeeds. Two of the fields are nested
 * binding objects, built by handing the found views to EmailReportBinding.bind and
 * ServerSettingsBinding.bind. No field changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * ViewBinding for activity_add_schedule layout.
 */
public final class ActivityAddScheduleBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Holds a nested binding object rather than a raw view, obtained by passing the view found
     * under R.id.panelEmail to EmailReportBinding.bind; panelFtp below is built the same way from
     * R.id.panelFtp.
     */
    @NonNull
    public final EmailReportBinding panelEmail;

    @NonNull
    public final ServerSettingsBinding panelFtp;

    @NonNull
    public final ReportDetailEditText reportNameEditText;

    @NonNull
    public final ReportDetailRadioButton actionRadioButton;

    @NonNull
    public final ReportDetailRadioButton fileFormatRadioButton;

    @NonNull
    public final ReportDetailRadioButton reportTypeRadioButton;

    @NonNull
    public final ReportDetailTextView branchText;

    @NonNull
    public final ReportDetailTextView companyText;

    @NonNull
    public final ReportDetailTextView dateText;

    @NonNull
    public final ReportDetailTextView generationTimeText;

    @NonNull
    public final ReportDetailTextView objectText;

    @NonNull
    public final ReportDetailTextView scheduleTypeText;

    @NonNull
    public final ReportDetailTextView statusText;

    @NonNull
    public final ReportDetailTextView statusSinceText;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * was found; the body only copies each argument into the matching field.
     */
    private ActivityAddScheduleBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppBarLayout appBarLayout,
                                       @NonNull NestedScrollView nestedScrollView,
                                       @NonNull EmailReportBinding panelEmail,
                                       @NonNull ServerSettingsBinding panelFtp,
                                       @NonNull ReportDetailEditText reportNameEditText,
                                       @NonNull ReportDetailRadioButton actionRadioButton,
                                       @NonNull ReportDetailRadioButton fileFormatRadioButton,
                                       @NonNull ReportDetailRadioButton reportTypeRadioButton,
                                       @NonNull ReportDetailTextView branchText,
                                       @NonNull ReportDetailTextView companyText,
                                       @NonNull ReportDetailTextView dateText,
                                       @NonNull ReportDetailTextView generationTimeText,
                                       @NonNull ReportDetailTextView objectText,
                                       @NonNull ReportDetailTextView scheduleTypeText,
                                       @NonNull ReportDetailTextView statusText,
                                       @NonNull ReportDetailTextView statusSinceText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.nestedScrollView = nestedScrollView;
        this.panelEmail = panelEmail;
        this.panelFtp = panelFtp;
        this.reportNameEditText = reportNameEditText;
        this.actionRadioButton = actionRadioButton;
        this.fileFormatRadioButton = fileFormatRadioButton;
        this.reportTypeRadioButton = reportTypeRadioButton;
        this.branchText = branchText;
        this.companyText = companyText;
        this.dateText = dateText;
        this.generationTimeText = generationTimeText;
        this.objectText = objectText;
        this.scheduleTypeText = scheduleTypeText;
        this.statusText = statusText;
        this.statusSinceText = statusSinceText;
    }

    /**
     * Returns the same view that bind received, cast once there, so callers get a LinearLayout
     * without casting it again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent
     * and the caller must attach getRoot itself.
     */
    @NonNull
    public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so inflate returns the layout's own root rather than parent, while
        // parent is still used to generate the root's layout params; attaching is then done by
        // hand on the next lines.
        View root = inflater.inflate(R.layout.activity_add_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup and check happens in bind; inflate adds none of its own.
        return bind(root);
    }

    @NonNull
    public static ActivityAddScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: any failed lookup breaks past the return to the throw below, with id
        // still holding the ID that was missing. Lookups run in the order written, so only the
        // first absent view is reported, even when several are missing.
        missingId: {
            id = R.id.appBarLayout5;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment; a view of an unrelated class under this ID fails here with
            // ClassCastException instead of being reported as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;

            id = R.id.nsv;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) break missingId;

            id = R.id.panelEmail;
            EmailReportBinding panelEmail;
            {
                // Looked up as a plain View because the field stores the binding built from it,
                // not the view itself.
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view == null) break missingId;
                // Any exception thrown by the nested bind propagates out of this call unchanged,
                // and no binding is returned.
                panelEmail = EmailReportBinding.bind(view);
            }

            id = R.id.panelFtp;
            ServerSettingsBinding panelFtp;
            {
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view == null) break missingId;
                panelFtp = ServerSettingsBinding.bind(view);
            }

            id = R.id.rdEtReportName;
            ReportDetailEditText reportNameEditText = ViewBindings.findChildViewById(rootView, id);
            if (reportNameEditText == null) break missingId;

            id = R.id.rdRbAction;
            ReportDetailRadioButton actionRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (actionRadioButton == null) break missingId;

            id = R.id.rdRbFileFormat;
            ReportDetailRadioButton fileFormatRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (fileFormatRadioButton == null) break missingId;

            id = R.id.rdRbReportType;
            ReportDetailRadioButton reportTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (reportTypeRadioButton == null) break missingId;

            id = R.id.rdTvBranch;
            ReportDetailTextView branchText = ViewBindings.findChildViewById(rootView, id);
            if (branchText == null) break missingId;

            id = R.id.rdTvCompany;
            ReportDetailTextView companyText = ViewBindings.findChildViewById(rootView, id);
            if (companyText == null) break missingId;

            id = R.id.rdTvDate;
            ReportDetailTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;

            id = R.id.rdTvGenerationTime;
            ReportDetailTextView generationTimeText = ViewBindings.findChildViewById(rootView, id);
            if (generationTimeText == null) break missingId;

            id = R.id.rdTvObject;
            ReportDetailTextView objectText = ViewBindings.findChildViewById(rootView, id);
            if (objectText == null) break missingId;

            id = R.id.rdTvScheduleType;
            ReportDetailTextView scheduleTypeText = ViewBindings.findChildViewById(rootView, id);
            if (scheduleTypeText == null) break missingId;

            id = R.id.rdTvStatus;
            ReportDetailTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break missingId;

            id = R.id.rdTvStatusSince;
            ReportDetailTextView statusSinceText = ViewBindings.findChildViewById(rootView, id);
            if (statusSinceText == null) break missingId;

            // The root is cast to LinearLayout only now, so a tree whose top-level view is another
            // class fails with ClassCastException after all children were found.
            return new ActivityAddScheduleBinding((LinearLayout) rootView,
                    appBarLayout,
                    nestedScrollView,
                    panelEmail,
                    panelFtp,
                    reportNameEditText,
                    actionRadioButton,
                    fileFormatRadioButton,
                    reportTypeRadioButton,
                    branchText,
                    companyText,
                    dateText,
                    generationTimeText,
                    objectText,
                    scheduleTypeText,
                    statusText,
                    statusSinceText);
        }

        // Reached only through a break. getResourceName turns the saved integer back into a
        // readable name, so a missing rdTvDate yields this prefix followed by the full resource
        // name ending in id/rdTvDate.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
