package com.dalnovia.app.social.sevennight.user;

/**
 * 用户中心
 */
public class IUserAPI {
    /* 获取联系人信息 */
    public static final String USER_INFO = "user/getusercache";

    /* 获取录播图列表 */
    public static final String USER_INFO_IMGS = "user/getuserimg";

    /* 获取录播图列表详情 */
    public static final String USER_DATE_IMGS = "channel/getinviteimg";

    /* 获取用户详情标签 */
    public static final String USER_INFO_TAGS = "user/getuserinfotag";

    /* 获取审核中的头像信息 */
    public static final String USER_GET_APPLY_INFO = "user/getapplyuserinfo";

    /* 更新用户资料 */
    public static final String USER_UPDATE_DOC = "user/updateuserexpand2";

    /* 获取自定义头像相关信息 */
    public static final String USER_OPTION_AVATAR = "user/getstaticimage";

    /* 设置用户背景 */
    public static final String USER_SET_BG = "user/updateuserbackground";

    /* 刷新token */
    public static final String USER_REFRESH_TOKEN = "user/refreshtoken";

    /**
     * 获取用户的等级信息
     */
    public static final String USER_GET_LEVEL = "user/getlevel";

    /**
     * 升级
     */
    public static final String USER_BUY_LEVEL = "user/buylevel";

    /**
     * 自定义等级
     */
    public static final String USER_CUSTOM_LEVEL = "user/getcustomlevel";

    /**
     * 道具数量
     */
    public static final String USER_PROPS = "props/getprops";

    /**
     * 升级支付配置
     */
    public static final String GET_PAY_CFG = "user/payconf/get";


    /* 获取用户绑定的手机号 */
    public static final String USER_GET_BIND_PHONE = "user/getbindphone";

    /* 绑定手机号 */
    public static final String USER_SET_BIND_PHONE = "user/setbindphone";

    /* 修改新密码 */
    public static final String USER_NEW_PASSWORD = "user/newpassword";

    /* 获取用户推荐人 */
    public static final String USER_GET_REC = "user/getreferrer";

    /* 设置用户推荐人 */
    public static final String USER_SET_REC = "user/setreferrer";

    /* 获取屏蔽动态人的列表 */
    public static final String USER_GET_BLOCKS = "user/getuserblacks";

    /* 屏蔽动态人的 */
    public static final String USER_SET_BLOCKS = "user/setuserblacks";

    /* 设置推送开关 */
    public static final String USER_SET_PUSH = "user/setpush";

    /*获取分享列表 */
    public static final String GET_SHARE = "other/getshare";

    /* 关注列表 */
    public static final String USER_GET_FOLLOW = "user/getfollow";

    /* 添加关注 */
    public static final String USER_ADD_FOLLOW = "user/addfollow";

    /* 删除关注 */
    public static final String USER_DEL_FOLLOW = "user/delfollow";

    /* 屏蔽动态*/
    public static final String USER_HIDE_FEEDBACK = "channel/hidefeedback";

    /* 退出 */
    public static final String LOGOUT = "user/logout";

    /*添加反馈*/
    public static final String USER_ADD_FEEDBACK = "user/addfeedback";

    /*申请添加好友*/
    public static final String USER_ADD_FRIEND = "user/addfriendapply2";

    /*设置交友见证图展示开关*/
    public static final String USER_SET_FRIEND_VIEW_IMG = "user/setfriendviewimg";

    /* 举报 */
    public static final String USER_ADD_REPORT = "user/setreport";
}
