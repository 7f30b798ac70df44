/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): error handed to the engine's failure callbacks. */
package com.alibaba.dingpaas.base;

public final class DPSError implements java.io.Serializable {
    public String domain;
    public int code;
    public String developerMessage;
    public String reason;
    public String extraInfo;
    public String scope;

    public DPSError() {
    }

    public DPSError(int code, String developerMessage, String reason) {
        this.domain = "dps";
        this.code = code;
        this.developerMessage = developerMessage;
        this.reason = reason;
        this.extraInfo = "";
        this.scope = "local";
    }

    public int getCode() {
        return code;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "DPSError{domain=" + domain + ",code=" + code + ",developerMessage=" + developerMessage
                + ",reason=" + reason + ",extraInfo=" + extraInfo + ",scope=" + scope + "}";
    }
}
