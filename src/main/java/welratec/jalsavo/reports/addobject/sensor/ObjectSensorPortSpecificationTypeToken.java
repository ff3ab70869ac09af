/*
 * Subclasses Gson's TypeToken so the full generic type ArrayList<PortSpecificationItem> survives
 * at runtime and Gson can build typed lists.
 */
package welratec.jalsavo.reports.addobject.sensor;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import welratec.jalsavo.models.PortSpecificationItem;

public final class ObjectSensorPortSpecificationTypeToken extends TypeToken<ArrayList<PortSpecificationItem>> {
    ObjectSensorPortSpecificationTypeToken() {
    }
}
