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

/**
 * Table adapter for announcements. Each row places icons in fixed column slots: 0 for details, 1
 * for view, 6 for user and 7 for edit. Changing the title order means updating these indices.
 */
@SuppressLint("ResourceAsColor")
public final class AnnouncementOverViewAdapter extends BaseTableAdapter<AnnouncementOverViewItem> {
    private final Context context;
    private final AnnouncementActionListener actionListener;
    private Function1<? super AnnouncementOverViewItem, Unit> editClickHandler;
    private Function1<? super AnnouncementOverViewItem, Unit> detailsClickHandler;
    /**
     * Every handler is optional, and a click with no handler set does nothing. detailsClickHandler
     * has no setter, so details clicks do nothing unless it is assigned elsewhere.
     */
    private Function1<? super AnnouncementOverViewItem, Unit> viewClickHandler;

    public final Function1<AnnouncementOverViewItem, Unit> getEditClickHandler() {
        return (Function1<AnnouncementOverViewItem, Unit>) editClickHandler;
    }

    public final Function1<AnnouncementOverViewItem, Unit> getDetailsClickHandler() {
        return (Function1<AnnouncementOverViewItem, Unit>) this.detailsClickHandler;
    }

    public final Function1<AnnouncementOverViewItem, Unit> getViewClickHandler() {
        return (Function1<AnnouncementOverViewItem, Unit>) viewClickHandler;
    }

    public final void setEditClickHandler(Function1<? super AnnouncementOverViewItem, Unit> function1) {
        this.editClickHandler = ((Function1<? super AnnouncementOverViewItem, Unit>) function1);
    }

    public final void setViewClickHandler(Function1<? super AnnouncementOverViewItem, Unit> function1) {
        this.viewClickHandler = ((Function1<? super AnnouncementOverViewItem, Unit>) function1);
    }

    public interface AnnouncementActionListener {
        void onUserClick(AnnouncementOverViewItem item);
    }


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


        // Runs for each bound row. Listeners are set again every time so recycled cells act on the
        // current item.
        class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                super(3);
            }

            @Override // kotlin.jvm.functions.Function3
            public Object invoke(Object obj, Object obj2, Object obj3) {
                bindRow(((Number) obj).intValue(), (ArrayList) obj2, (ArrayList) obj3);
                return Unit.INSTANCE;
            }

            public final void bindRow(int i, ArrayList<TextView> arrayList, ArrayList<ImageView> arrayList2) {
                Intrinsics.checkNotNullParameter(arrayList, "textViews");
                Intrinsics.checkNotNullParameter(arrayList2, "imageViews");
                AnnouncementOverViewItem item = AnnouncementOverViewAdapter.this.getItem(i);
                Object obj = arrayList.get(6);
                Intrinsics.checkNotNullExpressionValue(obj, "textViews[6]");
                TextView textView = (TextView) obj;
                Object obj2 = arrayList2.get(6);
                Intrinsics.checkNotNullExpressionValue(obj2, "imageViews[6]");
                ImageView imageView = (ImageView) obj2;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                // 14dp wide user icon
                layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, AnnouncementOverViewAdapter.this.context.getResources().getDisplayMetrics());
                imageView.setLayoutParams(layoutParams);
                showIconHideText(R.drawable.ic_user, imageView, textView);
                imageView.setOnClickListener(view -> onUserClick(AnnouncementOverViewAdapter.this, item, view));

                Object obj3 = arrayList.get(0);
                Intrinsics.checkNotNullExpressionValue(obj3, "textViews[0]");
                TextView textView2 = (TextView) obj3;
                textView2.setOnClickListener(view -> onDetailsClick(AnnouncementOverViewAdapter.this, item, view));
                // Colours the details column as a link.
                textView2.setTextColor(Color.parseColor("#0079ff"));

                Object obj4 = arrayList.get(1);
                Intrinsics.checkNotNullExpressionValue(obj4, "textViews[1]");
                TextView textView3 = (TextView) obj4;
                Object obj5 = arrayList2.get(1);
                Intrinsics.checkNotNullExpressionValue(obj5, "imageViews[1]");
                ImageView imageView2 = (ImageView) obj5;
                showIconHideText(R.drawable.ic_view_announcement, imageView2, textView3);
                imageView2.setOnClickListener(view -> onViewClick(AnnouncementOverViewAdapter.this, item, view));

                Object obj8 = arrayList.get(7);
                Intrinsics.checkNotNullExpressionValue(obj8, "textViews[7]");
                TextView textView5 = (TextView) obj8;
                Object obj9 = arrayList2.get(7);
                Intrinsics.checkNotNullExpressionValue(obj9, "imageViews[7]");
                ImageView imageView3 = (ImageView) obj9;
                // Only scheduled announcements can be edited
                if (item.getScheduleType() != 0) {
                    showIconHideText(R.drawable.ic_edit, imageView3, textView5);
                    imageView3.setOnClickListener(view -> onEditClick(AnnouncementOverViewAdapter.this, item, view));
                } else {
                    // Clear the icon and listener a recycled cell may still carry.
                    imageView3.setOnClickListener(null);
                    imageView3.setVisibility(View.GONE);
                    textView5.setVisibility(View.VISIBLE);
                    textView5.setText("--");
                }

            }
        }
        setOnRowBound(new RowBinder());
    }

    private static final void onUserClick(AnnouncementOverViewAdapter this$0, AnnouncementOverViewItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The user action goes to the required listener, so unlike the other actions this one
        // never needs a null check.
        this$0.actionListener.onUserClick(item);
    }

    private static final void onEditClick(AnnouncementOverViewAdapter this$0, AnnouncementOverViewItem item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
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
