package app.ui;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.date.AppUtils;
import app.date.DateRanges;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.AnnouncementItemBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.AnnouncementItem;

/**
 * Lists announcements with date, HTML message, optional subject, unread dot and an expand state
 * that controls message height.
 */
public final class AnnouncementAdapter extends BaseRecyclerAdapter<AnnouncementItem, AnnouncementItemBinding> {
    private final AnnouncementListener listener;

    public AnnouncementAdapter(@NotNull AnnouncementListener onAnnouncementItemListener) {
        super(AnnouncementBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(onAnnouncementItemListener, "onAnnouncementItemListener");
        this.listener = onAnnouncementItemListener;
    }

    @Override
    public void bindItem(@NotNull AnnouncementItemBinding binding, @NotNull AnnouncementItem item, int position) {
        AppUtils.Companion companion;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        TextView textView = binding.tvDate;
        DateRanges dateRanges = DateRanges.INSTANCE;
        companion = AppUtils.Companion;
        // The pattern joins a fixed day-month-year part with the app's 12 or 24 hour time pattern,
        // read on every bind.
        textView.setText(dateRanges.formatMillis("dd-MM-yyyy " + companion.getTimeFormatPattern(companion.is24HourFormat()), Long.valueOf(item.getMillis())));

        // The flag form of fromHtml exists only from API 24; older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMessage.setText(Html.fromHtml(item.getMessage(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvMessage.setText(Html.fromHtml(item.getMessage()));
        }

        // An empty subject leaves the view untouched, so a recycled row can keep the subject of an
        // earlier item.
        if (!Intrinsics.areEqual(item.getSubject(), "")) {
            binding.tvSubject.setText(item.getSubject());
        }

        // Collapsed rows show two lines ending in an ellipsis; expanded rows have no line limit
        // and no ellipsis.
        binding.tvMessage.setMaxLines(item.isExpand() ? Integer.MAX_VALUE : 2);
        binding.tvMessage.setEllipsize(item.isExpand() ? null : TextUtils.TruncateAt.END);
        binding.ivStatus.setVisibility(item.isRead() ? View.INVISIBLE : View.VISIBLE);
        // Makes links inside the HTML message tappable.
        binding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // Click always fires onItemClick, then onItemUnread only while the item is still unread;
        // the bound position is captured and can go stale if rows move.
        binding.getRoot().setOnClickListener(v -> {
            this.listener.onItemClick(position, item);
            if (!item.isRead()) {
                this.listener.onItemUnread(position, item);
            }
        });
    }

    public interface AnnouncementListener {
        void onItemClick(int position, @NotNull AnnouncementItem item);
        void onItemUnread(int position, @NotNull AnnouncementItem item);
    }
}
