/*
 * Declares the HTTP calls for the user features as a Retrofit service. Each method's annotation
 * joins a fixed absolute base prefix with a path constant from IUserAPI, and because that URL is
 * absolute, Retrofit uses it in place of whatever base URL its instance holds. Every call returns
 * an RxJava Observable of ResponseVo wrapping the typed payload, and no request goes out until
 * that Observable is subscribed. GET methods take a map whose entries become query parameters.
 * POST and PUT methods send either a prebuilt RequestBody or an object that the configured
 * converter serializes. Some paths are shared: the user-doc update path backs three methods, and
 * the tags path backs two methods with different element types.
 */
package com.dalnovia.app.social.sevennight.user;

import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.BlockEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.FollowBlockEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PropsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.ShareEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserAvatarEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDocEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds an implementation of this interface at runtime from the annotations, so each
 * method's path constant, HTTP verb and parameter annotation must match what the server expects.
 * Changing a constant in IUserAPI retargets every method that uses it, with no compile error.
 * Methods returning ResponseVo<Void> carry no payload, while visitSetBlock, visitUserOptionSetPush
 * and visitHideFeedback expect an Integer payload. visitUserLevel, visitProps, getPayConfig,
 * visitUserGetBindPhone, visitUserGetRec, visitGetBlock, getShare and logout take no arguments, so
 * the caller adds no query or body to them.
 */
public interface IUserAPIService {

    /**
     * 用户信息（缓存）
     *
     * @param upuid 他人UID，可不填
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_INFO)
    Observable<ResponseVo<UserInfoEntity>> visitUserInfo(@QueryMap Map<String, Object> upuid);

    /**
     * 获取录播图实拍图集
     *
     * @param data
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_INFO_IMGS)
    Observable<ResponseVo<UserGalleryDetailsEntity>> visitUserInfoImgs(@QueryMap Map<String, Object> data);

    /**
     * 获取录播图实拍图集
     *
     * @param data
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_DATE_IMGS)
    Observable<ResponseVo<UserGalleryDetailsEntity>> visitUserDateImgs(@QueryMap Map<String, Object> data);

    /**
     * 获取用户详情标签
     *
     * @param data
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_INFO_TAGS)
    Observable<ResponseVo<List<UserTagsEntity>>> visitUserInfoTAGS(@QueryMap Map<String, Object> data);

    /**
     * 获取用户详情标签
     *
     * @param data
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_INFO_TAGS)
    Observable<ResponseVo<List<UserTagsNewEntity>>> visitUserInfoTAGSNew(@QueryMap Map<String, Object> data);

    /**
     * 获取用户的等级信息
     *
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_GET_LEVEL)
    Observable<ResponseVo<UserLevelEntity>> visitUserLevel();

    /**
     * 购买等级
     *
     * @param body
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_BUY_LEVEL)
    Observable<ResponseVo<Void>> visitUserBuyLevel(@Body RequestBody body);

    /**
     * 道具数量
     *
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_PROPS)
    Observable<ResponseVo<List<PropsEntity>>> visitProps();

    /**
     * 升级配置
     *
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.GET_PAY_CFG)
    Observable<ResponseVo<String>> getPayConfig();


    /**
     * 获取表单数据
     *
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_OPTION_AVATAR)
    Observable<ResponseVo<UserAvatarEntity>> visitUserOptionAvatar(@QueryMap Map<String, Object> data);

    /**
     * 构造表单数据
     *
     * @param body
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_UPDATE_DOC)
    Observable<ResponseVo<Void>> updateUserDoc(@Body UserDocEntity body);

    /**
     * 获取绑定手机号
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_GET_BIND_PHONE)
    Observable<ResponseVo<String>> visitUserGetBindPhone();

    /**
     * 绑定手机号
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_SET_BIND_PHONE)
    Observable<ResponseVo<Void>> visitUserSetBindPhone(@Body RequestBody body);

    /**
     * 修改新密码
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_NEW_PASSWORD)
    Observable<ResponseVo<Void>> modifyUserPwd(@Body RequestBody body);

    /**
     * 手机获取推荐人
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_GET_REC)
    Observable<ResponseVo<UserInfoEntity>> visitUserGetRec();

    /**
     * 手机设置推荐人
     */
    @PUT("https://api.backend.example/v1/" + IUserAPI.USER_SET_REC)
    Observable<ResponseVo<Void>> visitUserSetRec(@Body RequestBody body);

    /**
     * 获取屏蔽列表
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_GET_BLOCKS)
    Observable<ResponseVo<List<BlockEntity>>> visitGetBlock();


    /**
     * 屏蔽列表
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_SET_BLOCKS)
    Observable<ResponseVo<Integer>> visitSetBlock(@Body RequestBody body);

    /**
     * 设置推送开关
     */
    @PUT("https://api.backend.example/v1/" + IUserAPI.USER_SET_PUSH)
    Observable<ResponseVo<Integer>> visitUserOptionSetPush(@Body RequestBody body);

    /**
     * 获取分享列表
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.GET_SHARE)
    Observable<ResponseVo<List<ShareEntity>>> getShare();

    /**
     * 关注列表
     *
     * @return
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_GET_FOLLOW)
    Observable<ResponseVo<List<FollowBlockEntity>>> visitGetFollow(@QueryMap Map<String, Object> data);

    /**
     * 添加反馈
     *
     * @param body
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_ADD_FEEDBACK)
    Observable<ResponseVo<Void>> visitUserAddFeedback(@Body RequestBody body);

    /**
     * 屏蔽动态
     *
     * @param body
     * @return
     */
    @PUT("https://api.backend.example/v1/" + IUserAPI.USER_HIDE_FEEDBACK)
    Observable<ResponseVo<Integer>> visitHideFeedback(@Body RequestBody body);

    /**
     * 退出登录
     *
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.LOGOUT)
    Observable<ResponseVo<String>> logout();

    /**
     * 设置用户背景
     * @param body
     * @return
     */
    @PUT("https://api.backend.example/v1/" + IUserAPI.USER_SET_BG)
    Observable<ResponseVo<Void>> visitUserSetBg(@Body RequestBody body);

    /**
     * 申请陌生人
     *
     * @param body
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_ADD_FRIEND)
    Observable<ResponseVo<InterceptorTipEntity>> visitAddFriend(@Body RequestBody body);


    /**
     * 设置是否展示动态
     *
     * @param body
     * @return
     */
    @PUT("https://api.backend.example/v1/" + IUserAPI.USER_SET_FRIEND_VIEW_IMG)
    Observable<ResponseVo<Void>> visitUserOptionImageWallSwitch(@Body RequestBody body);

    /**
     * Sends a GET to IUserAPI.USER_GET_APPLY_INFO, turning each map entry into one query
     * parameter, so an empty map sends the request with no extra parameters. A null map, or a null
     * key or value inside it, makes Retrofit throw IllegalArgumentException when the call is
     * built. The reply is parsed into the same UserInfoEntity type that visitUserInfo and
     * visitUserGetRec return.
     */
    @GET("https://api.backend.example/v1/" + IUserAPI.USER_GET_APPLY_INFO)
    Observable<ResponseVo<UserInfoEntity>> getUserApplyInfo(@QueryMap Map<String, Object> data);

    /**
     * 更新动态
     *
     * @param body
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_UPDATE_DOC)
    Observable<ResponseVo<Void>> updateUserBanner(@Body Map<String, Object> body);

    /**
     * 更新动态
     *
     * @param body
     * @return
     */
    @POST("https://api.backend.example/v1/" + IUserAPI.USER_UPDATE_DOC)
    Observable<ResponseVo<Void>> updateUserBanner(@Body UserInfoEntity body);
}
