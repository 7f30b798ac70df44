/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): why the engine asks the app for a token. */
package com.alibaba.dingpaas.base;

public enum DPSAuthTokenExpiredReason {
    /** No token yet (first login). */
    TOKEN_EMPTY(0),
    /** The token held so far has expired. */
    TOKEN_EXPIRED(1),
    /** The token held so far was refused. */
    TOKEN_INVALID(2);

    private final int value;

    DPSAuthTokenExpiredReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
