/*
 * Describes a VAST failure as a code from the ErrorCode table plus a message, and formats it for
 * logs. Each ErrorCode carries its numeric code and two flags. MacroExpander checks
 * isNotReportable before it writes the number into an [ERRORCODE] URL.
 */
package jp.lorlevik.fluctsdk.vast;

import java.util.Locale;

public class VastError {

    public final ErrorCode code;
    public final String message;

    /**
     * Uses an empty message, so toString prints "Error {errorCode: 1, message: }" for
     * VAST_ERROR_NO_AD.
     */
    public VastError(ErrorCode code) {
        this.code = code;
        this.message = "";
    }

    public VastError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Formats with the default locale, so %d prints the code with that locale's digits.
        return String.format(
                Locale.getDefault(),
                "Error {errorCode: %d, message: %s}",
                code.code,
                message
        );
    }

    /**
     * Constants are not declared in numeric order, so anything that maps a number to a constant
     * must compare code rather than rely on position.
     */
    public enum ErrorCode {
        /**
         * Codes 0 to 2 are the only ones flagged not reportable, so the ERRORCODE macro stays
         * unexpanded for them. NO_ERROR is the only constant whose isError is false.
         */
        VAST_ERROR_NO_ERROR(0, true, false),
        VAST_ERROR_NO_AD(1, true, true),
        VAST_ERROR_COULD_NOT_GET_VAST_FROM_AD_SERVER(2, true, true),

        // 広告不正系
        VAST_ERROR_XML_PARSING_ERROR(100, false, true),
        VAST_ERROR_SCHEMA_VALIDATION_ERROR(101, false, true),
        VAST_ERROR_UNSUPPORTED_VERSION(102, false, true),

        /**
         * The 300 and 400 groups are split: 304, 401 and 406 to 411 are declared after the
         * 200-series block.
         */
        VAST_ERROR_GENERAL_WRAPPER_ERROR(300, false, true),
        VAST_ERROR_WRAPPER_TIMEOUT(301, false, true),
        VAST_ERROR_WRAPPER_LIMIT_REACHED(302, false, true),
        VAST_ERROR_NO_RESPONSE_AFTER_ONE_OR_MORE_WRAPPER(303, false, true),
        VAST_ERROR_GENERAL_LINEAR_ERROR(400, false, true),
        VAST_ERROR_TIMEOUT_OF_MEDIA_FILE_URI(402, false, true),
        VAST_ERROR_FAILED_TO_FIND_SUPPORTED_MEDIA_FILE(403, false, true),
        VAST_ERROR_PROBLEM_DISPLAYING_MEDIA_FILE(405, false, true),

        VAST_ERROR_TRAFFICKING_ERROR(200, false, true),
        VAST_ERROR_EXPECTING_DIFFERENT_LINEARITY(201, false, true),
        VAST_ERROR_EXPECTING_DIFFERENT_DURATION(202, false, true),
        VAST_ERROR_EXPECTING_DIFFERENT_SIZE(203, false, true),
        VAST_ERROR_AD_CATEGORY_REQUIRED(204, false, true),
        VAST_ERROR_FAILED_TO_RESULT_IN_AD_DISPLAY(304, false, true),
        VAST_ERROR_MEDIA_FILE_NOT_FOUND(401, false, true),
        VAST_ERROR_MEZZANINE_REQUIRED(406, false, true),
        VAST_ERROR_MEZZANINE_IS_NOT_DOWNLOADED_AND_TRANSCODED(407, false, true),
        VAST_ERROR_CONDITIONAL_AD_REJECTED(408, false, true),
        VAST_ERROR_INTERACTIVE_UNIT_WAS_NOT_EXECUTED(409, false, true),
        VAST_ERROR_VERIFICATION_UNIT_WAS_NOT_EXECUTED(410, false, true),
        VAST_ERROR_MEZZANINE_DOES_NOT_MEET_SPECIFICATION(411, false, true),

        // NonLinear系
        VAST_ERROR_GENERAL_NON_LINEAR_ERROR(500, false, true),
        VAST_ERROR_UNABLE_TO_DISPLAY_NON_LINEAR_AD(501, false, true),
        VAST_ERROR_UNABLE_TO_FETCH_LINEAR_AD(502, false, true),
        VAST_ERROR_COULD_NOT_FIND_SUPPORTED_NON_LINEAR_RESOURCE(503, false, true),

        // CompanionAd系
        VAST_ERROR_GENERAL_COMPANION_ADS_ERROR(600, false, true),
        VAST_ERROR_UNABLE_TO_DISPLAY_COMPANION(601, false, true),
        VAST_ERROR_UNABLE_TO_DISPLAY_REQUIRED_COMPANION(602, false, true),
        VAST_ERROR_UNABLE_TO_FETCH_COMPANION_ADS_OR_COMPANION_RESOURCE(603, false, true),
        VAST_ERROR_COULD_NOT_FIND_SUPPORTED_COMPANION_RESOURCE(604, false, true),

        // Undefined
        VAST_ERROR_UNDEFINED_ERROR(900, false, true),

        // VPAID系
        // 未定義のVPAIDエラー
        VAST_ERROR_GENERAL_VPAID_ERROR(901, false, true),
        ;

        /**
         * The number that the ERRORCODE macro writes into URLs and that VastError.toString prints.
         */
        public final int code;
        // ERRORCODEマクロで置換しないエラー
        public final boolean isNotReportable;
        // VAST仕様上のエラー判定
        public final boolean isError;

        ErrorCode(int code, boolean isNotReportable, boolean isError) {
            this.code = code;
            this.isNotReportable = isNotReportable;
            this.isError = isError;
        }
    }
}
