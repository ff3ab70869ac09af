/*
 * Supplies the alert type adapter's filter text from each bean's type name, turning a null name
 * into "null".
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.AlertTypeBean;

public final class TypeNameFormatter
    implements BaseRecyclerAdapter.FilterMatcher<AlertTypeBean> {
  TypeNameFormatter() {}

  @Override
  public String apply(AlertTypeBean item) {
    return String.valueOf(item.getTypeName());
  }
}
