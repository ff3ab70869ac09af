/*
 * Fills each row of an announcement table built on a fixed table layout and turns taps on its
 * cells into callbacks. The constructor checks its arguments, keeps the layout's context for unit
 * conversion, and hands a row binder to setOnRowBound. That binder puts icons in the user, view
 * and edit columns, colours the details column, and attaches click listeners that capture the
 * row's item. Taps on the user icon go to the listener passed to the constructor. Details, view
 * and edit taps go through static helpers to optional function handlers, which are read at tap
 * time and skipped when null.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.AnnouncementOverViewItem;

@SuppressLint("ResourceAsColor")
public final class AnnouncementOverViewAdapter extends BaseTableAdapter<AnnouncementOverViewItem> {
    /**
     * Context of the table layout, needed to turn the 14dp icon width into pixels for this
     * device's display metrics.
     */
    private final Context context;
    /**
     * Receives user-icon taps; the constructor rejects null, so onUserClick calls it without a
     * check.
     */
    private final AnnouncementActionListener actionListener;
    /**
     * Optional per-item handlers; when one is null, the matching tap does nothing.
     */
    private Function1<? super AnnouncementOverViewItem, Unit> editClickHandler;
    private Function1<? super AnnouncementOverViewItem, Unit> detailsClickHandler;
    private Function1<? super AnnouncementOverViewItem, Unit> viewClickHandler;

    /**
     * Casts the wildcard-typed field to the concrete function type; the cast is unchecked, and the
     * result is null when no handler has been set.
     */
    public final Function1<AnnouncementOverViewItem, Unit> getEditClickHandler() {
        return (Function1<AnnouncementOverViewItem, Unit>) editClickHandler;
    }

    public final Function1<AnnouncementOverViewItem, Unit> getDetailsClickHandler() {
        return (Function1<AnnouncementOverViewItem, Unit>) this.detailsClickHandler;
    }

    public final Function1<AnnouncementOverViewItem, Unit> getViewClickHandler() {
        return (Function1<AnnouncementOverViewItem, Unit>) viewClickHandler;
    }

    public final void setEditClickHandler(Function1<? super AnnouncementOverViewItem, Unit> handler) {
        this.editClickHandler = handler;
    }

    public final void setViewClickHandler(Function1<? super AnnouncementOverViewItem, Unit> handler) {
        this.viewClickHandler = handler;
    }

    public interface AnnouncementActionListener {
        void onUserClick(AnnouncementOverViewItem item);
    }


    /**
     * The null checks run after the super call, so the base adapter has already received the
     * arguments when a null one throws here.
     */
    public AnnouncementOverViewAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, AnnouncementActionListener listener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titles, "titles");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.actionListener = listener;
        Context context = fixTableLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fixTableLayout.context");
        this.context = context;


        // Row callback taking (position, text views, image views), with one list entry per column;
        // it reaches the adapter's context and getItem through the enclosing instance.
        class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                super(3);
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Unboxes the position and casts the untyped arguments before delegating to
                // bindRow.
                bindRow(((Number) obj).intValue(), (ArrayList) obj2, (ArrayList) obj3);
                return Unit.INSTANCE;
            }

            public final void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // Each click lambda below captures this item, so a tap reports the item bound to
                // this row, not whatever the position holds later.
                AnnouncementOverViewItem item = AnnouncementOverViewAdapter.this.getItem(position);
                // Column 6 is the user cell; both lists need at least eight entries because index
                // 7 is read below, otherwise get throws IndexOutOfBoundsException.
                TextView userText = textViews.get(6);
                Intrinsics.checkNotNullExpressionValue(userText, "textViews[6]");
                ImageView userIcon = imageViews.get(6);
                Intrinsics.checkNotNullExpressionValue(userIcon, "imageViews[6]");
                ViewGroup.LayoutParams layoutParams = userIcon.getLayoutParams();

                // 14dp wide user icon
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, AnnouncementOverViewAdapter.this.context.getResources().getDisplayMetrics());
                // Writing the params back is what applies the new width; applyDimension scales by
                // density, so at density 2.0 the width is 28 px, and the int cast drops any
                // fraction.
                userIcon.setLayoutParams(layoutParams);
                showIconHideText(R.drawable.ic_user, userIcon, userText);
                userIcon.setOnClickListener(view -> onUserClick(AnnouncementOverViewAdapter.this, item, view));

                TextView detailsText = textViews.get(0);
                Intrinsics.checkNotNullExpressionValue(detailsText, "textViews[0]");
                // Details has no icon; the text cell itself is the tap target, coloured blue so it
                // reads as a link.
                detailsText.setOnClickListener(view -> onDetailsClick(AnnouncementOverViewAdapter.this, item, view));
                detailsText.setTextColor(Color.parseColor("#0079ff"));

                TextView viewText = textViews.get(1);
                Intrinsics.checkNotNullExpressionValue(viewText, "textViews[1]");
                ImageView viewIcon = imageViews.get(1);
                Intrinsics.checkNotNullExpressionValue(viewIcon, "imageViews[1]");
                // Column 1 is the view action, shown as an icon on every row.
                showIconHideText(R.drawable.ic_view_announcement, viewIcon, viewText);
                viewIcon.setOnClickListener(view -> onViewClick(AnnouncementOverViewAdapter.this, item, view));

                TextView editText = textViews.get(7);
                Intrinsics.checkNotNullExpressionValue(editText, "textViews[7]");
                ImageView editIcon = imageViews.get(7);
                Intrinsics.checkNotNullExpressionValue(editIcon, "imageViews[7]");
                // Only scheduled announcements can be edited
                if (item.getScheduleType() != 0) {
                    showIconHideText(R.drawable.ic_edit, editIcon, editText);
                    editIcon.setOnClickListener(view -> onEditClick(AnnouncementOverViewAdapter.this, item, view));
                } else {
                    // Clear the icon and listener a recycled cell may still carry.
                    editIcon.setOnClickListener(null);
                    // Hiding the icon and showing the text again matters because a row bound
                    // earlier may have left the icon visible.
                    editIcon.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    editText.setText("--");
                }

            }
        }
        // Registered after context and actionListener are assigned, since bindRow and its click
        // lambdas read both.
        setOnRowBound(new RowBinder());
    }

    /**
     * The static helpers take the adapter explicitly; the tapped view is not used.
     */
    private static final void onUserClick(AnnouncementOverViewAdapter this$0, AnnouncementOverViewItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.actionListener.onUserClick(item);
    }

    private static final void onEditClick(AnnouncementOverViewAdapter this$0, AnnouncementOverViewItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The field is read at tap time, so a handler set after the row was bound still applies.
        Function1<? super AnnouncementOverViewItem, Unit> function1 = this$0.editClickHandler;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    private static final void onViewClick(AnnouncementOverViewAdapter this$0, AnnouncementOverViewItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<? super AnnouncementOverViewItem, Unit> function1 = this$0.viewClickHandler;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    private static final void onDetailsClick(AnnouncementOverViewAdapter this$0, AnnouncementOverViewItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<? super AnnouncementOverViewItem, Unit> function1 = this$0.detailsClickHandler;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

}
