/*
 * Supplies the text a device-type list filter matches search input against: each item's device
 * model, with an exception if the item or its model is null.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DeviceTypeItem;

public final class DeviceModelLabel implements BaseRecyclerAdapter.FilterMatcher<DeviceTypeItem> {
    DeviceModelLabel() {}

    @Override
    public String apply(DeviceTypeItem item) {
        Intrinsics.checkNotNullParameter(item,"item");
        String deviceModel = item.getDeviceModel();
        Intrinsics.checkNotNull(deviceModel);
        return deviceModel;
    }
}
