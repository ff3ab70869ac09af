/*
 * Binds a list of DtcDescription items into HealthIssueErrorCodeBinding rows through
 * BaseRecyclerAdapter, putting each item's label in the title and its value in the subtitle.
 */
package app.ui;

import android.view.View;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.HealthIssueErrorCodeBinding;

import java.util.ArrayList;

import welratec.jalsavo.models.DtcDescription;

public final class DtcErrorAdapter extends BaseRecyclerAdapter<DtcDescription, HealthIssueErrorCodeBinding> {

    public DtcErrorAdapter() {
        super(HealthIssueErrorCodeBinding::inflate);
    }
    @Override
    public void bindItem(HealthIssueErrorCodeBinding binding, DtcDescription item, int position) {
        // ivNext is set to GONE on every bind, so neither new nor recycled rows show it.
        binding.ivNext.setVisibility(View.GONE);
        binding.tvTitle.setText(item.getLabel());
        binding.tvSubTitle.setText(item.getValue());
    }
}
