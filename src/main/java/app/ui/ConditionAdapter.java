/*
 * Shows condition items by name, each row with an edit icon and a delete icon. A click on either
 * icon is passed, with the row's position and item, to a callback set from outside. Row bindings
 * come from the shared ConditionInflater handed to the base adapter.
 */
package app.ui;

import app.ui.binding.ConditionItemBinding;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import welratec.jalsavo.models.AddConditionItem;

public final class ConditionAdapter extends BaseRecyclerAdapter<AddConditionItem, ConditionItemBinding> {

	/**
	 * Either callback may stay null, and a click on its icon then does nothing.
	 */
	private Function2<? super Integer, ? super AddConditionItem, Unit> onEditListener;
	private Function2<? super Integer, ? super AddConditionItem, Unit> onDeleteListener;

	public ConditionAdapter() {
		super(ConditionInflater.instance);
	}

	@Override
	public void bindItem(ConditionItemBinding binding, AddConditionItem item, int position) {
		Intrinsics.checkNotNullParameter(binding, "binding");
		Intrinsics.checkNotNullParameter(item, "item");
		binding.tvConditionName.setText(item.getCondition());
		binding.ivDelete.setOnClickListener(v -> {
			// The field is read when the click happens, so a callback set after the row was bound
			// still gets the click.
			Function2<? super Integer, ? super AddConditionItem, Unit> function2 = onEditListener;
			if (function2 != null) {
				function2.invoke(position, item);
			}
		});
		binding.ivEdit.setOnClickListener(v -> {
			Function2<? super Integer, ? super AddConditionItem, Unit> function2 = onDeleteListener;
			if (function2 != null) {
				function2.invoke(position, item);
			}
		});
	}

	public final void setOnEditListener(Function2<? super Integer, ? super AddConditionItem, Unit> function2) {
		onEditListener = function2;
	}

	public final void setOnDeleteListener(Function2<? super Integer, ? super AddConditionItem, Unit> function2) {
		onDeleteListener = function2;
	}
}
