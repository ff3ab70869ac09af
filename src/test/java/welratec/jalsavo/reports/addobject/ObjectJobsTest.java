package welratec.jalsavo.reports.addobject;

import static app.network.Screens.launch;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard2.AddObjectViewModel;
import app.dashboard2.MainViewModel;
import app.date.AppPreferences;
import app.date.DashboardState;
import app.network.ApiClientManager;
import app.network.ServerJobsTest;
import app.ui.binding.KycVerificationBinding;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import stubs.server.FleetServer;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.main.KYCVerificationActivity;
import welratec.jalsavo.reports.ReportActivity;

/** Object pages reached from the add-object screen (device activation, documents), vehicle KYC and alert status, against the stand-in fleet server. */
@RunWith(RobolectricTestRunner.class)
public class ObjectJobsTest {

    private FleetServer server;
    private AppPreferences preferences;
    // A crash in the screen's observers reaches the main thread's handler, not the test: keep it to fail on.
    private final Throwable[] crash = {null};
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void login() throws Exception {
        handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        server = startLoggedIn();
        preferences = AppPreferences.factory.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /** The object screen as the object list opens it, once the object and its model's ports are loaded. */
    private static AddObjectDetailActivity openObject() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddObjectDetailActivity.class).putExtra("vehicle_id", "101");
        AddObjectDetailActivity screen = launch(AddObjectDetailActivity.class, intent);
        AddObjectViewModel object = new ViewModelProvider(screen).get(AddObjectViewModel.class);
        ServerJobsTest.waitFor(() -> !object.getPortSpecificationItems().isEmpty());
        return screen;
    }

    /** Waits for the screen to start another and returns the intent. */
    private static Intent started(Activity from, Class<?> expected) throws Exception {
        ServerJobsTest.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void deviceActivationSendsTheApnToTheObjectsDevice() throws Exception {
        AddObjectDetailActivity object = openObject();
        object.findViewById(R.id.viewDeviceActivation).performClick();
        DeviceActivationActivity screen = launch(DeviceActivationActivity.class, started(object, DeviceActivationActivity.class));
        ReportDetailEditText apn = screen.requireBinding().apnInput;
        screen.requireBinding().activateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.enter_valid_apn), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        apn.setValueText("airtelgprs.com");
        screen.requireBinding().activateButton.performClick();
        // The server sends the command by SMS; the screen closes when it accepts.
        ServerJobsTest.waitFor(screen::isFinishing);
        assertNull(crash[0]);
    }

    @Test
    public void addedDocumentJoinsTheObjectsDocumentList() throws Exception {
        AddObjectDetailActivity object = openObject();
        object.findViewById(R.id.viewDocument).performClick();
        ObjectDocumentActivity list = launch(ObjectDocumentActivity.class, started(object, ObjectDocumentActivity.class));
        int before = DashboardState.getWidgetItems().size();
        RecyclerView rows = list.findViewById(R.id.rvObjectDocument);
        assertEquals(before, rows.getAdapter().getItemCount());

        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        Intent add = started(list, ObjectDocumentDialogActivity.class);
        ObjectDocumentDialogActivity dialog = launch(ObjectDocumentDialogActivity.class, add);
        // The document types are the server's (getDocumentType, kept by the object screen).
        dialog.requireBinding().documentType.getValueTextView().performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = types.getListView();
        assertEquals("Insurance", choices.getAdapter().getItem(0));
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        choices.setItemChecked(0, true);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Insurance", dialog.requireBinding().documentType.getValueText());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "policy.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) { out.write(new byte[]{1, 2, 3}); }
        dialog.onFileSelected(picked, false);
        dialog.requireBinding().documentName.setValueText("Policy 2026");
        shadowOf(dialog).clickMenuItem(R.id.menu_save);
        assertTrue(dialog.isFinishing());

        // The document screen gets the dialog's result and shows the list with the new document.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.requireBinding().tvNoData.getVisibility());
        assertEquals(before + 1, rows.getAdapter().getItemCount());
        assertEquals("Policy 2026", DashboardState.getWidgetItems().get(before).getDocumentName());
        assertNull(crash[0]);
    }

    @Test
    public void sentKycOpensWithTheServersProofs() throws Exception {
        // As the object overview opens a vehicle whose KYC was sent (kycStatus != 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KYCVerificationActivity.class)
                .putExtra("vehicle_id", 101).putExtra("userId", preferences.getUserId())
                .putExtra("kycStatus", 1).putExtra("isEditMode", true);
        KYCVerificationActivity screen = launch(KYCVerificationActivity.class, intent);
        KycVerificationBinding form = screen.requireBinding();
        ServerJobsTest.waitFor(() -> !form.rdTvIdentityProofType.getValueText().isEmpty());
        assertEquals("Rent Agreement", form.rdTvAddressProofType.getValueText());
        assertEquals("PAN Card", form.rdTvIdentityProofType.getValueText());
        assertEquals("Registration Certificate", form.rdTvVehicleProofType.getValueText());
        assertEquals("ABCDE1234F", form.rdEtIdentityProofNumber.getValueText());
        assertEquals(View.VISIBLE, form.rdTvRemark.getVisibility());
        assertEquals("Vehicle proof is unreadable", form.rdTvRemark.getValueText());
        assertNull(crash[0]);
    }

    @Test
    public void alertCommentIsSavedAndTheListReloads() throws Exception {
        // The filter's companies and branches come from the filter data the main screen loads.
        MainViewModel main = new MainViewModel();
        main.getCompanyData();
        main.getBranchData("0");
        ServerJobsTest.waitFor(() -> VTSApplication.INSTANCE.getSummaryData().containsKey(1) && VTSApplication.INSTANCE.getSummaryData().containsKey(2));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("screenId", "2670");
        ReportActivity report = launch(ReportActivity.class, intent);
        // The screen opens on its filter (all alert types checked once loaded); applying it loads the list.
        ServerJobsTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView rows = report.findViewById(R.id.rvCardReportData);
        // The alert types reach the filter from the server after it shows; until then applying it finds nothing, so the
        // test applies again, as a user would, until the server's alerts are listed.
        ServerJobsTest.waitFor(() -> {
            toolbar(filter.getWindow().getDecorView()).getMenu().performIdentifierAction(R.id.menu_apply, 0);
            long until = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < until && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0)) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText comment = sheet.findViewById(R.id.etComment);
        comment.setText("Driver warned");
        sheet.findViewById(R.id.tvSave).performClick();
        String added = report.getString(R.string.comment_added_successfully);
        ServerJobsTest.waitFor(() -> added.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
        assertEquals("", comment.getText().toString());
        // The list is loaded again from the server.
        ServerJobsTest.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertNull(crash[0]);
    }
}
