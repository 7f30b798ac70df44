/*
 * Gson target for the WeChat Pay order response. Payment copies each field of its data object into
 * a PayReq.
 */
package com.dalnovia.app.social.sevennight.base.entity;

public class WxOrderEntity {
    public int code;
    public String msg;
    public WxOrder data;

    /**
     * Gson matches JSON keys to these field names, and no renaming is declared, so only a key
     * named pkg fills pkg.
     */
    public class WxOrder {
        public String appid;
        public String partnerid;
        public String prepayid; //预支付码
        public String pkg;  //Sign=WXPay
        public String noncestr; //随机串，防重发
        public String timestamp;    //时间戳，防重发
        public String sign; //签名
    }
}
