/*
 * Recycler adapter that shows each error status's message in a row created by the shared binding
 * inflater, and hides the title view when the message is empty.
 */
package app.ui;

import android.view.View;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.SystemLogErrorListBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import welratec.jalsavo.models.SystemLogReportItem;

public final class ErrorLogAdapter extends BaseRecyclerAdapter<SystemLogReportItem.ErrorStatus, SystemLogErrorListBinding> {
    public ErrorLogAdapter() {
        // Passes the singleton function reference that the base adapter uses to inflate each row's
        // binding.
        super(ErrorLogBindingInflater.INSTANCE);
    }

    @Override
    public void bindItem(SystemLogErrorListBinding binding, SystemLogReportItem.ErrorStatus errorStatus, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(errorStatus, "item");
        String errorMsg = errorStatus.getErrorMsg();
        // Visibility is set in both branches because recycled rows may still carry the previous
        // item's state.
        if (StringsKt.equals(errorMsg, "", true)) {
            binding.tvSystemLogStatusCodeTitle.setVisibility(View.GONE);
        } else {
            binding.tvSystemLogStatusCodeTitle.setVisibility(View.VISIBLE);
            binding.tvSystemLogStatusCodeTitle.setText(errorMsg);
        }
    }
}
