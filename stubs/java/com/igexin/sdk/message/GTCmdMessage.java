/* Stand-in for the Getui push SDK (com.igexin.sdk), which needs Getui's push servers: the members this app calls. */
package com.igexin.sdk.message;

/** The result of a command; {@link #getAction()} tells which (10006 feedback, 10009 set tag, 10010 bind alias, 10011 unbind alias). */
public class GTCmdMessage extends GTPushMessage {

    private final int action;

    public GTCmdMessage(int action, String appid, String clientId, String pkgName) {
        super(appid, clientId, pkgName);
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
