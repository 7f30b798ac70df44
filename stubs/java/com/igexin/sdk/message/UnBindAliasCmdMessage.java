/* Stand-in for the Getui push SDK (com.igexin.sdk), which needs Getui's push servers: the members this app calls. */
package com.igexin.sdk.message;

/** Result of unbinding an alias (action 10011). */
public class UnBindAliasCmdMessage extends GTCmdMessage {

    private static final int ACTION = 10011;

    public UnBindAliasCmdMessage(String appid, String clientId, String pkgName) {
        super(ACTION, appid, clientId, pkgName);
    }
}
