/* Stand-in for the Getui push SDK (com.igexin.sdk), which needs Getui's push servers: the members this app calls. */
package com.igexin.sdk.message;

/** Result of binding an alias (action 10010). */
public class BindAliasCmdMessage extends GTCmdMessage {

    private static final int ACTION = 10010;

    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String appid, String clientId, String pkgName, String sn, String code) {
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
