/*
 * Hosts the add-object home screen and sends every way of leaving it through a confirmation. The
 * system back button and the toolbar home arrow both open the same discard dialog. A positive
 * answer finishes the hosting activity, and a negative answer leaves the screen as it was. The
 * apply and add menu actions are hidden each time the options menu is prepared.
 */
package welratec.jalsavo.reports.addobject;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.filter.BaseFragment;

import com.gpssolutions.traksolution.R;

import app.common.ConfirmDialog;

import app.ui.binding.FragmentAddObjectHomeBinding;

public final class AddObjectHomeFragment extends BaseFragment<FragmentAddObjectHomeBinding> {

    public AddObjectHomeFragment() {
        // Hands the three-argument binding inflater to the base fragment, which creates the layout
        // binding from it.
        super(FragmentBindingInflater.INSTANCE);
    }

    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        // The callback is registered with this fragment as its lifecycle owner, so it is active
        // only while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackRequested();
            }
        });
    }

    @Override
    protected String getTrackingScreenName() {
        return "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showDiscardDialog();
        }
        // Returns false in every case, so the selection is reported as not consumed.
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem itemApply = menu.findItem(R.id.menu_apply);
        if (itemApply != null) itemApply.setVisible(false);

        MenuItem itemAdd = menu.findItem(R.id.menu_add);
        if (itemAdd != null) itemAdd.setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    private void onBackRequested() {
        showDiscardDialog();
    }

    private void showDiscardDialog() {
        ConfirmDialog.INSTANCE.showConfirmDialog(
                requireActivity(),
                getString(R.string.discard_changes),
                getString(R.string.add_object_discard_changes_label),
                getString(R.string.yes),
                getString(R.string.no),
                true,
                new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onPositive() {
                        requireActivity().finish();
                    }

                    @Override
                    public void onNegative() {
                    }
                }
        );
    }
}
