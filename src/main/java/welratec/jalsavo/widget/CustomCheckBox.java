/*
 * Checkbox that can change its checked state silently: it remembers the listener it was given and
 * detaches it around a setChecked call.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class CustomCheckBox extends AppCompatCheckBox {
    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setCheckedNoEvent(boolean isChecked) {
        final CompoundButton.OnCheckedChangeListener listener = checkedChangeListener;
        if (listener == null) {
            // no listener attached yet
            setChecked(isChecked);
        } else {
            // Detaching through super leaves the remembered field intact, so the same listener is
            // put back after the state change.
            super.setOnCheckedChangeListener(null);
            setChecked(isChecked);
            super.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // this is required to make setCheckedNoEvent feature possible
        checkedChangeListener = listener;
    }
    /**
     * Mirrors the listener last passed to setOnCheckedChangeListener and stays null until one is
     * set.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
}
