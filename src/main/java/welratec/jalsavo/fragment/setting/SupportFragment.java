/*
 * Shows the support contact's name, logo, phone number, mail address and WhatsApp number from the
 * session. A channel is shown only when its value is longer than one character. Tapping a channel
 * opens the dialer, a mail composer or a WhatsApp link, then logs the channel. A switch stores
 * whether the support button is shown, writing the choice to both the session and the
 * activity-scoped MainViewModel's progressData.
 */
package welratec.jalsavo.fragment.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.filter.BaseFragment;

import com.gpssolutions.traksolution.R;

import app.ui.binding.SupportResellerAndBelowBinding;

import app.date.ImageHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dashboard2.MainViewModel;

public final class SupportFragment
        extends BaseFragment<SupportResellerAndBelowBinding>
        implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onViewReady from the activity's ViewModelProvider, before the switch listener that
     * reads it is attached.
     */
    private MainViewModel mainViewModel;

    /**
     * Publishes the new state on MainViewModel.progressData and saves it in the session. If
     * mainViewModel is still unset, it throws through Kotlin's uninitialized-property error
     * instead of continuing.
     */
    private static final void onMainSwitchChanged(SupportFragment fragment, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MainViewModel viewModel = fragment.mainViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
            viewModel = null;
        }
        viewModel.getProgressData().setValue(checked);
        fragment.getSession().setShowSupportButton(checked);
    }

    public SupportFragment() {
        super(SupportFragmentBindingInflater.INSTANCE);
    }

    @Override
    protected String getTrackingScreenName() {
        // Reports the binding class name, not this fragment's name, as the tracked screen.
        String name = SupportResellerAndBelowBinding.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "LaySupportResellerAndBelowBinding::class.java.name");
        return name;
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Uses the activity as owner, so this is the same MainViewModel the activity and its other
        // fragments get.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        ImageHelper.Companion companion = ImageHelper.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AppCompatImageView profileImage = getBinding().supportPersonProfile;
        Intrinsics.checkNotNullExpressionValue(profileImage, "binding.ivSupportPersonProfile");
        // String.valueOf turns a null logo into the text "null" rather than passing null on.
        companion.loadImageFromServer(context, profileImage, String.valueOf(getSession().getSupportLogo()));
        // All channels are hidden first, then each is revealed only if its value has more than one
        // character. Empty and single-character values therefore stay hidden.
        getBinding().groupMobile.setVisibility(View.GONE);
        getBinding().groupMail.setVisibility(View.GONE);
        getBinding().groupWhatsApp.setVisibility(View.GONE);
        getBinding().supportEmail.setVisibility(View.GONE);
        getBinding().supportMobile.setVisibility(View.GONE);
        getBinding().supportWhatsApp.setVisibility(View.GONE);
        if (getSession().getSupportCall().length() > 1) {
            getBinding().groupMobile.setVisibility(View.VISIBLE);
            getBinding().supportMobile.setVisibility(View.VISIBLE);
        }
        if (getSession().getSupportMail().length() > 1) {
            getBinding().groupMail.setVisibility(View.VISIBLE);
            getBinding().supportEmail.setVisibility(View.VISIBLE);
        }
        if (getSession().getSupportWhatsAppNumber().length() > 1) {
            getBinding().groupWhatsApp.setVisibility(View.VISIBLE);
            getBinding().supportWhatsApp.setVisibility(View.VISIBLE);
        }
        getBinding().supportPersonName.setText(getSession().getSupportName());

        getBinding().supportMailValue.setText(getSession().getSupportMail());
        getBinding().supportMobileValue.setText(getSession().getSupportCall());
        getBinding().supportWhatsAppValue.setText(getSession().getSupportWhatsAppNumber());


        // Each channel has a label view and a separate click-area view. Both route to onClick,
        // which handles the two ids as one case.
        getBinding().supportMobile.setOnClickListener(this);
        getBinding().supportEmail.setOnClickListener(this);
        getBinding().supportWhatsApp.setOnClickListener(this);
        getBinding().viewMobileClick.setOnClickListener(this);
        getBinding().viewMailClick.setOnClickListener(this);
        getBinding().viewWhatsAppClick.setOnClickListener(this);

        // The switch is set from the session before its listener exists, so the initial state is
        // not written back.
        getBinding().switchShowSupport.setChecked(getSession().isShowSupportButton());

        SupportFragment fragment = this;
        getBinding().switchShowSupport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMainSwitchChanged(fragment, buttonView, isChecked);
        });
    }

    @Override
    public void onClick(View view) {
        // key is set by each handled case. Unmatched ids return before logging.
        if (view == null) return;

        String key = "";
        switch (view.getId()) {
            case R.id.tvSupportEmail:
            case R.id.viewMailClick:
                // SENDTO with a "mailto:" URI asks a mail app to compose to the stored address.
                Intent intentMail = new Intent("android.intent.action.SENDTO");
                intentMail.setType("text/plain");
                intentMail.setData(Uri.parse("mailto:" + getSession().getSupportMail()));
                intentMail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentMail);
                key = "settings_support_mail";
                break;

            case R.id.tvSupportMobile:
            case R.id.viewMobileClick:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(
                        "android.intent.action.DIAL",
                        Uri.parse("tel:" + getSession().getSupportCall())
                );
                startActivity(intent);
                key = "settings_support_mobile";
                break;

            case R.id.tvSupportWhatsApp:
            case R.id.viewWhatsAppClick:
                // The stored number is appended to the WhatsApp link's phone parameter as is,
                // without encoding.
                Intent intentWhatsApp = new Intent(Intent.ACTION_VIEW);
                intentWhatsApp.setData(
                        Uri.parse("https://api.whatsapp.com/send?phone=" +
                                getSession().getSupportWhatsAppNumber())
                );
                startActivity(intentWhatsApp);
                key = "settings_support_whatsapp";
                break;

            default:
                return;
        }
        logFeature("settings_support", key);
    }

    /**
     * Holds no members; exists only as an instance in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
