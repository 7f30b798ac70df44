/*
 * Collects the relative endpoint paths that IMessageAPIService appends to its fixed base address.
 * They cover call tokens and call messages, photo exchange, read state, blocking, friend lists and
 * verification, user lookup and signup status.
 */
package com.dalnovia.app.social.sevennight.message;

public class IMessageAPI {
    public static final String RTC_GET_TOKEN = "rtc/gettoken";
    public static final String RTM_POST_AUDIO_VIDEO = "rtm/sendvoicevideomsg";
    public static final String RTM_POST_EXTENSION = "rtm/editext";
    public static final String RTM_SEND_HUNG_MSG = "rtm/sendhungmsg";
    public static final String LOOKMEIMAGESTATUS = "user/lookmeimagestatus";
    public static final String UPDATE_LOOK_PIC = "user/exchangeimageupdate";
    public static final String REQUEST_LOOK_PIC = "user/exchangeimageapply";
    public static final String SET_READED = "user/setread";
    public static final String SETUSERBLACKS = "user/setuserblacks";
    /**
     * The admin/ paths serve the admin-side calls, such as refreshRecommendInfo, setSignupStatus
     * and adminVerifyFriend.
     */
    public static final String REFRESHRECOMMENDINFO = "admin/refreshrecommendinfo2";
    public static final String UPDATESIGNUPSTATUS = "channel/updatesignupstatus2";
    public static final String GETCUSTOMSEVICE = "user/getmyservice";
    /**
     * Friend verification has two paths, this user one and ADMINVERIFYFRIEND, which the service
     * maps to separate methods.
     */
    public static final String USERVERIFYFRIEND = "user/verifyfriend2";
    public static final String MSG_LIST = "user/msglist";
    public static final String GET_FRIEND_LIST = "user/getfriendlist";
    public static final String REMOVE_FRIEND = "user/delfriend";
    public static final String GET_USERS = "user/getusers";
    public static final String SETSIGNUPSTATUS = "admin/setresignupstatus";
    public static final String ADMINVERIFYFRIEND="admin/verifyfriend2";
}
