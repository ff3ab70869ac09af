/*
 * Hosts DashboardWidgetEditFragment for rearranging dashboard widgets and shares a
 * DashboardWidgetEditViewModel with it. On first creation, the arrangement saved as JSON in
 * preferences is parsed with Gson and passed to the view model. Two LiveData values from the view
 * model drive back handling: a true getProgressVisible opens the discard dialog, and
 * getSuccessVisible records whether unsaved changes exist. Back closes the screen normally when
 * nothing changed or fragment entries remain; otherwise the dialog asks, and confirming finishes
 * with RESULT_OK and isReloadWidget false.
 */
package welratec.jalsavo.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import app.filter.BaseActivity;
import app.ui.binding.ActivityDashboardWidgetEditBinding;
import app.dashboard.DashboardWidgetEditFragment;
import app.dashboard2.DashboardWidgetEditViewModel;

import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class DashboardWidgetEditActivity extends BaseActivity<ActivityDashboardWidgetEditBinding> {
    private DashboardWidgetEditViewModel viewModel;
    /**
     * Stays false until getSuccessVisible emits; while it is false, back closes without asking.
     */
    private boolean hasChanges;

    public DashboardWidgetEditActivity() {
        super(DashboardWidgetEditActivityInflater.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        viewModel = new ViewModelProvider(this).get(DashboardWidgetEditViewModel.class);

        // An empty saved arrangement skips parsing, and the view model keeps its defaults.
        // A view model retained across a configuration change keeps its edited items.
        if (getLastNonConfigurationInstance() == null
                && getPreferences().getDashboardWidgetArrangementJson().length() > 0) {
            Object json = new Gson().fromJson(getPreferences().getDashboardWidgetArrangementJson(), new WidgetArrangementListToken().getType());
            // Gson builds an ArrayList for a List type, so this unchecked cast holds for the
            // parsed JSON.
            ArrayList<WidgetArrangementItem> items = (ArrayList<WidgetArrangementItem>) json;
            viewModel.setWidgetArrangementItems(items);
        }

        // replace runs on every creation, so after a configuration change a new fragment replaces
        // the restored one while the retained view model keeps its data.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, new DashboardWidgetEditFragment())
                .commit();

        viewModel.getProgressVisible().observe(this, discard -> {
            if (discard) {
                showDiscardDialog();
            }
        });
        viewModel.getSuccessVisible().observe(this, changed -> hasChanges = changed);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.add_object_discard_changes_label);
        builder.setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            setResult(Activity.RESULT_OK,
                    new Intent().putExtra("isReloadWidget", false));
            // Calling the superclass directly skips this class's onBackPressed, so the dialog does
            // not open again.
            super.onBackPressed();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Fragment back-stack entries are popped first; the discard check applies only once none
        // remain.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 || !hasChanges) {
            super.onBackPressed();
            return;
        }
        showDiscardDialog();
    }
}
