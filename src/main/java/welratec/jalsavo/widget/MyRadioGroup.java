/*
 * Linear layout that makes checkable children at any depth act as one exclusive choice. Each added
 * child is registered: checkables go into a list and get a click handler, and plain view groups
 * are searched recursively. A click checks the tapped view, unchecks every other one, stores the
 * tapped view's id and reports it to the listener.
 */
package welratec.jalsavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

public final class MyRadioGroup extends LinearLayoutCompat {
    private ArrayList<View> checkables;
    private Context context;
    private MyRadioGroup.OnCheckedIdChangeListener checkedListener;
    /**
     * Stays 0 until the first click.
     */
    private int checkedId;

    public MyRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public MyRadioGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.checkables = new ArrayList<View>();
        this.context = context;
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        this.registerCheckable(child);
    }

    public final void setOnCheckedChangeListener(MyRadioGroup.OnCheckedIdChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public final int getCheckedRadioButtonId() {
        return this.checkedId;
    }

    /**
     * A view that is both Checkable and a ViewGroup counts as one choice, and its children are not
     * searched. The click handler replaces any the view already had, and a view registered twice
     * is listed twice.
     */
    public final void registerCheckable(View v) {
        if (v instanceof Checkable) {
            this.checkables.add(v);
            // Checks the clicked view and unchecks all others
            v.setOnClickListener(view -> {
                int count = 0;
                // Every entry is visited, so the listener fires on each click, including a click
                // on the view that is already checked.
                int size = this.checkables.size();
                while(count < size) {
                    Checkable checkable = (Checkable)this.checkables.get(count);
                    if (checkable == view) {
                        checkable.setChecked(true);
                        this.checkedId = this.checkables.get(count).getId();
                        if (this.checkedListener != null) {
                            this.checkedListener.onCheckedChanged(this.checkedId);
                        }
                    } else {
                        checkable.setChecked(false);
                    }
                    count++;
                }
            });
        } else if (v instanceof ViewGroup) {
            this.registerChildren((ViewGroup)v);
        }
    }

    public final ArrayList<View> getMCheckables() {
        return this.checkables;
    }

    /**
     * Only children present now are registered, because views added later to a nested group bypass
     * the overridden addView.
     */
    public final void registerChildren(ViewGroup vg) {
        byte count = 0;
        int childCount = vg.getChildCount();

        for(int i = count; i < childCount; ++i) {
            View child = vg.getChildAt(i);
            this.registerCheckable(child);
        }

    }

    public final void setMCheckables(ArrayList<View> checkables) {
        this.checkables = checkables;
    }
    public interface OnCheckedIdChangeListener {
        void onCheckedChanged(int checkedId);
    }
}
