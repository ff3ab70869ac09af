/*
 * Builds Gson JSON request bodies for parking calls. buildRequestBody turns key/value pairs into
 * one JsonObject, choosing the JSON type from each value's runtime class. buildParkingList uses it
 * to make a JsonArray of per-vehicle entries, taken either from a parking list or from a single
 * VehicleParams. The static methods on the outer class only forward to the single Companion
 * instance held in Companion.
 */
package app.map;

import model.VehicleParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Pair;

import welratec.jalsavo.models.ParkingDetailItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ParkingRequestBuilder {
    public static final Companion Companion = new Companion(null);

    /** Static forms of the Companion's builders, for callers that name them on the class. */
    public static JsonObject buildRequestBody(Pair<String, ? extends Object>... requestParams) {
        return Companion.buildRequestBody(requestParams);
    }

    public static JsonArray buildParkingList(ArrayList<ParkingDetailItem> parkingList, int type, VehicleParams vehicleParams) {
        return Companion.buildParkingList(parkingList, type, vehicleParams);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Applies defaults by mask bit before delegating: bit value 2 resets type to 0 and bit
         * value 4 resets vehicleParams to null, while parkingList has no default. For example,
         * mask 6 always builds the type-0 list with no vehicle params.
         */
        public static JsonArray buildParkingList$default(Companion companion, ArrayList parkingList, int type, VehicleParams vehicleParams, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = 0;
            }
            if ((mask & 4) != 0) {
                vehicleParams = null;
            }
            return companion.buildParkingList(parkingList, type, vehicleParams);
        }

        public final JsonArray buildParkingList(ArrayList<ParkingDetailItem> parkingList, int type, VehicleParams vehicleParams) {
            Intrinsics.checkNotNullParameter(parkingList, "parkingList");
            JsonArray jsonarray = new JsonArray();
            // An empty list with type 0 matches neither branch, so an empty array is returned.
            if (parkingList.size() > 0 && type == 0) {
                // One entry per vehicle with default position and parking mode
                for (ParkingDetailItem parkingDetailItem : parkingList) {
                    // Items whose vehicle id is 0 are skipped; every other item yields an object
                    // with lng, lat and parking_mode all set to 0.
                    if (parkingDetailItem.getVehicleId() != 0) {
                        jsonarray.add(buildRequestBody(new Pair("vehicle_id", parkingDetailItem.getVehicleId()), new Pair("lng", 0), new Pair("lat", 0), new Pair("parking_mode", 0)));
                    }
                }
            } else if (type != 0) {
                Pair[] pairArr = new Pair[4];
                Intrinsics.checkNotNull(vehicleParams);
                pairArr[0] = new Pair("vehicle_id", vehicleParams.getIndex());
                pairArr[1] = new Pair("lng", vehicleParams.getLongitude());
                pairArr[2] = new Pair("lat", vehicleParams.getLatitude());
                Intrinsics.checkNotNull(vehicleParams);
                // parking_mode is 1 when vehicleParams reports visible, otherwise 0.
                pairArr[3] = new Pair("parking_mode", Integer.valueOf(vehicleParams.isVisible() ? 1 : 0));
                jsonarray.add(buildRequestBody(pairArr));
            }


            return jsonarray;
        }

        /**
         * Pairs are added in order, so a repeated key keeps the later value; each value must be
         * non-null because toString is called on it.
         */
        public final JsonObject buildRequestBody(Pair<String, ? extends Object>... requestParams) {
            Intrinsics.checkNotNullParameter(requestParams, "requestParams");
            JsonObject jsonObject = new JsonObject();
            for (Pair<String, ? extends Object> pair : requestParams) {
                String text = pair.getSecond().toString();
                Object value = pair.getSecond();
                // Numbers and booleans are parsed back from their text so they are stored as JSON
                // numbers and booleans; for example Pair("lat", 12.5) becomes "lat": 12.5 rather
                // than the string "12.5".
                if (value instanceof Integer) {
                    jsonObject.addProperty(pair.getFirst(), Integer.parseInt(text));
                } else if (value instanceof Long) {
                    jsonObject.addProperty(pair.getFirst(), Long.parseLong(text));
                } else if (value instanceof Float) {
                    jsonObject.addProperty(pair.getFirst(), Float.parseFloat(text));
                } else if (value instanceof Double) {
                    jsonObject.addProperty(pair.getFirst(), Double.parseDouble(text));
                } else if (value instanceof Boolean) {
                    jsonObject.addProperty(pair.getFirst(), Boolean.parseBoolean(text));
                } else if (value instanceof JsonArray) {
                    jsonObject.add(pair.getFirst(), (JsonArray) pair.getSecond());
                } else {
                    jsonObject.addProperty(pair.getFirst(), text);
                }
            }
            return jsonObject;
        }
    }
}
