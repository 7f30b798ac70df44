package com.dalnovia.app.social.sevennight.base.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of every API reply: {"code": 0, "msg": "...", "data": ...}.
 * <p>
 * code 0 means success; anything else is an error code from the server, e.g. 1000002 (token
 * expired, refreshed by SNGlobalHttpHandlerImpl), 1000003 (no account for this WeChat user),
 * 1000004 / 2000004 (action limited, data then describes the limit), 1000005 (refresh token
 * refused), 2000002 (wrong verification code), 2000003 (wrong password). msg is the text for the
 * user; a reply that names it "message" is read the same way. data is the payload, absent or null
 * when there is none. Read by fastjson (Retrofit's converter) and by Gson alike.
 */
public class ResponseVo<T> implements Serializable {

    public static final int CODE_SUCCESS = 0;

    private int code = -1;

    @JSONField(name = "msg", alternateNames = {"message"})
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;

    private T data;

    public ResponseVo() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "ResponseVo{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
