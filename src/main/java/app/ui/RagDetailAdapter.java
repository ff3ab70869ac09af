/*
 * Shows label and value pairs in rows, with the first row styled as a heading: larger text and its
 * own colours. Every row except the last gets a divider. Row bindings come from the shared
 * RagDetailInflater handed to the base adapter.
 */
package app.ui;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.gpssolutions.traksolution.R;

import app.ui.binding.RagDetailItemBinding;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.RagDetailItem;

public final class RagDetailAdapter extends BaseRecyclerAdapter<RagDetailItem, RagDetailItemBinding> {

	public RagDetailAdapter() {
		super(RagDetailInflater.instance);
	}

	@Override
	public void bindItem(RagDetailItemBinding binding, RagDetailItem item, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(item, "item");
		binding.labelText.setText(item.getLabel());
		binding.valueText.setText(item.getValue());
		// Only position 0 is restyled: its label and value are set to 15sp, each with its own
		// colour taken through the base adapter's context.
		if (position == 0) {
			binding.labelText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorEditText));
			binding.labelText.setTextSize(15.0f);
			binding.valueText.setTextSize(15.0f);
			binding.valueText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFleetIdleApproxTotalValue));
		}
		// The last row has no divider.
		binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
	}
}
