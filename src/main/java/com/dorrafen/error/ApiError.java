package com.dorrafen.error;

/**
 * Why a gateway request failed. Type 100 is the gateway's own refusal, carrying its result code
 * and message; the other types are transport or parse failures.
 */
public class ApiError {

    public static final int TYPE_GATEWAY = 100;
    public static final int TYPE_NETWORK = 1;
    public static final int TYPE_PARSE = 2;

    private final int errorType;
    private final String errorCode;
    private final String errorMessage;

    public ApiError(int errorType, String errorCode, String errorMessage) {
        this.errorType = errorType;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
