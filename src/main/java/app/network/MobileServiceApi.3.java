package app.network;

import kotlin.coroutines.Continuation;
import request.ApiRequest;

public interface MobileServiceApi {

    // Static helpers that fill in omitted arguments from the bit mask and then forward the call to the service.
    final class DefaultArgs {

        /**
         * Positions 5 to 8 (mask 0x20, 0x40, 0x80, 0x100) are defaultable. For example, a mask of
         * 0x60 replaces text3 with "1430" and text4 with "Overview", and passes text5 and number2
         * through. Positions 0 to 4 are always forwarded as given, so any bit below 0x20 has no
         * effect.
         */
        public static Object getAcDetail$default(MobileServiceApi api, int number, int number1, String text, String text1,
                String text2, String text3, String text4, String text5, int number2, Continuation continuation,
                int defaultMask, Object superCall) {
            // superCall is never used for forwarding; any non-null value throws before the service
            // is called. Every helper here follows the same rule, so callers must always pass
            // null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcDetail");
            }
            return api.getAcDetail(number, number1, text, text1, text2, (defaultMask & 0x20) != 0 ? "1430" : text3,
                    (defaultMask & 0x40) != 0 ? "Overview" : text4, (defaultMask & 0x80) != 0 ? "" : text5,
                    (defaultMask & 0x100) != 0 ? 0 : number2, continuation);
        }

        /**
         * Only text1 (bit 0x2) can be defaulted, to "json". Bit 0x1 is ignored because text is
         * always forwarded.
         */
        public static Object getSearchedPlace$default(MobileServiceApi api, String text, String text1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchedPlace");
            }
            return api.getSearchedPlace(text, (defaultMask & 2) != 0 ? "json" : text1, continuation);
        }

        /**
         * Positions 0 to 6 are always forwarded. Defaults cover 0x80 to 0x400, that is, text5 to
         * number2.
         */
        public static Object getAcMisusedDetail$default(MobileServiceApi api, int number, int number1, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, String text7,
                int number2, Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcMisusedDetail");
            }
            return api.getAcMisusedDetail(number, number1, text, text1, text2, text3, text4,
                    (defaultMask & 0x80) != 0 ? "1363" : text5, (defaultMask & 0x100) != 0 ? "Overview" : text6,
                    (defaultMask & 0x200) != 0 ? "" : text7, (defaultMask & 0x400) != 0 ? 0 : number2, continuation);
        }

        /**
         * Unlike the other detail helpers, the empty-string default (0x20) comes before the code
         * (0x40) and "Overview" (0x80).
         */
        public static Object getSmsEmailDetail$default(MobileServiceApi api, int number, int number1, String text,
                String text1, String text2, String text3, String text4, String text5, int number2,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmsEmailDetail");
            }
            return api.getSmsEmailDetail(number, number1, text, text1, text2, (defaultMask & 0x20) != 0 ? "" : text3,
                    (defaultMask & 0x40) != 0 ? "1245" : text4, (defaultMask & 0x80) != 0 ? "Overview" : text5,
                    (defaultMask & 0x100) != 0 ? 0 : number2, continuation);
        }

        /**
         * The one int comes first and is followed by nine strings, so defaults begin at 0x100 for
         * text7.
         */
        public static Object getAcMisusedSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, String text7, String text8,
                int number1, Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcMisusedSummary");
            }
            return api.getAcMisusedSummary(number, text, text1, text2, text3, text4, text5, text6,
                    (defaultMask & 0x100) != 0 ? "1361" : text7, (defaultMask & 0x200) != 0 ? "Overview" : text8,
                    (defaultMask & 0x400) != 0 ? 0 : number1, continuation);
        }

        /**
         * Defaults apply at 0x40 to 0x100: text5 becomes the code, text6 becomes "Overview" and
         * number1 becomes 0.
         */
        public static Object getSmsEmailSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmsEmailSummary");
            }
            return api.getSmsEmailSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1244" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        /**
         * This has the same layout as the other seven-string summary helpers. Bits 0x40, 0x80 and
         * 0x100 default the last three arguments.
         */
        public static Object getAcSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcSummary");
            }
            return api.getAcSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1374" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        public static Object getSpeedVSDistance$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSpeedVSDistance");
            }
            return api.getSpeedVSDistance(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1259" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        /**
         * Only the first two strings are required. The mask starts at 0x4 for text2, and 0x20
         * defaults the trailing int to 0.
         */
        public static Object getAdasDetailData$default(MobileServiceApi api, String text, String text1, String text2,
                String text3, String text4, int number, Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdasDetailData");
            }
            return api.getAdasDetailData(text, text1, (defaultMask & 4) != 0 ? "2833" : text2,
                    (defaultMask & 8) != 0 ? "Overview" : text3, (defaultMask & 0x10) != 0 ? "" : text4,
                    (defaultMask & 0x20) != 0 ? 0 : number, continuation);
        }

        /**
         * Bits 0x20 to 0x100 default text3 to number2. Positions 0 to 4 are required.
         */
        public static Object getStopPageDetailSummary$default(MobileServiceApi api, int number, int number1,
                String text, String text1, String text2, String text3, String text4, String text5, int number2,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStopPageDetailSummary");
            }
            return api.getStopPageDetailSummary(number, number1, text, text1, text2,
                    (defaultMask & 0x20) != 0 ? "1218" : text3, (defaultMask & 0x40) != 0 ? "Overview" : text4,
                    (defaultMask & 0x80) != 0 ? "" : text5, (defaultMask & 0x100) != 0 ? 0 : number2, continuation);
        }

        /**
         * Some defaultable parameters are separated by ones that are not. text4 (0x20) defaults to
         * "battery", but text5 and text6 (0x40, 0x80) are always forwarded. Defaults then resume
         * at text7 (0x100). Because of this gap, the mask cannot be read as "everything from bit k
         * up".
         */
        public static ApiRequest getAlternateVoltageDetail$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, String text7,
                String text8, int number1, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternateVoltageDetail");
            }
            // No Continuation is passed, so the result is an ApiRequest built directly rather than
            // a suspending call's result. This holds for every helper whose return type is
            // ApiRequest.
            return api.getAlternateVoltageDetail(number, text, text1, text2, text3,
                    (defaultMask & 0x20) != 0 ? "battery" : text4, text5, text6,
                    (defaultMask & 0x100) != 0 ? "2681" : text7, (defaultMask & 0x200) != 0 ? "Overview" : text8,
                    (defaultMask & 0x400) != 0 ? 0 : number1);
        }

        public static Object getStoppageSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStoppageSummary");
            }
            return api.getStoppageSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1217" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        /**
         * Here "battery" sits at position 6 (0x40), not position 5 as in the detail variant,
         * because this signature has one fewer text parameter before it. Masks from one variant
         * cannot be reused for the other.
         */
        public static ApiRequest getAlternateVoltageSummary$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, String text7,
                int number1, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternateVoltageSummary");
            }
            return api.getAlternateVoltageSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "battery" : text5, (defaultMask & 0x80) != 0 ? "2680" : text6,
                    (defaultMask & 0x100) != 0 ? "Overview" : text7, (defaultMask & 0x200) != 0 ? 0 : number1);
        }

        /**
         * This signature is shorter, so defaults start at 0x10 for text3 and end at 0x40 for
         * number1.
         */
        public static Object getSystemLogReportData$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, int number1, Continuation continuation,
                int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSystemLogReportData");
            }
            return api.getSystemLogReportData(number, text, text1, text2, (defaultMask & 0x10) != 0 ? "1288" : text3,
                    (defaultMask & 0x20) != 0 ? "Overview" : text4, (defaultMask & 0x40) != 0 ? 0 : number1,
                    continuation);
        }

        /**
         * number2 at position 4 sits between strings and is never defaulted. Defaults start at
         * 0x40 for text3.
         */
        public static Object getAnalogDataDetail$default(MobileServiceApi api, int number, int number1, String text,
                String text1, int number2, String text2, String text3, String text4, String text5, int number3,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAnalogDataDetail");
            }
            return api.getAnalogDataDetail(number, number1, text, text1, number2, text2,
                    (defaultMask & 0x40) != 0 ? "1398" : text3, (defaultMask & 0x80) != 0 ? "Overview" : text4,
                    (defaultMask & 0x100) != 0 ? "" : text5, (defaultMask & 0x200) != 0 ? 0 : number3, continuation);
        }

        /**
         * number1 at position 4 is always forwarded. Defaults cover 0x80 to 0x200.
         */
        public static ApiRequest getTemperatureDetail$default(MobileServiceApi api, int number, String text,
                String text1, String text2, int number1, String text3, String text4, String text5, String text6,
                int number2, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTemperatureDetail");
            }
            return api.getTemperatureDetail(number, text, text1, text2, number1, text3, text4,
                    (defaultMask & 0x80) != 0 ? "1612" : text5, (defaultMask & 0x100) != 0 ? "Overview" : text6,
                    (defaultMask & 0x200) != 0 ? 0 : number2);
        }

        public static Object getAnalogDataSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAnalogDataSummary");
            }
            return api.getAnalogDataSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1397" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        /**
         * The layout and defaults are identical to getTemperatureDetail, including the same code
         * default at 0x80.
         */
        public static ApiRequest getTemperatureDetailSummary$default(MobileServiceApi api, int number, String text,
                String text1, String text2, int number1, String text3, String text4, String text5, String text6,
                int number2, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTemperatureDetailSummary");
            }
            return api.getTemperatureDetailSummary(number, text, text1, text2, number1, text3, text4,
                    (defaultMask & 0x80) != 0 ? "1612" : text5, (defaultMask & 0x100) != 0 ? "Overview" : text6,
                    (defaultMask & 0x200) != 0 ? 0 : number2);
        }

        public static Object getCardViewAlertData$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardViewAlertData");
            }
            return api.getCardViewAlertData(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "2326" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        /**
         * No Continuation is passed. Bits 0x40 to 0x100 default the last three arguments.
         */
        public static ApiRequest getTemperatureSummary$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, int number1,
                int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTemperatureSummary");
            }
            return api.getTemperatureSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1611" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1);
        }

        /**
         * This takes one fewer string than the summary helpers above, so the code default sits at
         * 0x20 rather than 0x40.
         */
        public static ApiRequest getCredit$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, int number1, int defaultMask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCredit");
            }
            return api.getCredit(number, text, text1, text2, text3, (defaultMask & 0x20) != 0 ? "1228" : text4,
                    (defaultMask & 0x40) != 0 ? "Overview" : text5, (defaultMask & 0x80) != 0 ? 0 : number1);
        }

        public static Object getTireEventDetailData$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, Continuation continuation, int defaultMask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTireEventDetailData");
            }
            // The last default is the string "0", not the int 0, because text4 is a String. The
            // same applies to the tire summary and status helpers.
            return api.getTireEventDetailData(number, text, (defaultMask & 4) != 0 ? "2672" : text1,
                    (defaultMask & 8) != 0 ? "Overview" : text2, (defaultMask & 0x10) != 0 ? "" : text3,
                    (defaultMask & 0x20) != 0 ? "0" : text4, continuation);
        }

        /**
         * This is the only helper in which every parameter can be defaulted; mask bits 0x1 to 0x20
         * map to all six arguments. A mask of 0x3F sends a call built only from the constants
         * below. The fourth default is a long literal and must keep its L suffix, because it does
         * not fit in an int.
         */
        public static ApiRequest getDashCamLiveVideo$default(MobileServiceApi api, int number, String text,
                String text1, long longValue, String text2, String text3, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDashCamLiveVideo");
            }
            // Calling with mask 0x1 replaces only number with 121231 and leaves the other five
            // arguments as given.
            return api.getDashCamLiveVideo((defaultMask & 1) != 0 ? 121231 : number,
                    (defaultMask & 2) != 0 ? "live" : text, (defaultMask & 4) != 0 ? "dashcam" : text1,
                    (defaultMask & 8) != 0 ? 862798050145099L : longValue, (defaultMask & 0x10) != 0 ? "01" : text2,
                    (defaultMask & 0x20) != 0 ? "" : text3);
        }

        /**
         * The first two parameters are strings and the int comes third. The defaultable bits still
         * count all positions, so 0x20 refers to text4 at position 5.
         */
        public static Object getTireEventSummaryData$default(MobileServiceApi api, String text, String text1,
                int number, String text2, String text3, String text4, String text5, String text6,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTireEventSummaryData");
            }
            // text4, text5 and text6 default to "2671", "Overview" and "0" under bits 0x20, 0x40
            // and 0x80.
            return api.getTireEventSummaryData(text, text1, number, text2, text3,
                    (defaultMask & 0x20) != 0 ? "2671" : text4, (defaultMask & 0x40) != 0 ? "Overview" : text5,
                    (defaultMask & 0x80) != 0 ? "0" : text6, continuation);
        }

        public static ApiRequest getDebitDetail$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, int number1, int defaultMask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDebitDetail");
            }
            // Defaults start at position 3 (0x8) with "Open". This puts four defaultable strings
            // before the trailing int, which is more than in the credit and debit summary helpers.
            return api.getDebitDetail(number, text, text1, (defaultMask & 8) != 0 ? "Open" : text2,
                    (defaultMask & 0x10) != 0 ? "1327" : text3, (defaultMask & 0x20) != 0 ? "Overview" : text4,
                    (defaultMask & 0x40) != 0 ? "" : text5, (defaultMask & 0x80) != 0 ? 0 : number1);
        }

        public static Object getLanraRioData$default(MobileServiceApi api, String text, String text1, int number,
                String text2, String text3, String text4, String text5, String text6, Continuation continuation,
                int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLanraRioData");
            }
            return api.getLanraRioData(text, text1, number, text2, text3,
                    (defaultMask & 0x20) != 0 ? "1760" : text4, (defaultMask & 0x40) != 0 ? "Overview" : text5,
                    (defaultMask & 0x80) != 0 ? "0" : text6, continuation);
        }

        /**
         * This has the same positions and defaults as getCredit.
         */
        public static ApiRequest getDebitSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, int number1, int defaultMask,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDebitSummary");
            }
            return api.getDebitSummary(number, text, text1, text2, text3, (defaultMask & 0x20) != 0 ? "1228" : text4,
                    (defaultMask & 0x40) != 0 ? "Overview" : text5, (defaultMask & 0x80) != 0 ? 0 : number1);
        }

        public static Object getTravelDetailData$default(MobileServiceApi api, int number, int number1, String text,
                String text1, String text2, String text3, String text4, String text5, int number2,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTravelDetailData");
            }
            return api.getTravelDetailData(number, number1, text, text1, text2,
                    (defaultMask & 0x20) != 0 ? "1229" : text3, (defaultMask & 0x40) != 0 ? "Overview" : text4,
                    (defaultMask & 0x80) != 0 ? "" : text5, (defaultMask & 0x100) != 0 ? 0 : number2, continuation);
        }

        /**
         * boxedNumber is the only nullable numeric argument here. It is not defaultable, so it
         * reaches the service exactly as passed, including null.
         */
        public static Object getDigitalPortDetailItem$default(MobileServiceApi api, int number, Integer boxedNumber,
                String text, String text1, String text2, String text3, String text4, String text5, String text6,
                int number1, Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDigitalPortDetailItem");
            }
            // Mask bits 0x40 to 0x200 cover text4 to number1. text1 to text3, at positions 3 to 5,
            // are never defaulted even though they sit next to defaulted ones.
            return api.getDigitalPortDetailItem(number, boxedNumber, text, text1, text2, text3,
                    (defaultMask & 0x40) != 0 ? "1286" : text4, (defaultMask & 0x80) != 0 ? "Overview" : text5,
                    (defaultMask & 0x100) != 0 ? "" : text6, (defaultMask & 0x200) != 0 ? 0 : number1, continuation);
        }

        public static Object getTravelSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTravelSummary");
            }
            return api.getTravelSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1228" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        public static Object getDigitalPortSummary$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDigitalPortSummary");
            }
            return api.getDigitalPortSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1285" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        public static Object getTripDetail$default(MobileServiceApi api, int number, int number1, String text,
                String text1, String text2, String text3, String text4, String text5, int number2,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripDetail");
            }
            return api.getTripDetail(number, number1, text, text1, text2, (defaultMask & 0x20) != 0 ? "1362" : text3,
                    (defaultMask & 0x40) != 0 ? "Overview" : text4, (defaultMask & 0x80) != 0 ? "" : text5,
                    (defaultMask & 0x100) != 0 ? 0 : number2, continuation);
        }

        /**
         * Four leading values, two of them ints at positions 4 and 5, keep defaults from starting
         * until 0x80.
         */
        public static Object getDriverAlertDetail$default(MobileServiceApi api, int number, int number1, String text,
                String text1, int number2, int number3, String text2, String text3, String text4, String text5,
                int number4, Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverAlertDetail");
            }
            return api.getDriverAlertDetail(number, number1, text, text1, number2, number3, text2,
                    (defaultMask & 0x80) != 0 ? "2333" : text3, (defaultMask & 0x100) != 0 ? "Overview" : text4,
                    (defaultMask & 0x200) != 0 ? "" : text5, (defaultMask & 0x400) != 0 ? 0 : number4, continuation);
        }

        public static Object getTripSummary$default(MobileServiceApi api, int number, String text, String text1,
                String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripSummary");
            }
            return api.getTripSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "1374" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        public static Object getDriverAlertSummary$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, int number1,
                Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverAlertSummary");
            }
            return api.getDriverAlertSummary(number, text, text1, text2, text3, text4,
                    (defaultMask & 0x40) != 0 ? "2329" : text5, (defaultMask & 0x80) != 0 ? "Overview" : text6,
                    (defaultMask & 0x100) != 0 ? 0 : number1, continuation);
        }

        /**
         * Four ints come before the strings, so the first defaultable bit is 0x80 for text3 at
         * position 7. The view default here is "Detail" rather than "Overview", and the
         * empty-string default comes before the numeric code rather than after it.
         */
        public static ApiRequest getVehicleUtilizationDetail$default(MobileServiceApi api, int number, int number1,
                int number2, int number3, String text, String text1, String text2, String text3, String text4,
                String text5, int number4, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleUtilizationDetail");
            }
            return api.getVehicleUtilizationDetail(number, number1, number2, number3, text, text1, text2,
                    (defaultMask & 0x80) != 0 ? "" : text3, (defaultMask & 0x100) != 0 ? "2742" : text4,
                    (defaultMask & 0x200) != 0 ? "Detail" : text5, (defaultMask & 0x400) != 0 ? 0 : number4);
        }

        /**
         * The order of defaults differs from most helpers here: the empty string (0x4) comes
         * first, then the code (0x8), then "Overview" (0x10).
         */
        public static Object getEcoDrivingDetail$default(MobileServiceApi api, String text, String text1, String text2,
                String text3, String text4, int number, Continuation continuation, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEcoDrivingDetail");
            }
            return api.getEcoDrivingDetail(text, text1, (defaultMask & 4) != 0 ? "" : text2,
                    (defaultMask & 8) != 0 ? "2812" : text3, (defaultMask & 0x10) != 0 ? "Overview" : text4,
                    (defaultMask & 0x20) != 0 ? 0 : number, continuation);
        }

        /**
         * Defaults cover 0x80 to 0x400. The empty-string default (0x200) follows "Overview", and
         * the trailing int defaults to 0.
         */
        public static ApiRequest getVehicleUtilizationSummary$default(MobileServiceApi api, int number, String text,
                String text1, String text2, String text3, String text4, String text5, String text6, String text7,
                String text8, int number1, int defaultMask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleUtilizationSummary");
            }
            return api.getVehicleUtilizationSummary(number, text, text1, text2, text3, text4, text5,
                    (defaultMask & 0x80) != 0 ? "2741" : text6, (defaultMask & 0x100) != 0 ? "Overview" : text7,
                    (defaultMask & 0x200) != 0 ? "" : text8, (defaultMask & 0x400) != 0 ? 0 : number1);
        }
    }
}
