/*
 * Bottom sheet that shows contact details from the MainViewModel shared with the host activity.
 * onCreateView inflates the layout and sets the version line. It asks the view model to load the
 * details only if none are cached, then observes the result. Each emitted result goes through
 * updateAboutUsUi: a success shows or hides the contact card depending on its flag, and an error
 * shows a toast.
 */
package welratec.jalsavo.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gpssolutions.traksolution.R;

import app.map.Resource2;

import app.ui.binding.LayAboutUsBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import welratec.jalsavo.models.AboutUsItem;

import app.dashboard2.MainViewModel;

public final class AboutUsBottomSheetDialog extends BottomSheetDialogFragment {
    private LayAboutUsBinding binding;
    /**
     * Resolved on first access, using the activity's store and factory, so the dialog and the
     * activity get the same MainViewModel instance.
     */
    private final Lazy viewModel =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
                    new AboutUsActivityViewModelStoreProvider(this), new AboutUsViewModelFactoryProvider(this));

    private final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /**
     * Observer body that forwards each emitted result to updateAboutUsUi.
     */
    private static final void onViewModelStateChanged(AboutUsBottomSheetDialog aboutUsBottomSheetDialog, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(aboutUsBottomSheetDialog, "this$0");
        aboutUsBottomSheetDialog.updateAboutUsUi(resource2);
    }

    private final void updateAboutUsUi(Resource2<AboutUsItem> result) {
        // A null emission leaves the views as they are. Results that are neither Success nor Error
        // are also ignored below.
        if (result == null) {
            return;
        }
        if (result instanceof Resource2.Success) {
            // Relies on onCreateView having set the binding; it throws if the binding is still
            // null.
            LayAboutUsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // When the flag is set, the three text fields are filled and every group plus the card
            // is shown.
            if (((AboutUsItem) ((Resource2.Success) result).getData()).getShowAboutUs()) {
                binding.emailText.setText(((AboutUsItem) ((Resource2.Success) result).getData()).getEmail());
                binding.mobileText.setText(((AboutUsItem) ((Resource2.Success) result).getData()).getMobileNo());
                binding.websiteText.setText(((AboutUsItem) ((Resource2.Success) result).getData()).getWebsite());
                binding.aboutUsCard.setVisibility(View.VISIBLE);
                binding.websiteGroup.setVisibility(View.VISIBLE);
                binding.mobileGroup.setVisibility(View.VISIBLE);
                binding.mailGroup.setVisibility(View.VISIBLE);
            } else {
                // When the flag is off, groups and icons are made INVISIBLE rather than GONE, so
                // they keep their layout space.
                binding.websiteGroup.setVisibility(View.INVISIBLE);
                binding.websiteIcon.setVisibility(View.INVISIBLE);
                binding.mobileIcon.setVisibility(View.INVISIBLE);
                binding.emailLogo.setVisibility(View.INVISIBLE);
                binding.mobileGroup.setVisibility(View.INVISIBLE);
                binding.mailGroup.setVisibility(View.INVISIBLE);
                binding.aboutUsCard.setVisibility(View.INVISIBLE);
            }
        } else if (result instanceof Resource2.Error) {
            // The failure detail is not shown; the user gets only a generic server-error message.
            Toast.makeText(requireContext(), getString(R.string.oops_something_wrong_server), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayAboutUsBinding aboutUsBinding = LayAboutUsBinding.inflate(inflater);
        this.binding = aboutUsBinding;
        Intrinsics.checkNotNull(aboutUsBinding);
        // The version number is a fixed literal appended after the localized label.
        aboutUsBinding.versionText.setText(getString(R.string.version) + " " + "2.16.4");
        // Loads only when nothing is cached, so reopening the sheet reuses the activity-scoped
        // result instead of refetching.
        if (getViewModel().getAboutUsData().getValue() == null) {
            getViewModel().getAboutUsInformation();
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed. A value that is
        // already cached is delivered as soon as the view becomes active.
        getViewModel().getAboutUsData().observe(getViewLifecycleOwner(), result -> onViewModelStateChanged(this, result));
        LayAboutUsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }
}
