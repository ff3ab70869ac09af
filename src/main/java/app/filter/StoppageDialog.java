/*
 * Shows stoppage thresholds from R.array.stoppage in a list titled with ">=". A row tap stores the
 * index, reports it to the StoppageListener and closes the dialog. The back key reports the stored
 * index (from the constructor, setSelectedStoppage or the last tap) before closing, while the
 * toolbar navigation button closes without reporting anything.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.StoppageAdapter;
import app.ui.binding.DialogPlaybackStoppageBinding;

import com.gpssolutions.traksolution.R;
import androidx.appcompat.app.AppCompatDialog;

public final class StoppageDialog extends AppCompatDialog implements StoppageAdapter.StoppageSelectionCallback {
    private final DialogPlaybackStoppageBinding binding;
    private StoppageAdapter stoppageAdapter;
    /**
     * An index into R.array.stoppage, the same array the adapter rows come from.
     */
    private int selectedStoppage;
    private @Nullable StoppageListener listener;

    public interface StoppageListener {
        void onStoppageChanged(int selectedStoppage);
    }

    public StoppageDialog(@NonNull Context context, int themeResId, int selectedStoppage) {
        super(context, themeResId);
        binding = DialogPlaybackStoppageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // This value is only stored; the adapter highlights nothing from it until
        // setSelectedStoppage is called.
        this.selectedStoppage = selectedStoppage;

        setCancelable(false);

        binding.panelToolbar.toolbar.setTitle(context.getString(R.string.stoppage) + " >=");
        binding.rvStoppage.setLayoutManager(new LinearLayoutManager(context));

        String[] stoppages = context.getResources().getStringArray(R.array.stoppage);
        this.stoppageAdapter = new StoppageAdapter(context, stoppages, this);
        binding.rvStoppage.setAdapter(this.stoppageAdapter);

        binding.panelToolbar.toolbar.setNavigationOnClickListener(view -> dismiss());
    }

    public void setSelectedStoppage(int stoppage) {
        this.selectedStoppage = stoppage;
        stoppageAdapter.setSelectedPosition(stoppage);
        // The full refresh redraws every row so the highlight moves to the new position.
        stoppageAdapter.notifyDataSetChanged();
    }
    public void setListener(@NonNull StoppageListener listener) {
        this.listener = listener;
    }
    @Override
    public void onStoppageSelected(int selectedStoppage) {
        this.selectedStoppage = selectedStoppage;
        if (listener != null) {
            listener.onStoppageChanged(selectedStoppage);
        }
        dismiss();
    }
    @Override
    public void onBackPressed() {
        // Since the dialog is not cancelable, the superclass call does not close it; the explicit
        // dismiss below does.
        super.onBackPressed();
        if (listener != null) {
            listener.onStoppageChanged(selectedStoppage);
        }
        dismiss();
    }
}
