package app.ui;

import android.view.View;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LayHealthIssueErrorCodeBinding;

import java.util.ArrayList;

import welratec.jalsavo.models.DtcDescription;

/**
 * Lists fault code descriptions as title and subtitle rows with the next arrow hidden.
 */
public final class DtcErrorAdapter extends BaseRecyclerAdapter<DtcDescription, LayHealthIssueErrorCodeBinding> {

    public DtcErrorAdapter() {
        super(LayHealthIssueErrorCodeBinding::inflate);
    }
    /**
     * Replaces the whole list and redraws every row.
     */
    public final void setItems(ArrayList<DtcDescription> arrayList) {
        setList(arrayList);
        notifyDataSetChanged();
    }
    @Override
    public void bindItem(LayHealthIssueErrorCodeBinding binding, DtcDescription item, int position) {
        binding.ivNext.setVisibility(View.GONE);
        binding.tvTitle.setText(item.getLabel());
        binding.tvSubTitle.setText(item.getValue());
    }
}
