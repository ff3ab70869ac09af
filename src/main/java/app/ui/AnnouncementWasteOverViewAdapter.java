/*
 * Fills each row of a waste-announcement table on a fixed table layout, following the same pattern
 * as the plain announcement table but with its own column layout. The user icon is in column 5,
 * the details link in column 1 and the edit action in column 6, and there is no view column. Two
 * callbacks are registered in the constructor: one colours the text of each left-column cell, and
 * one binds the row cells and their click listeners. User taps go to the constructor's listener,
 * and details and edit taps go to optional handlers that have setters and are read when the tap
 * happens.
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

import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import overview.table.TitleItem;
import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.AnnouncementOverViewWasteItem;

@SuppressLint("ResourceAsColor")
public final class AnnouncementWasteOverViewAdapter extends BaseTableAdapter<AnnouncementOverViewWasteItem> {
    /**
     * Layout context, used to resolve the left-cell colour and to convert the 14dp icon width to
     * pixels.
     */
    private final Context context;
    /**
     * Non-null listener for user-icon taps, enforced by the constructor's check.
     */
    private final WasteAnnouncementActionListener actionListener;
    /**
     * Optional handlers; a null value makes the matching tap a no-op.
     */
    private Function1<? super AnnouncementOverViewWasteItem, Unit> detailsClickHandler, editClickHandler;


    /**
     * Argument checks follow the super call, so a null argument throws only after the base adapter
     * has been built with it.
     */
    public AnnouncementWasteOverViewAdapter(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText, String cornerText, WasteAnnouncementActionListener listener) {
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

        // Left-column callback taking (position, text view, image view, view); only the text view
        // is used.
        class LeftCellBinder extends Lambda implements Function4 {
            LeftCellBinder() {
                super(4);
            }

            public final void bindLeftCell(int position, TextView textView, ImageView imageView, View view) {
                Intrinsics.checkNotNullParameter(textView, "textView");
                Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                // Resolves the colour resource against the current theme through ContextCompat and
                // applies it to every left cell, whatever the position.
                textView.setTextColor(ContextCompat.getColor(AnnouncementWasteOverViewAdapter.this.context, R.color.object_status_color1));
            }

            @Override // kotlin.jvm.functions.Function4
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                bindLeftCell(((Number) obj).intValue(), (TextView) obj2, (ImageView) obj3, (View) obj4);
                return Unit.INSTANCE;
            }
        }
        // Registered only after context is assigned, because bindLeftCell reads it.
        setOnLeftCellBound(new LeftCellBinder());

        class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                super(3);
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object obj, Object obj2, Object obj3) {
                bindRow(((Number) obj).intValue(), (ArrayList) obj2, (ArrayList) obj3);
                return Unit.INSTANCE;
            }

            /**
             * Expects at least seven text and image views per row, because index 6 is the highest
             * read; a shorter list makes get throw.
             */
            public final void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                Intrinsics.checkNotNullParameter(textViews, "textViews");
                Intrinsics.checkNotNullParameter(imageViews, "imageViews");
                // The item is captured by the click lambdas, so each tap reports the item this row
                // was bound with.
                AnnouncementOverViewWasteItem item = AnnouncementWasteOverViewAdapter.this.getItem(position);
                TextView userText = textViews.get(5);
                Intrinsics.checkNotNullExpressionValue(userText, "textViews[5]");
                ImageView userIcon = imageViews.get(5);
                Intrinsics.checkNotNullExpressionValue(userIcon, "imageViews[5]");
                ViewGroup.LayoutParams layoutParams = userIcon.getLayoutParams();

                // 14dp wide user icon
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, AnnouncementWasteOverViewAdapter.this.context.getResources().getDisplayMetrics());
                // Setting the params back applies the width; at density 3.0, 14dp becomes 42 px.
                userIcon.setLayoutParams(layoutParams);
                showIconHideText(R.drawable.ic_user, userIcon, userText);
                userIcon.setOnClickListener(view -> onUserClick(AnnouncementWasteOverViewAdapter.this, item, view));

                TextView detailsText = textViews.get(1);
                Intrinsics.checkNotNullExpressionValue(detailsText, "textViews[1]");
                // The details text cell is the tap target itself and is tinted blue as a link.
                detailsText.setOnClickListener(view -> onDetailsClick(AnnouncementWasteOverViewAdapter.this, item, view));
                detailsText.setTextColor(Color.parseColor("#0079ff"));

                TextView editText = textViews.get(6);
                Intrinsics.checkNotNullExpressionValue(editText, "textViews[6]");
                ImageView editIcon = imageViews.get(6);
                Intrinsics.checkNotNullExpressionValue(editIcon, "imageViews[6]");
                // Only scheduled announcements can be edited
                if (item.getScheduleType() != 0) {
                    showIconHideText(R.drawable.ic_edit, editIcon, editText);
                    editIcon.setOnClickListener(view -> onEditClick(AnnouncementWasteOverViewAdapter.this, item, view));
                } else {
                    // Clear the icon and listener a recycled cell may still carry.
                    editIcon.setOnClickListener(null);
                    // Resets visibility in both directions because a recycled row may still show
                    // the edit icon.
                    editIcon.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    editText.setText("--");
                }


            }
        }
        // Row binding is registered after the left-cell binding; both rely on the fields assigned
        // above.
        setOnRowBound(new RowBinder());
    }

    /**
     * Callback for user-icon taps; the adapter calls it with the tapped row's item.
     */
    public interface WasteAnnouncementActionListener {
        void onUserClick(AnnouncementOverViewWasteItem item);
    }

    /**
     * The static helper receives the adapter explicitly; the view argument is ignored.
     */
    private static final void onUserClick(AnnouncementWasteOverViewAdapter this$0, AnnouncementOverViewWasteItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.actionListener.onUserClick(item);
    }

    private static final void onEditClick(AnnouncementWasteOverViewAdapter this$0, AnnouncementOverViewWasteItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Reads the handler when the tap happens, so replacing it later affects rows that were
        // already bound.
        Function1<? super AnnouncementOverViewWasteItem, Unit> function1 = this$0.editClickHandler;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    private static final void onDetailsClick(AnnouncementWasteOverViewAdapter this$0, AnnouncementOverViewWasteItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function1<? super AnnouncementOverViewWasteItem, Unit> function1 = this$0.detailsClickHandler;
        if (function1 != null) {
            function1.invoke(item);
        }
    }

    /**
     * Unchecked cast from the wildcard field; returns null while no handler is set.
     */
    public final Function1<AnnouncementOverViewWasteItem, Unit> getEditClickHandler() {
        return (Function1<AnnouncementOverViewWasteItem, Unit>) this.editClickHandler;
    }

    public final Function1<AnnouncementOverViewWasteItem, Unit> getDetailsClickHandler() {
        return (Function1<AnnouncementOverViewWasteItem, Unit>) this.detailsClickHandler;
    }

    /**
     * Passing null turns edit taps into no-ops.
     */
    public final void setEditClickHandler(Function1<? super AnnouncementOverViewWasteItem, Unit> handler) {
        this.editClickHandler = handler;
    }

    public final void setDetailsClickHandler(Function1<? super AnnouncementOverViewWasteItem, Unit> handler) {
        this.detailsClickHandler = handler;
    }
}
