package com.pridarel.uniplugin_rtc.agora.message;

/**
 * A result handed to the JS (Vue) side, serialised with Gson as {"code":..,"msg":..}. code uses the
 * values of Contant.
 */
public class ResultVue {

    private int code;

    private String msg;

    public ResultVue(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
