/*
 * Shows vehicle details, each row an icon with a label and a value, using row bindings from the
 * shared VehicleInfoInflater handed to the base adapter.
 */
package app.ui;

import android.view.View;

import app.ui.binding.VehicleInfoItemBinding;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.VehicleInfoItem;

public final class VehicleInfoAdapter extends BaseRecyclerAdapter<VehicleInfoItem, VehicleInfoItemBinding> {

	public VehicleInfoAdapter() {
		super(VehicleInfoInflater.instance);
	}

	@Override
	public void bindItem(VehicleInfoItemBinding binding, VehicleInfoItem item, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(item, "item");
		binding.label.setText(item.getLabel());
		binding.value.setText(item.getValue());
		binding.icon.setImageResource(item.getIcon());
		// INVISIBLE hides the last row's divider but keeps its space, so the last row stays the
		// same height as the others.
		binding.bottomDivider.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
	}
}
