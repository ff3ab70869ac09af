/*
 * Drives the payment screens through Robolectric against a FleetServer that standIn() starts fresh
 * for each test, with Screens.login() run afterwards. Each test launches PaymentActivity or
 * ReportActivity, taps the real views and idles the main looper after every step. It then polls
 * with ServerJobsTest.waitFor until the activity-scoped PaymentViewModel or the report adapters
 * hold data. The pick, current and openReport helpers give the tests a shared way to reach the
 * latest dialog, the shown navigation destination or the report fragment. The tests check what
 * reaches the web page destination's arguments, and that the server's vehicle and account state
 * changes only when the test calls markVehiclePaid itself.
 */
package welratec.jalsavo.main.payment;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.clickable;
import static app.network.Screens.layOut;
import static app.network.Screens.standIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import java.util.ArrayList;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.creditreport.CreditReportFragment;
import app.dashboard2.LoginViewModel;
import app.date.AppPreferences;
import app.date.AppUtils;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.network.Screens;
import app.payment.PaymentOverviewFragment;
import app.payment2.PaymentViewModel;
import payment.PaymentConfirmationFragmentArgs;
import app.ui.binding.AddPaymentPrepaidBinding;
import app.ui.binding.FragmentAddPaymentOfflineBinding;
import app.ui.binding.FragmentMasterReportMainBinding;
import app.ui.binding.SelectObjectBinding;
import stubs.server.FleetServer;
import welratec.jalsavo.models.PaymentOverviewItem;
import welratec.jalsavo.models.PaymentVehicleItem;
import welratec.jalsavo.reports.ReportActivity;

/** Recharge, payment history and credit report against the stand-in fleet server (stubs/server); the account stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private FleetServer server;

    @Before
    public void login() throws Exception {
        // The server is started before logging in because Screens.login() needs a server to answer
        // it.
        server = standIn();
        Screens.login();
    }

    @After
    public void stop() {
        // Screens are closed before the server stops, so open activities do not keep working
        // against a stopped server.
        Screens.closeScreens();
        server.stop();
        // Resets the shared client factory after the server has stopped, so no client state
        // carries over into the next test.
        ApiClientManager.factory.resetClient();
    }

    private static void idle() {
        // Runs every task queued on the main looper: clicks, navigation and LiveData observers
        // post work that does not run until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the open pick dialog whose text is the given one. */
    public static Dialog pick(String text) {
        // Takes the most recently shown dialog, and fails with a message at once if none is
        // showing, instead of failing later with a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no pick dialog is open", dialog != null && dialog.isShowing());
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        // Lays out the dialog first, because RecyclerView creates its row views only during
        // layout. Without it getChildCount is 0 and every pick throws. Only rows that fit in the
        // laid-out dialog are searched.
        layOut(dialog.getWindow().getDecorView());
        for (int i = 0; i < rows.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring
            // case. Rows are scanned top-down and the first matching row is clicked.
            rows.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                clickable(rows.getChildAt(i)).performClick();
                idle();
                // The dialog is returned so that a caller can tap Apply in the dialog's toolbar
                // when the list allows several choices.
                return dialog;
            }
        }
        // Reached only when no laid-out row contains the text.
        throw new AssertionError("the pick dialog has no row " + text);
    }

    private static Fragment current(PaymentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.payment_navigation);
        // The primary navigation fragment of the payment_navigation host is the destination being
        // shown. Callers cast it, so a navigation that ended somewhere else fails as a
        // ClassCastException.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T openReport(String screenId) {
        // ReportActivity picks its fragment from the screenId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", screenId);
        ReportActivity report = Screens.launch(ReportActivity.class, intent);
        idle();
        // The cast to T is unchecked. A screen id that opens a different fragment fails at the
        // caller's assignment, not here.
        return (T) report.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void unpaidUserRechargesAnExpiredVehicleThroughTheStandInPage() throws Exception {
        // A null intent launches the activity with no extras.
        PaymentActivity activity = Screens.launch(PaymentActivity.class, null);
        idle();
        // Scoped to the activity, so this is the same PaymentViewModel instance the payment
        // fragments use, and the test observes the LiveData they fill.
        PaymentViewModel viewModel = new ViewModelProvider(activity).get(PaymentViewModel.class);
        // The form needs both the vehicle list and the payment info before its fields work, so the
        // test waits for both to succeed.
        ServerJobsTest.waitFor(() -> viewModel.getPaymentVehicleResult().getValue() instanceof Resource2.Success
                && viewModel.getPaymentInfoResult().getValue() instanceof Resource2.Success);
        idle();
        AddPaymentPrepaidFragment prepaid = (AddPaymentPrepaidFragment) current(activity);
        AddPaymentPrepaidBinding form = prepaid.getBinding();

        // payment method, then the select page: the expired vehicle MH12AB1234
        form.paymentTypeText.getValueTextView().performClick();
        pick("Stand-in gateway");
        // Opens the vehicle selection page as a new navigation destination.
        form.totalVehicleText.getValueTextView().performClick();
        idle();
        SelectObjectPaymentFragment select = (SelectObjectPaymentFragment) current(activity);
        SelectObjectBinding page = select.getBinding();
        // Opens the dialog that lists only the expired vehicles.
        page.tvTotalExpired.getValueTextView().performClick();
        Dialog expired = pick("MH12AB1234");
        // The expired list allows several choices, so the choice counts only after Apply in the
        // dialog's own toolbar.
        tapMenuItem(expired.findViewById(R.id.panelToolbar), R.id.menu_apply);
        idle();
        // After Apply the expired count shows 1: the one picked vehicle.
        assertEquals("1", page.tvTotalExpired.getValueText());
        // Save in the activity menu goes back to the prepaid form with the selection.
        tapMenuItem(activity, R.id.menu_save);
        idle();

        // back on the prepaid page: the price comes from the stand-in, the user gives contact details and pays
        AddPaymentPrepaidFragment back = (AddPaymentPrepaidFragment) current(activity);
        // The price arrives from the server after navigation, so the loop idles on each poll.
        // 1416.0 is one vehicle at 1200.0 × 1.18, the same 18 % the history test applies.
        ServerJobsTest.waitFor(() -> { idle(); return "1416.0".equals(String.valueOf(back.getBinding().amountText.getValueText())); });
        back.getBinding().emailEdit.setValueText("demo@fleet.test");
        back.getBinding().mobileEdit.setValueText("9800000009");
        // Pay sends the request; the test then waits until the NavController has moved to
        // webPageFragment.
        back.getBinding().payButton.performClick();
        NavController nav = NavHostFragment.findNavController(back);
        ServerJobsTest.waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.webPageFragment; });
        // The arguments of the destination now shown are read back through the generated
        // PaymentConfirmationFragmentArgs class.
        PaymentOverviewItem sent = PaymentConfirmationFragmentArgs.fromBundle(current(activity).requireArguments()).getOverviewDetails();
        assertEquals("101", sent.getVehicleId());
        // The URL carries what was paid for: vehicle_ids=101 is the picked MH12AB1234, and
        // amount=1416.0 is the price shown on the form.
        assertEquals("http://127.0.0.1/stand-in-payment?vehicle_ids=101&amount=1416.0", sent.getPaymentUrl());

        // nothing is paid by the request itself: the vehicle stays expired until the test marks it paid
        viewModel.getPaymentVehicle("1", "1", "1");
        ServerJobsTest.waitFor(() -> viewModel.getPaymentVehicleResult().getValue() instanceof Resource2.Success);
        PaymentVehicleItem after = ((Resource2.Success<PaymentVehicleItem>) viewModel.getPaymentVehicleResult().getValue()).getData();
        // Vehicle 101 is still first in the expired list, so the pay request changed nothing on
        // the server.
        assertEquals(101, after.getExpiredVehicle().get(0).getVehicleId());
        // Only this explicit server call marks the vehicle paid. The next fetch lists it among the
        // sufficient vehicles.
        server.markVehiclePaid("101");
        viewModel.getPaymentVehicle("1", "1", "1");
        ServerJobsTest.waitFor(() -> viewModel.getPaymentVehicleResult().getValue() instanceof Resource2.Success);
        PaymentVehicleItem paid = ((Resource2.Success<PaymentVehicleItem>) viewModel.getPaymentVehicleResult().getValue()).getData();
        assertEquals(101, paid.getSufficientVehicle().get(0).getVehicleId());
    }

    @Test
    public void paymentHistoryShowsTheServersPayments() throws Exception {
        // Screen id 2818 opens a PaymentOverviewFragment, which the assignment casts to.
        PaymentOverviewFragment screen = openReport("2818");
        // The filter is filled with the invoice target and the admin; the report loads after that.
        Screens.choose("Invoice for", "Admin");
        Screens.pick("Admin", "Demo Admin");
        // The test waits for any rows, then asserts the exact count. The table adapter and the
        // recycler adapter must both hold the same 2 payments.
        ServerJobsTest.waitFor(() -> { idle(); return screen.getTableAdapter().getItemCount() > 0; });
        assertEquals(2, screen.getTableAdapter().getItemCount());
        assertEquals(2, screen.getRecyclerAdapter().getItemCount());
        // today's second recharge (fleet/payments.json 502): two vehicles at 1200.0, plus 18 % tax
        assertEquals(2832.0, Screens.table(screen).amount(1, R.string.bill_amount), 1e-9);
    }

    @Test
    public void creditReportShowsTheServersCredits() throws Exception {
        Screens.mainScreenLoaded();
        CreditReportFragment screen = openReport("2459");
        Screens.pick("Object", "MH12AB1234");
        // getBinding() is cast to the master report binding to reach the RecyclerView inside the
        // fixed table layout.
        RecyclerView rows = ((FragmentMasterReportMainBinding) screen.getBinding()).panelTableView.fixTableLayout.getBinding().recyclerView;
        // The adapter may be null until the report answers, so the poll checks it before counting.
        ServerJobsTest.waitFor(() -> { idle(); return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0; });
        assertEquals(2, rows.getAdapter().getItemCount());
        // what today's second recharge (fleet/payments.json 502) put in the wallet: its two vehicles' 1200.0 each, the tax taken off
        assertEquals(2400.0, Screens.table(screen).amount(1, R.string.master_wallet_amount), 1e-9);
    }

    /** A post-paid account (payment type 1): the form takes the server's bill and contact, the picked gateway and pays; the account stays unpaid. */
    @Test
    public void postPaidBillGoesToTheStandInPage() throws Exception {
        AppPreferences preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
        // Set before launch: the test expects the first destination shown to be the post-paid
        // form.
        preferences.setPaymentType(1);
        PaymentActivity activity = Screens.launch(PaymentActivity.class, null);
        idle();
        PaymentViewModel viewModel = new ViewModelProvider(activity).get(PaymentViewModel.class);
        // Only the payment info is awaited here; the post-paid form does not wait for the vehicle
        // list.
        ServerJobsTest.waitFor(() -> { idle(); return viewModel.getPaymentInfoResult().getValue() instanceof Resource2.Success; });
        AddPaymentPostPaidFragment postPaid = (AddPaymentPostPaidFragment) current(activity);
        app.ui.binding.AddPostpaidPaymentBinding form = postPaid.getBinding();
        // The bill amount and the company name come prefilled from the server's payment info.
        assertEquals("1200.0", String.valueOf(form.amountText.getValueText()));
        assertEquals("Demo Transport Co", String.valueOf(form.nameInput.getValueText()));

        form.paymentTypeText.getValueTextView().performClick();
        pick("Stand-in gateway");
        form.emailInput.setValueText("demo@fleet.test");
        form.mobileInput.setValueText("9800000009");
        form.payButton.performClick();
        NavController nav = NavHostFragment.findNavController(postPaid);
        ServerJobsTest.waitFor(() -> { idle(); return nav.getCurrentDestination().getId() == R.id.webPageFragment; });
        PaymentOverviewItem sent = PaymentConfirmationFragmentArgs.fromBundle(current(activity).requireArguments()).getOverviewDetails();
        // vehicle_ids is empty: a post-paid bill names no vehicles, and the amount is the bill's
        // 1200.0.
        assertEquals("http://127.0.0.1/stand-in-payment?vehicle_ids=&amount=1200.0", sent.getPaymentUrl());
        assertEquals("demo@fleet.test", sent.getEmail());

        // the request pays nothing: login still answers the account unpaid
        LoginViewModel again = new LoginViewModel();
        // A fresh login reads the server's account state, and its reply is stored in
        // AppPreferences.
        again.doLogin("demo", "demo123", new AppUtils(RuntimeEnvironment.getApplication()));
        // Any result, success or failure, ends the wait; the assertion then reads the stored
        // preference.
        ServerJobsTest.waitFor(() -> again.getLoginResult().getValue() != null);
        assertTrue(preferences.isPaymentExpired());
    }

    /** Picks the expired MH12AB1234 on the open vehicle page and saves the choice. */
    private static void pickExpiredVehicle(PaymentActivity activity) {
        SelectObjectPaymentFragment select = (SelectObjectPaymentFragment) current(activity);
        select.getBinding().tvTotalExpired.getValueTextView().performClick();
        Dialog expired = pick("MH12AB1234");
        tapMenuItem(expired.findViewById(R.id.panelToolbar), R.id.menu_apply);
        idle();
        tapMenuItem(activity, R.id.menu_save);
        idle();
    }

    /**
     * A prepaid account whose login payment_mode is offline gets the offline form: the admin, reseller and company
     * cascade and the company's contact come from the stand-in, an offline method and the expired vehicle are priced
     * by it; pay refuses a form without e-mail. Nothing is paid: the vehicle stays expired.
     */
    @Test
    public void offlineFormPricesTheExpiredVehicleAndRefusesAMissingEmail() throws Exception {
        // Set before launch, so the prepaid account is shown the offline form rather than the
        // gateway form.
        AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication()).setPaymentMode("offline");
        PaymentActivity activity = Screens.launch(PaymentActivity.class, null);
        PaymentViewModel viewModel = new ViewModelProvider(activity).get(PaymentViewModel.class);
        // The offline form needs both results before its cascade and its vehicles are filled.
        ServerJobsTest.waitFor(() -> { idle(); return viewModel.getPaymentInfoResult().getValue() instanceof Resource2.Success
                && viewModel.getPaymentVehicleResult().getValue() instanceof Resource2.Success; });
        FragmentAddPaymentOfflineBinding form = ((AddPaymentOfflineFragment) current(activity)).getBinding();
        // The admin and the company contact are prefilled from the server without any tap.
        assertEquals("Demo Admin", form.rdTvAdmin.getValueText());
        assertEquals("Demo Transport Co", String.valueOf(form.dsEtName.getValueText()));

        form.dsTvPaymentType.getValueTextView().performClick();
        pick("Bank transfer");
        // Choosing a bank transfer shows the reference number field.
        assertEquals(View.VISIBLE, form.dsEtReferenceNo.getVisibility());
        form.dsTvTotalVehicle.getValueTextView().performClick();
        idle();
        pickExpiredVehicle(activity);
        // back on the form, which loads its admin, reseller and company cascade again (a company list clears the picked
        // vehicle, so the user waits for it); then the duration prices the vehicle
        FragmentAddPaymentOfflineBinding back = ((AddPaymentOfflineFragment) current(activity)).getBinding();
        Screens.settle();
        // A non-empty company shows that the reloaded cascade has finished before the duration is
        // picked.
        assertFalse(String.valueOf(back.rdTvCompany.getValueText()).isEmpty());
        back.dsTvDuration.getValueTextView().performClick();
        pick("12 months");
        Screens.settle();
        // 1416.0 = 1200.0 × 1.18 for the one picked vehicle over 12 months, the same figure the
        // gateway form showed.
        assertEquals("1416.0", String.valueOf(back.dsEtAmt.getValueText()));
        // The payment method chosen before leaving the form survives the trip to the vehicle page.
        assertEquals("Bank transfer", back.dsTvPaymentType.getValueText());

        back.dsEtReferenceNo.setValueText("UTR-0001");
        // The e-mail field is left empty on purpose: pay must stop at validation with a toast and
        // send nothing.
        back.btnPay.performClick();
        assertEquals(activity.getString(R.string.add_payment_email_validation_message), ShadowToast.getTextOfLatestToast());

        // A fresh fetch confirms that vehicle 101 is still expired on the server.
        viewModel.getPaymentVehicle("1", "1", "1");
        ServerJobsTest.waitFor(() -> viewModel.getPaymentVehicleResult().getValue() instanceof Resource2.Success);
        PaymentVehicleItem after = ((Resource2.Success<PaymentVehicleItem>) viewModel.getPaymentVehicleResult().getValue()).getData();
        assertEquals(101, after.getExpiredVehicle().get(0).getVehicleId());
    }
}
