// Stand-in for Tencent GDT's AdError (not served): the error every ad request ends in.
package com.qq.e.comm.util;

public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The stand-in's answer to every ad request: no ad to fill it. */
    public static AdError noAd() {
        return new AdError(5004, "no ad: ad SDK not available");
    }
}
