/* Stand-in for the Getui push SDK (com.igexin.sdk), which needs Getui's push servers: the members this app calls. */
package com.igexin.sdk.message;

/** Result of setting tags (action 10009). */
public class SetTagCmdMessage extends GTCmdMessage {

    private static final int ACTION = 10009;

    private final String sn;
    private final String code;

    public SetTagCmdMessage(String appid, String clientId, String pkgName, String sn, String code) {
        super(ACTION, appid, clientId, pkgName);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
