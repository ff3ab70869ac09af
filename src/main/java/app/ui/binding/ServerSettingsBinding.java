/*
 * Gives typed access to four ReportDetailEditText views of a form whose root is a LinearLayout.
 * Only bind is provided, so the caller supplies a root that is already inflated; bind searches
 * host address, password, port and user name in that order and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class ServerSettingsBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ReportDetailEditText hostAddressField;
    public final ReportDetailEditText portField;
    public final ReportDetailEditText passwordField;
    public final ReportDetailEditText userNameField;

    /**
     * Parameters run host, password, port, user name, unlike the field order; bind passes its
     * locals in this parameter order, and because all four share one type, swapping two would
     * still compile and store the views in the wrong fields.
     */
    private ServerSettingsBinding(
            LinearLayout rootLayout,
            ReportDetailEditText hostAddressField,
            ReportDetailEditText passwordField,
            ReportDetailEditText portField,
            ReportDetailEditText userNameField
    ) {
        this.rootLayout = rootLayout;
        this.hostAddressField = hostAddressField;
        this.portField = portField;
        this.passwordField = passwordField;
        this.userNameField = userNameField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * rootView must be the form's LinearLayout itself, since the fields are searched below it and
     * it is cast once all four are found.
     */
    public static ServerSettingsBinding bind(View rootView) {
        int id = R.id.rdEtHostAddress;
        ReportDetailEditText rdEtHostAddress = ViewBindings.findChildViewById(rootView, id);
        if (rdEtHostAddress != null) {
            id = R.id.rdEtPassword;
            ReportDetailEditText rdEtPassword = ViewBindings.findChildViewById(rootView, id);
            if (rdEtPassword != null) {
                id = R.id.rdEtPort;
                ReportDetailEditText rdEtPort = ViewBindings.findChildViewById(rootView, id);
                if (rdEtPort != null) {
                    id = R.id.rdEtUserName;
                    ReportDetailEditText rdEtUserName = ViewBindings.findChildViewById(rootView, id);
                    if (rdEtUserName != null) {
                        LinearLayout formServerSettings = (LinearLayout) rootView;
                        return new ServerSettingsBinding(
                                formServerSettings,
                                rdEtHostAddress,
                                rdEtPassword,
                                rdEtPort,
                                rdEtUserName
                        );
                    }
                }
            }
        }

        // Reached only when a search returned null; id then holds that field's id, resolved to its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
