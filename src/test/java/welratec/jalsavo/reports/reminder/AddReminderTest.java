/*
 * These Robolectric tests drive the reminder form end to end. Each test logs in against a
 * FleetServer that is started before it and stopped after it. It launches ReminderActivity with a
 * ReminderOverviewItem and an edit flag, works the form's fields through their selection dialogs,
 * then reads the server's reminder list back through ReminderViewModel to check what was stored.
 * Each click is followed by idling the main looper, so posted work and dialogs exist before the
 * next lookup or assertion. The edit tests first rewrite the server's first saved reminder, then
 * open it once the company cascade has settled.
 */
package welratec.jalsavo.reports.reminder;

import static app.network.Screens.tapMenuItem;
import static app.network.Screens.startLoggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard2.MainViewModel;
import app.dashboard2.ReminderViewModel;
import app.map.Resource2;
import app.network.ApiClientManager;
import app.network.Screens;
import app.network.ServerJobsTest;
import stubs.server.FleetServer;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.ReminderOverviewItem;

/** Adding a maintenance reminder on ReminderActivity, as the reminder overview opens it, against the stand-in server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class AddReminderTest {

    /**
     * Set anew before each test by login and used by stop to shut that test's server down.
     */
    private FleetServer server;

    @Before
    public void login() throws Exception {
        server = startLoggedIn();
    }

    /**
     * Teardown closes screens first, then stops the server, then resets the static client factory,
     * which outlives each test.
     */
    @After
    public void stop() {
        Screens.closeScreens();
        server.stop();
        ApiClientManager.factory.resetClient();
    }

    /**
     * Robolectric holds posted main-thread work until the looper is idled, so this runs it all,
     * including LiveData posts and dialog shows.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling after the click makes sure any dialog the click opens is showing before pick or
     * getLatestDialog looks for it.
     */
    private static void tap(ReportDetailTextView field) {
        field.getValueTextView().performClick();
        idle();
    }

    /** Ticks the row showing {@code text} in the latest multi-selection dialog and applies it. */
    private static void pick(String text) {
        // Null when the last click showed no dialog, which the assertion reports.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no selection dialog", dialog);
        RecyclerView rows = dialog.findViewById(R.id.rvData);
        // The dialog's RecyclerView binds no rows until it is measured and laid out. A fixed
        // 1080x1920 frame gives it room, so rows past that height are never bound and can't be
        // found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = null;
        // Stops at the first row whose tvName text equals the label exactly. The bound for i is
        // the children bound so far, not the adapter's item count.
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (text.equals(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString())) {
                row = rows.getChildAt(i);
            }
        }
        assertNotNull("no row " + text, row);
        // A click toggles the row's tick, so picking an already ticked row unticks it, as the SMS
        // test relies on.
        row.performClick();
        // The apply item sits on a Toolbar inside the dialog's own window, found by searching its
        // decor view.
        tapMenuItem(toolbar(dialog.getWindow().getDecorView()), R.id.menu_apply);
        idle();
    }

    /**
     * Depth-first search that returns the first Toolbar in pre-order, or null when the tree holds
     * none.
     */
    private static Toolbar toolbar(View view) {
        if (view instanceof Toolbar) return (Toolbar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void newReminderIsSavedToTheServer() throws Exception {
        // The company's vehicles the form offers come from the filter data the main screen loads.
        new MainViewModel().getFilterData();
        // Filter data arrives asynchronously, so the form is launched only after the application's
        // filter items are non-empty.
        ServerJobsTest.waitFor(() -> !VTSApplication.INSTANCE.getFilterItems().isEmpty());

        // An empty ReminderOverviewItem with isEditMode false opens the form for adding rather
        // than editing.
        Intent add = new Intent(RuntimeEnvironment.getApplication(), ReminderActivity.class)
                .putExtra("reminderData", new ReminderOverviewItem())
                .putExtra("isEditMode", false);
        ReminderActivity screen = Screens.launch(ReminderActivity.class, add);
        ReportDetailTextView type = screen.findViewById(R.id.rdTvReminderType);
        // admin -> reseller -> company -> reminder type, each picked by default from the server's lists
        ServerJobsTest.waitFor(() -> "Oil Change".equals(type.getValueText()));
        // The company is picked by default in the same cascade, so its name is checked once the
        // last step, the type, has arrived.
        assertEquals("Demo Transport Co", ((ReportDetailTextView) screen.findViewById(R.id.rdTvCompany)).getValueText());

        tap(screen.findViewById(R.id.rdTvReminderBasedOn));
        pick("Month");
        ((ReportDetailEditText) screen.findViewById(R.id.rdEtEveryMonth)).getValueEditText().setText("6");
        ((ReportDetailEditText) screen.findViewById(R.id.rdEtNotifyBeforeDays)).getValueEditText().setText("7");

        tap(screen.findViewById(R.id.rdTvTotalVehicle));
        // Tapping the vehicle count opens a vehicle list whose add button shows the selection
        // dialog. Back then returns to the form, where the count must read 1.
        screen.findViewById(R.id.btnAddVehicle).performClick();
        idle();
        pick("MH12CD5678");
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("1", ((ReportDetailTextView) screen.findViewById(R.id.rdTvTotalVehicle)).getValueText());

        // Save finishes the activity when it succeeds, so finishing is the signal to read the
        // server back.
        tapMenuItem(screen, R.id.menu_save);
        ServerJobsTest.waitFor(screen::isFinishing);

        ReminderViewModel reminders = new ReminderViewModel();
        reminders.getMiniReminder();
        ServerJobsTest.waitFor(() -> reminders.getReminderOverviewListLiveData().getValue() != null);
        Resource2<?> result = reminders.getReminderOverviewListLiveData().getValue();
        assertTrue(String.valueOf(result), result instanceof Resource2.Success);
        ArrayList<ReminderOverviewItem> list = ((Resource2.Success<ArrayList<ReminderOverviewItem>>) result).getData();
        // The server starts with one reminder, so the added one is second, at index 1. Its company
        // and type ids are 1 and its month values 6 and 7.
        assertEquals(2, list.size());
        ReminderOverviewItem saved = list.get(1);
        assertEquals(1, saved.getCompanyId());
        assertEquals(1, saved.getReminderTypeId());
        assertEquals("4559", saved.getBasedOn());
        assertEquals(6, saved.getRepeatEveryMonth());
        assertEquals(7, saved.getNotifyBeforeDays());
    }

    @Test
    public void intervalInputTakesFocusAfterTheAppComesBack() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), ReminderActivity.class)
                .putExtra("reminderData", new ReminderOverviewItem())
                .putExtra("isEditMode", false);
        // Built through a controller rather than Screens.launch so the test can drive the
        // lifecycle. The finally block closes it even when an assertion fails.
        ActivityController<ReminderActivity> app = Robolectric.buildActivity(ReminderActivity.class, add).setup();
        try {
            ReminderActivity screen = app.get();
            ReportDetailTextView type = screen.findViewById(R.id.rdTvReminderType);
            ServerJobsTest.waitFor(() -> "Oil Change".equals(type.getValueText()));
            tap(screen.findViewById(R.id.rdTvReminderBasedOn));
            pick("Month");
            // the user goes to the home screen and comes back to the form
            app.pause().stop().restart().resume();
            idle();
            EditText month = ((ReportDetailEditText) screen.findViewById(R.id.rdEtEveryMonth)).getValueEditText();
            // The tree is laid out before the tap so the edit text has a size. The check is that
            // focus still lands after the lifecycle round trip.
            Screens.layOut(screen.getWindow().getDecorView());
            Screens.tap(month);
            assertTrue(month.hasFocus());
        } finally {
            app.close();
        }
    }

    /** The stand-in's saved reminders, as the reminder overview lists them. */
    private static ArrayList<ReminderOverviewItem> savedReminders() throws Exception {
        // Each call builds a fresh view model and waits for its overview list. A failed load fails
        // the assertion, with the result's text as the message.
        ReminderViewModel reminders = new ReminderViewModel();
        reminders.getMiniReminder();
        ServerJobsTest.waitFor(() -> reminders.getReminderOverviewListLiveData().getValue() != null);
        Resource2<?> result = reminders.getReminderOverviewListLiveData().getValue();
        assertTrue(String.valueOf(result), result instanceof Resource2.Success);
        return ((Resource2.Success<ArrayList<ReminderOverviewItem>>) result).getData();
    }

    /** Saves the reminder on the stand-in as it stands, as the server's other clients may have changed it. */
    private static void updateOnStandIn(ReminderOverviewItem reminder) throws Exception {
        ReminderViewModel setUp = new ReminderViewModel();
        // Only waits for an action result to be posted, not for success. Callers re-read
        // savedReminders when the stored value matters.
        setUp.updateReminder(reminder, 1);
        ServerJobsTest.waitFor(() -> setUp.getReminderActionLiveData().getValue() != null);
    }

    /** Opens the stand-in's saved reminder to edit, as a tap on its overview row does, once its admin to company cascade has settled. */
    private static ReminderActivity editSavedReminder() throws Exception {
        // Loads the filter data as the add test does, then passes the server's first saved
        // reminder with isEditMode true.
        new MainViewModel().getFilterData();
        ServerJobsTest.waitFor(() -> !VTSApplication.INSTANCE.getFilterItems().isEmpty());
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ReminderActivity.class)
                .putExtra("reminderData", savedReminders().get(0))
                .putExtra("isEditMode", true);
        ReminderActivity screen = Screens.launch(ReminderActivity.class, edit);
        ReportDetailTextView company = screen.findViewById(R.id.rdTvCompany);
        // The company name shows the cascade reached its last level; settle then lets the rest of
        // the queued loads finish.
        ServerJobsTest.waitFor(() -> "Demo Transport Co".equals(company.getValueText()));
        Screens.settle();
        return screen;
    }

    /** The action check box showing this label. */
    private static CompoundButton action(ReminderActivity screen, String label) throws Exception {
        // A one-element array lets the lambda keep the box it finds, since lambdas capture only
        // effectively final locals. Retrying covers boxes that appear after loads.
        View[] found = new View[1];
        ServerJobsTest.waitFor(() -> (found[0] = box(screen.findViewById(R.id.rdChkAction), label)) != null);
        return (CompoundButton) found[0];
    }

    /**
     * Depth-first search for a CompoundButton whose text equals the label exactly; null when none
     * matches.
     */
    private static View box(View view, String label) {
        if (view instanceof CompoundButton && label.equals(((CompoundButton) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = box(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editedReminderKeepsItsPushUser() throws Exception {
        // the stand-in's reminder pushes to the company's one user
        ReminderOverviewItem toUser = savedReminders().get(0);
        // Setting the user id and reading it back first makes the final check start from a known
        // value, "1".
        toUser.setUserId("1");
        updateOnStandIn(toUser);
        assertEquals("1", savedReminders().get(0).getUserId());

        ReminderActivity screen = editSavedReminder();
        // the company's users, which the notification field names, have come
        ReminderViewModel form = new ViewModelProvider(screen).get(ReminderViewModel.class);
        ServerJobsTest.waitFor(() -> !form.getSpinnerItems().isEmpty());
        assertEquals("Demo User", ((ReportDetailTextView) screen.findViewById(R.id.rdTvNotification)).getValueText());
        // Saved with no change, so the user id should still be "1" afterwards.
        tapMenuItem(screen, R.id.menu_save);
        ServerJobsTest.waitFor(screen::isFinishing);
        assertEquals("1", savedReminders().get(0).getUserId());
    }

    @Test
    public void reminderBasedOnAChoiceTheListLacksIsSaved() throws Exception {
        // the stand-in's reminder is based on a choice that the form's based-on list does not hold
        ReminderOverviewItem unlisted = savedReminders().get(0);
        // "4562" is written to the server so that the edit form opens on a value missing from its
        // own list.
        unlisted.setBasedOn("4562");
        updateOnStandIn(unlisted);

        ReminderActivity screen = editSavedReminder();
        tapMenuItem(screen, R.id.menu_save);
        // Waits for either outcome. If save failed, the assertion message shows the toast text.
        ServerJobsTest.waitFor(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        assertEquals("4562", savedReminders().get(0).getBasedOn());
    }

    @Test
    public void uncheckedPushIsSavedOff() throws Exception {
        ReminderActivity screen = editSavedReminder();
        // The edited reminder starts with push ticked, so one click unticks it.
        CompoundButton push = action(screen, "Push notification");
        assertTrue(push.isChecked());
        push.performClick();
        idle();
        tapMenuItem(screen, R.id.menu_save);
        ServerJobsTest.waitFor(screen::isFinishing);
        assertFalse(savedReminders().get(0).isPushNotification());
    }

    /** The user ticks SMS, opens its number list, types the number and adds it; the list stays open. */
    private static Dialog addSmsNumber(ReminderActivity screen, String number) throws Exception {
        // setQuery with submit false only fills the search box; the add button then takes the
        // number from it.
        action(screen, "SMS").performClick();
        idle();
        tap(screen.findViewById(R.id.rdTvSms));
        Dialog contacts = ShadowDialog.getLatestDialog();
        ((SearchView) contacts.findViewById(R.id.searchDataDialog)).setQuery(number, false);
        contacts.findViewById(R.id.btnAdd).performClick();
        return contacts;
    }

    /** Save asks for a mobile number, the form stays open and the saved reminder keeps SMS off. */
    private static void assertSaveAsksForANumber(ReminderActivity screen) throws Exception {
        tapMenuItem(screen, R.id.menu_save);
        // The toast text is taken from the app's own string resource, so the comparison holds in
        // any locale.
        String ask = screen.getString(R.string.please_enter_mobile_number);
        ServerJobsTest.waitFor(() -> screen.isFinishing() || ask.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // Save did not go through, so the stored reminder still has SMS off.
        assertFalse(savedReminders().get(0).isSmsNotification());
    }

    @Test
    public void checkedSmsWithoutNumberIsNotSaved() throws Exception {
        ReminderActivity screen = editSavedReminder();
        // SMS is ticked, but no number is ever added.
        action(screen, "SMS").performClick();
        idle();
        assertSaveAsksForANumber(screen);
    }

    @Test
    public void smsNumberUntickedInItsListIsNotSaved() throws Exception {
        ReminderActivity screen = editSavedReminder();
        addSmsNumber(screen, "9876543210");
        ReportDetailTextView sms = screen.findViewById(R.id.rdTvSms);
        idle();
        // the user unticks the added number in the list and applies it
        pick("9876543210");
        // Unticking the only number leaves the SMS field empty.
        assertEquals("", sms.getValueText());

        assertSaveAsksForANumber(screen);
    }

    @Test
    public void backAfterAddingSmsNumberAsksToDiscard() throws Exception {
        ReminderActivity screen = editSavedReminder();
        Dialog contacts = addSmsNumber(screen, "9876543210");
        ReportDetailTextView sms = screen.findViewById(R.id.rdTvSms);
        // Applying the list puts the added number into the SMS field.
        tapMenuItem(toolbar(contacts.getWindow().getDecorView()), R.id.menu_apply);
        idle();
        assertEquals("9876543210", sms.getValueText());

        // With an unsaved change, back shows a discard dialog instead of finishing, and
        // Screens.shows checks for its text.
        screen.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(screen.isFinishing());
        Dialog discard = ShadowDialog.getLatestDialog();
        assertTrue(discard.isShowing());
        assertTrue(Screens.shows(discard.getWindow().getDecorView(), screen.getString(R.string.discard_changes)));
    }
}
