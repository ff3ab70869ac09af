package network;

import lb.j_2;

/**
 * Each method in DefaultImpls takes the service, then the full argument list, then an int mask and
 * a trailing Object. Bit n of the mask refers to the parameter at index n, counting from 0 after
 * the service. When that bit is set, the caller's value is ignored and the literal default is sent
 * instead.
 */
public interface ApiService {

    // Bridges for Kotlin default arguments: each set bit in mask makes the matching parameter take its default value.
    final class DefaultImpls {

        /**
         * The bits run userId=1, startDate=2, endDate=4, vehicleNo=8, groupType=16, zoneType=32,
         * then reportId=64 up to pageNo=512. Only the last four parameters have defaults, so bits
         * below 64 are never read. For example, mask 64|512 = 576 sends "detail" and page 0, and
         * keeps the given columnSet and viewType.
         */
        public static lb.e_2 getFenlaBexDetail$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String columnSet,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            // The trailing Object must be null on every call. Any non-null value throws before the
            // service is called, so no request is made.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getFenlaBexDetail"
                );
            }

            return apiService.getFenlaBexDetail(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "detail" : reportId,
                    ((mask & 128) != 0) ? "2580" : columnSet,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo
            );
        }

        /**
         * There is no columnSet here, so reportId sits at index 6 (bit 64), viewType at index 7
         * (128) and pageNo at index 8 (256).
         */
        public static lb.e_2 getFenlaBexSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getFenlaBexSummary"
                );
            }

            return apiService.getFenlaBexSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "2576" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * This method has no zoneType, so the defaultable parameters start one slot earlier than
         * in the summary calls. reportId is bit 32 and pageNo is bit 256.
         */
        public static lb.e_2 getAlvaTecDetailData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String strColumn,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getAlvaTecDetailData"
                );
            }

            // When bit 128 is set, strColumn becomes an empty string, not null.
            return apiService.getAlvaTecDetailData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "1448" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * This uses the same layout as getFenlaBexSummary: reportId 64, viewType 128,
         * pageNo 256.
         */
        public static lb.e_2 getAlvaTecSummaryData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getAlvaTecSummaryData"
                );
            }

            return apiService.getAlvaTecSummaryData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1447" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    (mask & 256) != 0 ? 0 : pageNo
            );
        }

        /**
         * This uses the same layout as the other zone-filtered summaries: reportId 64, viewType
         * 128, pageNo 256.
         */
        public static lb.e_2 getIxneTix$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIxneTix"
                );
            }

            return apiService.getIxneTix(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1443" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    (mask & 256) != 0 ? 0 : pageNo
            );
        }

        /**
         * This is a suspend-style bridge. The continuation is passed through unchanged and has no
         * mask bit, and the result is returned as a plain Object. maxTripId takes index 1, so
         * reportId lands on bit 32.
         */
        public static Object getFuelTripDetail$default(
                ApiService apiService,
                int userId,
                int maxTripId,
                String startDate,
                String endDate,
                String vehicleNo,
                String reportId,
                String viewType,
                String strColumn,
                int pageNo,
                wc.d_2 $cont,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelTripDetail"
                );
            }

            return apiService.getFuelTripDetail(
                    userId,
                    maxTripId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "3288" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    (mask & 256) != 0 ? 0 : pageNo,
                    $cont
            );
        }

        /**
         * columnSet sits at index 6 and has no default, so bit 64 is ignored. The caller's
         * columnSet is always sent. reportId is index 7 (128), viewType 128→256 shifts to 256, and
         * pageNo is 512.
         */
        public static Object getFuelTripSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String reportId,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelTripSummary"
                );
            }
            return apiService.getFuelTripSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    columnSet,
                    ((mask & 128) != 0) ? "3287" : reportId,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This has the detail layout without zoneType: reportId 32, viewType 64, strColumn 128,
         * pageNo 256.
         */
        public static lb.e_2 getFuelUsageDetail$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String strColumn,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelUsageDetail"
                );
            }

            return apiService.getFuelUsageDetail(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "1971" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    (mask & 256) != 0 ? 0 : pageNo
            );
        }

        /**
         * This has the summary layout: reportId 64, viewType 128, pageNo 256.
         */
        public static lb.e_2 getFuelUsageSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelUsageSummary"
                );
            }

            return apiService.getFuelUsageSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1970" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * geofenceId and type occupy indexes 1 and 2, which pushes columnSet to index 6 (bit 64).
         * legend falls back to an empty string.
         */
        public static Object getGeofenceDetailDetail$default(
                ApiService apiService,
                int userId,
                int geofenceId,
                int type,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String legend,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getGeofenceDetailDetail"
                );
            }
            return apiService.getGeofenceDetailDetail(
                    userId,
                    geofenceId,
                    type,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 64) != 0) ? "2318" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? "" : legend,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * columnSet is at index 6 (bit 64), viewType at 128 and pageNo at 256. The continuation
         * always passes through unchanged.
         */
        public static Object getGeofenceSummaryReportData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getGeofenceSummaryReportData"
                );
            }
            return apiService.getGeofenceSummaryReportData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "2317" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * vehicleId is at index 1, so columnSet is at index 5 (bit 32). strColumn falls back to an
         * empty string under bit 128.
         */
        public static Object getIdleDetailSummaryReport$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String strColumn,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIdleDetailSummaryReport"
                );
            }
            return apiService.getIdleDetailSummaryReport(
                    userId,
                    vehicleId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "1247" : columnSet,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This is the zone-filtered layout: columnSet 64, viewType 128, pageNo 256.
         */
        public static Object getIdleSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIdleSummary"
                );
            }
            return apiService.getIdleSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1246" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This has the same bit layout as getIdleDetailSummaryReport: columnSet 32, viewType 64,
         * legend 128, pageNo 256.
         */
        public static Object getIgnitionDetail$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String legend,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIgnitionDetail"
                );
            }
            return apiService.getIgnitionDetail(
                    userId,
                    vehicleId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "1971" : columnSet,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : legend,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * port is the only defaultable int apart from pageNo. Bit 64 forces it to 0, and the later
         * parameters shift up by one: columnSet 128, viewType 256, pageNo 512.
         */
        public static Object getIgnitionSummaryData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                int port,
                String columnSet,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getIgnitionSummaryData"
                );
            }

            return apiService.getIgnitionSummaryData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? 0 : port,
                    ((mask & 128) != 0) ? "1427" : columnSet,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * vehicleId is at index 1, so this uses columnSet 32, viewType 64, strColumn 128, pageNo
         * 256.
         */
        public static Object getInactiveDetailData$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String strColumn,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getInactiveDetailData"
                );
            }
            return apiService.getInactiveDetailData(
                    userId,
                    vehicleId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "1327" : columnSet,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This is the zone-filtered layout: columnSet 64, viewType 128, pageNo 256.
         */
        public static Object getInactiveSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getInactiveSummary"
                );
            }
            return apiService.getInactiveSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1328" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This method reassigns the type parameter itself rather than choosing inline. Only bit 64
         * is read; every other parameter is always passed as given.
         */
        public static lb.e_2 getLiveTrackingData$default(ApiService apiService, int userId,
                                                         String vehicleNoText, String vehicleNoCombo,
                                                         String groupId, String zoneId, String type,
                                                         int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLiveTrackingData");
            }
            if ((mask & 64) != 0) {
                type = "flitrackpro";
            }
            return apiService.getLiveTrackingData(userId, vehicleNoText, vehicleNoCombo, groupId, zoneId, type);
        }

        /**
         * speed and state are at indexes 3 and 4 and have no default. columnSet is at index 6 (bit
         * 64) and defaults to the string "0", not an empty string.
         */
        public static Object getPOISummaryDetail$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                int speed,
                int state,
                String vehicleNo,
                String columnSet,
                String viewType,
                String legend,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getPOISummaryDetail"
                );
            }
            return apiService.getPOISummaryDetail(
                    userId,
                    startDate,
                    endDate,
                    speed,
                    state,
                    vehicleNo,
                    ((mask & 64) != 0) ? "0" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? "" : legend,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * There is no userId here, so the bits start low: status 2, viewType 4, columnSet 8,
         * pageNo 16. filter (bit 1) always passes through as given.
         */
        public static lb.e_2 getPOISummaryFilterData$default(
                ApiService apiService,
                String filter,
                String status,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getPOISummaryFilterData"
                );
            }
            return apiService.getPOISummaryFilterData(
                    filter,
                    ((mask & 2) != 0) ? "Open" : status,
                    ((mask & 4) != 0) ? "Detail" : viewType,
                    ((mask & 8) != 0) ? "" : columnSet,
                    ((mask & 16) != 0) ? 0 : pageNo
            );
        }

        /**
         * speed at index 4 pushes reportId to index 7 (bit 128), viewType to 256 and pageNo to
         * 512.
         */
        public static Object getPOISummaryReport$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                int speed,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getPOISummaryReport"
                );
            }

            return apiService.getPOISummaryReport(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    speed,
                    groupType,
                    zoneType,
                    ((mask & 128) != 0) ? "2316" : reportId,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * outFields is index 2 (bit 4) and f is index 3 (bit 8). magicKey and text have no
         * default.
         */
        public static Object getPlaceCoordinates$default(
                ApiService apiService,
                String magicKey,
                String text,
                String outFields,
                String f,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getPlaceCoordinates"
                );
            }

            // When bit 4 is set, this comma-separated field list is sent as one string exactly as
            // written, spaces included.
            String defaultOutFields =
                    "Subregion, Region, PlaceName, Match_addr, Country, Addr_type, City, Place_addr";

            String defaultFormat = "json";

            return apiService.getPlaceCoordinates(
                    magicKey,
                    text,
                    ((mask & 4) != 0) ? defaultOutFields : outFields,
                    ((mask & 8) != 0) ? defaultFormat : f,
                    continuation
            );
        }

        /**
         * This is the zone-filtered layout: columnSet 64, viewType 128, pageNo 256.
         */
        public static Object getRIFDData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRIFDData"
                );
            }
            return apiService.getRIFDData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1785" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This is a call with no userId, so poiName is at index 0. Only reportId (bit 2048),
         * viewType (4096) and columnSet2 (8192) have defaults. The first columnSet at index 5
         * always passes through.
         */
        public static j_2 addPoiData$default(
                ApiService apiService,
                String poiName,
                String poiType,
                String morevalue,
                String location,
                String radius,
                String columnSet,
                String operation,
                String poiId,
                String poiState,
                String latlongs,
                String poly,
                String reportId,
                String viewType,
                String columnSet2,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: addPoiData"
                );
            }

            return apiService.addPoiData(
                    poiName,
                    poiType,
                    morevalue,
                    location,
                    radius,
                    columnSet,
                    operation,
                    poiId,
                    poiState,
                    latlongs,
                    poly,
                    ((mask & 2048) != 0) ? "1199" : reportId,
                    ((mask & 4096) != 0) ? "Detail" : viewType,
                    ((mask & 8192) != 0) ? "" : columnSet2
            );
        }

        /**
         * Here the trailing Object is named handler but follows the same rule: it must be null.
         * label and logic take indexes 6 and 7, so columnSet is bit 256 and page is bit 1024.
         */
        public static Object getBelroTec$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String label,
                String logic,
                String columnSet,
                String viewType,
                int page,
                wc.d_2 continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBelroTec");
            }
            return apiService.getBelroTec(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    label,
                    logic,
                    ((mask & 256) != 0) ? "2205" : columnSet,
                    ((mask & 512) != 0) ? "Overview" : viewType,
                    ((mask & 1024) != 0) ? 0 : page,
                    continuation
            );
        }

        /**
         * operation (bit 64), id (128) and poly (4096) default to null, not an empty string.
         * reportId is bit 16384 and viewType is bit 32768. columnSet at index 16 is never masked,
         * so the caller's value is always sent.
         */
        public static j_2 addUpdateGeofenceData$default(
                ApiService apiService,
                int userId,
                String geofenceName,
                String geofenceType,
                String location,
                String radius,
                String strColumn,
                String operation,
                String id,
                String rectLat1,
                String rectLng1,
                String rectLat2,
                String rectLng2,
                String poly,
                String hostCode,
                String reportId,
                String viewType,
                String columnSet,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: addUpdateGeofenceData"
                );
            }

            // A null operation, id or poly is passed straight to the service unchanged. Whatever
            // the service does with a null applies here.
            return apiService.addUpdateGeofenceData(
                    userId,
                    geofenceName,
                    geofenceType,
                    location,
                    radius,
                    strColumn,
                    ((mask & 64) != 0) ? null : operation,
                    ((mask & 128) != 0) ? null : id,
                    rectLat1,
                    rectLng1,
                    rectLat2,
                    rectLng2,
                    ((mask & 4096) != 0) ? null : poly,
                    hostCode,
                    ((mask & 16384) != 0) ? "1205" : reportId,
                    ((mask & 32768) != 0) ? "Detail" : viewType,
                    columnSet
            );
        }

        /**
         * dateOffLabel and pageType occupy indexes 6 and 7 and have no default, so columnSet is
         * bit 256, viewType 512 and pageNo 1024.
         */
        public static lb.e_2 getReminderStatus$default(
                ApiService service,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String dateOffLabel,
                String pageType,
                String columnSet,
                String viewType,
                int pageNo,
                int mask,
                Object tag
        ) {
            if (tag != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getReminderStatus"
                );
            }

            return service.getReminderStatus(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    dateOffLabel,
                    pageType,
                    ((mask & 256) != 0) ? "2055" : columnSet,
                    ((mask & 512) != 0) ? "Overview" : viewType,
                    ((mask & 1024) != 0) ? 0 : pageNo
            );
        }

        /**
         * messageId is index 4 (bit 16). The defaults for update, isDevice, mode and fromPage are
         * literal strings, with isDevice being "0" as text.
         */
        public static Object changePassword$default(
                ApiService apiService,
                int userId,
                String oldPassword,
                String newPassword,
                String confirmPassword,
                int messageId,
                String update,
                String isDevice,
                String mode,
                String fromPage,
                wc.d_2 continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: changePassword"
                );
            }
            return apiService.changePassword(
                    userId,
                    oldPassword,
                    newPassword,
                    confirmPassword,
                    ((mask & 16) != 0) ? 0 : messageId,
                    ((mask & 32) != 0) ? "Update" : update,
                    ((mask & 64) != 0) ? "0" : isDevice,
                    ((mask & 128) != 0) ? "Detail" : mode,
                    ((mask & 256) != 0) ? "From Tree" : fromPage,
                    continuation
            );
        }

        /**
         * rentId is at index 2, so legend is at index 6 (bit 64) and falls back to an empty
         * string. reportId is 128, viewType 256 and pageNo 512.
         */
        public static lb.e_2 getRentDetail$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                int rentId,
                String startDate,
                String endDate,
                String vehicleNo,
                String legend,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRentDetail"
                );
            }
            return apiService.getRentDetail(
                    userId,
                    vehicleId,
                    rentId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 64) != 0) ? "" : legend,
                    ((mask & 128) != 0) ? "2739" : reportId,
                    ((mask & 256) != 0) ? "Detail" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo
            );
        }

        /**
         * imeiNo is a long and is always passed as given. Only subresellerId (bit 2) has a
         * default, an empty string.
         */
        public static lb.e_2 checkInventoryIMEIAvailability$default(ApiService apiService, long imeiNo, String subresellerId, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkInventoryIMEIAvailability");
            }
            if ((mask & 2) != 0) {
                subresellerId = "";
            }
            return apiService.checkInventoryIMEIAvailability(imeiNo, subresellerId);
        }

        /**
         * There is no zoneType, so reportId is bit 32, viewType 64, columnSet 128 and pageNo 256.
         */
        public static lb.e_2 getBrinoLinData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getBrinoLinData"
                );
            }
            return apiService.getBrinoLinData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "2737" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : columnSet,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * poiId, poiName and poiType are indexes 0–2 and have no default. operation (bit 8)
         * defaults to "Delete".
         */
        public static j_2 deletePoiData$default(
                ApiService apiService,
                String poiId,
                String poiName,
                String poiType,
                String operation,
                String reportId,
                String viewType,
                String columnSet,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: deletePoiData"
                );
            }

            return apiService.deletePoiData(
                    poiId,
                    poiName,
                    poiType,
                    ((mask & 8) != 0) ? "Delete" : operation,
                    ((mask & 16) != 0) ? "1199" : reportId,
                    ((mask & 32) != 0) ? "Detail" : viewType,
                    ((mask & 64) != 0) ? "" : columnSet
            );
        }

        /**
         * This has the same layout as getBrinoLinData: reportId 32, viewType 64, columnSet
         * 128, pageNo 256.
         */
        public static lb.e_2 getRentStatus$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRentStatus"
                );
            }
            return apiService.getRentStatus(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "2743" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : columnSet,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * appId at index 4 has no default. rememberMe defaults to true under bit 32, and
         * managementUserId defaults to 0 under bit 8192. The version, package and platform values
         * are fixed literals, so a set bit never reads them from the running app.
         */
        public static Object doLogin$default(ApiService apiService, String userName, String password, String deviceId, String fcmToken, int appId, boolean rememberMe, String appVersion, String packageName, String platform, String action, String reportId, String viewType, String columnSet, int managementUserId, wc.d_2 continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doLogin");
            }
            return apiService.doLogin(
                    userName, password, deviceId, fcmToken, appId,
                    (mask & 32) != 0 ? true : rememberMe,
                    (mask & 64) != 0 ? "2.16.4" : appVersion,
                    (mask & 128) != 0 ? "com.gpssolutions.traksolution" : packageName,
                    (mask & 256) != 0 ? "android" : platform,
                    (mask & 512) != 0 ? "Login" : action,
                    (mask & 1024) != 0 ? "0" : reportId,
                    (mask & 2048) != 0 ? "Detail" : viewType,
                    (mask & 4096) != 0 ? "" : columnSet,
                    (mask & 8192) != 0 ? 0 : managementUserId,
                    continuation
            );
        }

        /**
         * status at index 6 has no default, which shifts reportId to bit 128, viewType 256,
         * columnSet 512 and pageNo 1024.
         */
        public static lb.e_2 getRentSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String status,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRentSummary"
                );
            }
            return apiService.getRentSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    status,
                    ((mask & 128) != 0) ? "2738" : reportId,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? "" : columnSet,
                    ((mask & 1024) != 0) ? 0 : pageNo
            );
        }

        /**
         * eventType and label (indexes 6 and 7) have no default, so reportId is bit 256, viewType
         * 512, columnSet 1024 and pageNo 2048.
         */
        public static lb.e_2 getADASEventSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String eventType,
                String label,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getADASEventSummary"
                );
            }
            return apiService.getADASEventSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    eventType,
                    label,
                    ((mask & 256) != 0) ? "2831" : reportId,
                    ((mask & 512) != 0) ? "Overview" : viewType,
                    ((mask & 1024) != 0) ? "" : columnSet,
                    ((mask & 2048) != 0) ? 0 : pageNo
            );
        }

        /**
         * There is no groupType or zoneType, so columnSet is at index 4 (bit 16). reportId is 32,
         * viewType 64 and pageNo 128.
         */
        public static lb.e_2 getScheduleCommandSummaryData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getScheduleCommandSummaryData"
                );
            }
            return apiService.getScheduleCommandSummaryData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 16) != 0) ? "" : columnSet,
                    ((mask & 32) != 0) ? "2745" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? 0 : pageNo
            );
        }
    }
}
