/*
 * A second TypeToken subclass that captures ArrayList<PortSpecificationItem> at runtime, for Gson
 * to deserialize lists of that element type.
 */
package welratec.jalsavo.reports.addobject.sensor;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.jalsavo.models.PortSpecificationItem;

public final class ObjectSensorPortSpecificationTypeTokenCopy extends TypeToken<ArrayList<PortSpecificationItem>> {
    ObjectSensorPortSpecificationTypeTokenCopy() {
    }
}
