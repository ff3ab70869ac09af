/*
 * Supplies the POI type name of each bean, which PoiFilterDialog registers with its POI type
 * adapter through addFilters.
 */
package app.filter2;

import androidx.annotation.NonNull;

import app.filter.BaseRecyclerAdapter;

import welratec.jalsavo.models.POITypeBean;

public final class PoiTypeLabel implements BaseRecyclerAdapter.FilterMatcher<POITypeBean> {

        PoiTypeLabel() {
        }

        @Override
        public String apply(@NonNull POITypeBean poiTypeBean) {
            return poiTypeBean.getPoiType();
        }

    }
