/*
 * Lets the user pick a speed threshold from R.array.speed, and whether matches must be at or above
 * it (first tab) or at or below it (second tab). A row tap stores the position, reports the
 * comparison and the speed text to the SpeedDialogListener, and closes the dialog. The close
 * button and back key report the stored position if there is one, then close. The adapter is built
 * from the same array that the reports index into, so row positions and array indexes line up.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.SpeedListAdapter;
import app.ui.binding.DialogPlaybackSpeedBinding;

import com.google.android.material.tabs.TabLayout;
import com.gpssolutions.traksolution.R;
import androidx.appcompat.app.AppCompatDialog;

public final class SpeedDialog extends AppCompatDialog implements SpeedListAdapter.SpeedSelectListener {

    public interface SpeedDialogListener {
        void onSpeedSelected(boolean isGreaterOrEqual, @NonNull String selectedSpeed);
    }

    private final DialogPlaybackSpeedBinding binding;
    private @Nullable SpeedListAdapter speedAdapter;
    private @Nullable SpeedDialogListener listener;
    /**
     * True for the ">=" tab at index 0, false for the "<=" tab at index 1.
     */
    private boolean isGreaterOrEqual = true;
    /**
     * -1 means no speed has been chosen yet, so close and back report nothing.
     */
    private int selectedPosition = -1;

    public SpeedDialog(@NonNull Context context, int themeResId,@NonNull String speedUnit) {
        super(context, themeResId);
        binding = DialogPlaybackSpeedBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());
        setCancelable(false);

        binding.rvSpeed.setLayoutManager(new LinearLayoutManager(context));

        String[] speedArr = context.getResources().getStringArray(R.array.speed);

        speedAdapter = new SpeedListAdapter(context, speedArr, speedUnit,this);

        binding.rvSpeed.setAdapter(speedAdapter);

        binding.ivClose.setOnClickListener(view -> {
            if (listener != null && selectedPosition >= 0) {
                String selSpeed = getContext().getResources().getStringArray(R.array.speed)[selectedPosition];
                listener.onSpeedSelected(isGreaterOrEqual, selSpeed);
            }
            dismiss();
        });

        binding.tabLayoutSpeed.addTab(binding.tabLayoutSpeed.newTab()
                .setText(context.getString(R.string.speed) + " >="));

        binding.tabLayoutSpeed.addTab(binding.tabLayoutSpeed.newTab()
                .setText(context.getString(R.string.speed) + " <="));

        binding.tabLayoutSpeed.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (binding.tabLayoutSpeed.getSelectedTabPosition()) {
                    case 0:
                        isGreaterOrEqual = true;
                        break;

                    case 1:
                        isGreaterOrEqual = false;
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // Selects the tab opposite to the given index
    public void selectTab(int index) {
        // The flag is set directly because the first tab starts out selected. Selecting a tab that
        // is already selected fires onTabReselected, which ignores it. Index 0 sets false and
        // selects tab 1; index 1 sets true and selects tab 0, which matches what onTabSelected
        // would set.
        isGreaterOrEqual = index != 0;
        index = index == 0 ? 1 : 0;
        TabLayout.Tab tab = binding.tabLayoutSpeed.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    public void setListener(@NonNull SpeedDialogListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        if (speedAdapter != null) {
            speedAdapter.setSelectedPosition(position);
        }
    }

    @Override
    public void onSpeedSelected(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Without a listener the position is stored, but the dialog stays open.
        if (listener != null) {
            if (listener != null) {
                String selSpeed = getContext().getResources().getStringArray(R.array.speed)[this.selectedPosition];
                listener.onSpeedSelected(this.isGreaterOrEqual, selSpeed);
            }
            dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so the non-cancelable setting cannot block the back key; the
        // current choice is reported before the dialog closes.
        if (listener != null && selectedPosition >= 0) {
            String selSpeed = getContext().getResources().getStringArray(R.array.speed)[this.selectedPosition];
            listener.onSpeedSelected(this.isGreaterOrEqual, selSpeed);
        }
        dismiss();
    }
}
