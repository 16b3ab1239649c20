// Stand-in for the Baidu OCR SDK's OCRError: why a recognition failed.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public static final int NO_IMAGE = 283501;
    public static final int NO_RESULT = 216630;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
