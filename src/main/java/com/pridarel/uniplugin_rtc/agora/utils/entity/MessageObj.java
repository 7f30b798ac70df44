package com.pridarel.uniplugin_rtc.agora.utils.entity;

/**
 * One entry of the received-message log posted to v1/agora/receivemsglog, serialised with Gson.
 * step 1 is sent when a peer message arrives, step 2 after it was handed to JS; both carry the
 * same requestid ("<src>_<server receive time>").
 */
public class MessageObj {

    // 1: received, 2: forwarded to JS
    private int step;

    // sender's uid
    private int src;

    private String requestid;

    // server receive time, yyyy-MM-dd HH:mm:ss
    private String ms;

    // message text (step 1) or the JSON handed to JS (step 2)
    private String payload;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public String getRequestid() {
        return requestid;
    }

    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }

    public String getMs() {
        return ms;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
