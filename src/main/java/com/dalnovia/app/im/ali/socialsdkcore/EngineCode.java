/*
 * Defines the integer status codes the engine reports, grouped by module in nested classes:
 * Init_1000 covers engine start-up in the 1000s, Login_2000 covers login, logout, authorization,
 * kick-out and connection events in the 2000s, and MESSAGE covers sending, receiving, history,
 * deletion, clearing, hiding and conversation events in the 3000s. Within MESSAGE the codes come
 * in blocks of ten per operation, for example 3000–3002 for sending, 3020–3022 for pulling history
 * and 3050–3052 for pinning a conversation. The sign of a code does not by itself mark failure.
 * ON_GET_AUTH_CODE_FAILED (-2002) and SEND_FAILURE (-3001) are the negatives of their success
 * codes, while PULL_FAILURE, DELETE_FAILURE, CLEAR_FAILURE, HIDE_FAILURE and
 * CONVERSATIONSETTOP_FAILURE are positive. Every value across the nested classes is distinct, so a
 * code alone identifies its event. The name AUTH appears in both Init_1000 (1000) and Login_2000
 * (2002), so references must be qualified by the nested class.
 */
package com.dalnovia.app.im.ali.socialsdkcore;

/**
 * Engine function return code
 * 返回状态码说明
 * <br> 2000-2999 为各种登录返回
 */
public class EngineCode {
    /**
     * SUCCESS and FAILURE are the generic outcomes that sit outside the module ranges. Neither 0
     * nor -1 collides with any module code, because module codes start at 1000 and the only
     * negative module codes are -2002 and -3001.
     */
    public final static int SUCCESS = 0;

    /**
     * 失败返回
     */
    public final static int FAILURE = -1;


    // ================  0000-1000 预留  =================

    /**
     * 初始化
     * <br> Engine#init()
     */
    public static class Init_1000 {
        /**
         * 授权: 合法性校验
         * <br> 拿不到 auth_code
         */
        public final static int AUTH = 1000;

        /**
         * 启动引擎失败
         * <br> 重复启动
         */
        public final static int START_ENGINE = 1001;
    }

    /**
     * 用户模块
     */
    public static class Login_2000 {

        /**
         * 登录
         */
        public final static int LOGIN = 2000;

        /**
         * 退出登录
         * <br> 主要用于清除在登录时得到的身份信息,
         */
        public static final int LOGOUT = 2001;

        /**
         * 授权失败
         */
        public final static int ON_GET_AUTH_CODE_FAILED = -2002;

        /**
         * 授权成功
         * <br> 成功后才允许进行后续操作
         */
        public final static int AUTH = 2002;

        /**
         * 被踢出的回调
         * <br> 通常是在另外一台设备登录后
         * <br> 此时只能重新登录 , 某些可能无权限支持重新授权
         */
        public static final int ON_KICK_OUT = 2003;

        /**
         * 设备状态问题
         */
        public static final int ON_DEVICE_STATUS = 2004;

        /**
         * Cookie过期
         */
        public static final int ON_COOKIE_REFRESH = 2005;

        /**
         * 连接状态
         */
        public static final int ON_CONNECTION_STATUS_CHANGED = 2006;

        /**
         * 本地登录
         */
        public static final int ON_LOCAL_LOGIN = 2007;

        /**
         * 管理状态注销的变化
         */
        public final static int LOGOUT_MANAGER = 2008;

    }

    /**
     * 消息模块
     * <br> 收发消息
     * <br> 多设备消息同步
     */
    public static class MESSAGE {
        /**
         * 发送消息
         */
        public final static int SEND = 3000;

        /**
         * 发送成功
         */
        public final static int SEND_SUCCESS = 3001;

        /**
         * 发送中返回当前进度
         */
        public final static int SEND_PROGRESS = 3002;

        /**
         * 发送失败
         */
        public final static int SEND_FAILURE = -3001;

        /**
         * 接收消息
         */
        public final static int RECEIVE = 3010;

        /**
         * 处理接收到的消息
         */
        public final static int RECEIVE_ADDED = 3011;

        /**
         * 接收到已删除消息
         */
        public final static int RECEIVE_REMOVED = 3012;

        /**
         * 接收到已存储消息
         */
        public final static int RECEIVE_STORED = 3013;


        /**
         * 获取历史消息
         */
        public final static int PULL = 3020;

        /**
         * 获取历史消息成功
         */
        public final static int PULL_SUCCESS = 3021;

        /**
         * 获取历史消息失败
         */
        public final static int PULL_FAILURE = 3022;

        /**
         * 删除消息
         */
        public final static int DELETE = 3030;

        /**
         * 删除消息成功
         */
        public final static int DELETE_SUCCESS = 3031;

        /**
         * 删除消息失败
         */
        public final static int DELETE_FAILURE = 3032;

        /**
         * 清除本地消息
         */
        public final static int CLEAR_SUCCESS = 3033;

        /**
         * 清除本地消息失败
         */
        public final static int CLEAR_FAILURE = 3034;

        /**
         * 隐藏会话
         */
        public final static int HIDE_SUCCESS = 3035;

        /**
         * 隐藏失败
         */
        public final static int HIDE_FAILURE = 3036;

        /**
         * 消息变化
         */
        public final static int MSG_CHANGE = 3060;

        /**
         * 消息本地扩展变化
         */
        public final static int MSG_CHANGE_LOCAL_EXTENSION = 3061;

        /**
         * 消息扩展变化
         */
        public final static int MSG_CHANGE_EXTENSION = 3062;

        /**
         * 接收到会话 LastMessage 变化的信息
         */
        public final static int CONVERSATIONLASTMSGCHANGED = 3041;


        /**
         * 任务管理的监听器
         */
        public final static int CONVERSATIONLISTENER = 3040;


        /**
         * 任务管理：会话未读数变化
         */
        public final static int CONVERSATIONUNREADCOUNTCHANGED = 3042;

        /**
         * 接收到清除本地消息操作的广播
         */
        public final static int CONVERSATIONCLEARMSG = 3043;


        /**
         * 会话置顶
         */
        public final static int CONVERSATIONSETTOP = 3050;

        /**
         * 会话置顶成功
         */
        public final static int CONVERSATIONSETTOP_SUCCESS = 3051;

        /**
         * 会话置顶失败
         */
        public final static int CONVERSATIONSETTOP_FAILURE = 3052;

    }

}
