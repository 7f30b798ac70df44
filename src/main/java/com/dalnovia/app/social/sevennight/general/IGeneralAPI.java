/*
 * Collects the relative server paths for general app features (version checks, feedback and its
 * comments, file upload, sign-up, reverse recommendation, configuration and reporting) as
 * compile-time string constants. IGeneralAPIService appends them to its base URL inside Retrofit
 * annotations. Those annotations accept only constant expressions, so each value must stay a
 * static final literal.
 */
package com.dalnovia.app.social.sevennight.general;

/**
 * Holds only static constants and no instance state. Editing a path here changes every request
 * annotation built from it, and USER_SET_REPORT feeds two service methods at once.
 */
public class IGeneralAPI {

    /**
     * 获取版本更新数据
     */
    public static final String CHECKUPGRADE = "version/check";

    /**
     * 反馈
     */
    public static final String FEEDBACK = "channel/getfeedback";

    /**
     * 获取反馈标签列表
     */
    public static final String FEEDBACK_TAGS = "channel/getfeedbacktag";

    /**
     * 反馈评论
     */
    public static final String FEEDBACK_POST_COMMENTS = "channel/createfeecomment";

    /**
     * 反馈 删除评论
     */
    public static final String FEEDBACK_DEL_COMMENTS = "channel/delfeecomment";

    /**
     * 获取反馈评论列表
     */
    public static final String FEEDBACK_COMMENTS = "channel/getfeecomment";

    /**
     * 反馈点赞
     */
    public static final String FEEDBACK_POST_FEEL_LIKE = "channel/feelikes";

    /**
     * 获取我的专属客服
     */
    public static final String GETCUSTOMSEVICE = "user/getmyservice";

    /**
     * 上传文件
     */
    public static final String UPLOADFILE = "upload/msglog";

    /**
     * 查询上传状态
     */
    public static final String CHECK_UPLOAD = "upload/msglogstatus";

    /**
     * 获取Vip数量
     */
    public static final String VIPNUMBER = "user/friendlog";

    /**
     * 直接反馈日期要求
     */
    public static final String INVITATION = "channel/getuserresignup";

    /**
     * 直接反馈
     */
    public static final String SIGN_UP = "channel/createsignupinvite2";

    /**
     * 反向推荐
     */
    public static final String REVERSE_TIP = "user/gettippagemsg";
    /**
     * 反向推荐 发送页面消息
     */
    public static final String SEND_PAGE_MSG = "user/sendpagemsg2";

    /**
     * 获取反向推荐 地址 和参数
     */
    public static final String REVERSE = "channel/getrecommendinfo";

    /**
     * 配置列表
     */
    public static final String GET_CONFIG = "other/getconfig";

    /**
     * 获取客服微信
     */
    public static final String GET_CONFIG_SERVICE = "other/getconfig/servicecode";

    /**
     * 举报
     */
    public static final String USER_SET_REPORT = "user/setreport";
}
