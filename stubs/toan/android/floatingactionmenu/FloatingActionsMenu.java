// Stand-in for FloatingActionMenu's FloatingActionsMenu (toan.android, library not served here): a vertical
// group with its own main button last; the buttons given in the layout are hidden until the main button is
// tapped, and a second tap hides them again.
package toan.android.floatingactionmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {
    private final FloatingActionButton mainButton;
    private boolean expanded;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mainButton = new FloatingActionButton(context);
        mainButton.setImageResource(android.R.drawable.ic_input_add);
        mainButton.setOnClickListener(v -> toggle());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mainButton);
        showButtons();
    }

    private void toggle() {
        expanded = !expanded;
        showButtons();
    }

    private void showButtons() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mainButton) child.setVisibility(expanded ? VISIBLE : GONE);
        }
    }
}
