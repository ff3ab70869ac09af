package app.filter2;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.AlertTypeBean;

/**
 * Matches alert types by type name. A null name becomes the text "null".
 */
public final class TypeNameMapper implements BaseRecyclerAdapter.FilterMatcher<AlertTypeBean> {
    TypeNameMapper() {
    }


    @Override
    public String apply(AlertTypeBean alertTypeBean) {
        return String.valueOf(alertTypeBean.getTypeName());
    }
}
