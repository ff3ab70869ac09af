/*
 * Lists the stoppage strings in an adapter that calls back into onStoppageSelected, which stores
 * the index, passes it to the listener when one is set, and closes the dialog.
 * setCancelable(false) stops outside taps from closing it, so it closes on a row tap, on back, or
 * on the toolbar's navigation icon. Back reports the index held in selectedStoppage, while the
 * navigation icon closes without telling the listener.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.StoppageAdapter;
import app.ui.binding.DialogPlaybackStoppageBinding;

import com.gpssolutions.traksolution.R;

/**
 * The stoppage picker of the playback settings: the same list as StoppageDialog (R.array.stoppage),
 * with its own listener so one screen can listen to both the stoppage and the idle picker.
 */
public final class StoppageDialog2 extends AppCompatDialog implements StoppageAdapter.StoppageSelectionCallback {
    private final StoppageAdapter stoppageAdapter;
    /** Index into R.array.stoppage; reported again on back. */
    private int selectedStoppage;
    private @Nullable StoppageListener listener;

    public interface StoppageListener {
        void onStoppageSelected2(int index);
    }

    public StoppageDialog2(@NonNull Context context, int themeResId, int selectedStoppage) {
        super(context, themeResId);
        DialogPlaybackStoppageBinding binding = DialogPlaybackStoppageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        this.selectedStoppage = selectedStoppage;
        setCancelable(false);

        binding.panelToolbar.toolbar.setTitle(context.getString(R.string.stoppage) + " >=");
        binding.rvStoppage.setLayoutManager(new LinearLayoutManager(context));
        // The dialog is its own selection callback, so a row tap arrives in onStoppageSelected
        // below.
        stoppageAdapter = new StoppageAdapter(context, context.getResources().getStringArray(R.array.stoppage), this);
        binding.rvStoppage.setAdapter(stoppageAdapter);
        // Only dismisses; unlike back, the listener hears nothing.
        binding.panelToolbar.toolbar.setNavigationOnClickListener(view -> dismiss());
    }

    public void setSelectedStoppage(int stoppage) {
        this.selectedStoppage = stoppage;
        stoppageAdapter.setSelectedPosition(stoppage);
        // Rebinds every row so both the previously and newly selected rows redraw.
        stoppageAdapter.notifyDataSetChanged();
    }

    public void setListener(@NonNull StoppageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStoppageSelected(int selectedStoppage) {
        this.selectedStoppage = selectedStoppage;
        // With no listener the index is still stored and the dialog still closes.
        if (listener != null) {
            listener.onStoppageSelected2(selectedStoppage);
        }
        dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (listener != null) {
            listener.onStoppageSelected2(selectedStoppage);
        }
        // Needed because the dialog is not cancelable, so the super call above does not close it.
        dismiss();
    }
}
