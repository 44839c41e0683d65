// Stand-in for the channel master SDK (sign-in and billing, not rebuilt here).
package com.yd.master.entity;

public class CSMasterErrorInfo {

    private final int errorCode;
    private final String errorMsg;

    public CSMasterErrorInfo(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
