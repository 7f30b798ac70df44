package com.dalnovia.app.im.ali.socialsdkcore.callback;

/**
 * Description: 用于接收用户的通知
 */
public interface JXResultCallback<T> {
    /**
     * @param type 基本类型，如：发消息
     * @param subType 导致的结果
     * @param msg 错误原因
     * @param object 返回的结果，有可能是entity，一般通过 subType 进行区分
     * @param progress 附加数据，如发送进度或发送成功的消息
     */
    void callback(int type, int subType, String msg, T object, Object progress);
}
