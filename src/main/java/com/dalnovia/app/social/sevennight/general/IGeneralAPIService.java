/*
 * Declares the Retrofit endpoints for the general module, each returning an RxJava Observable of a
 * ResponseVo envelope that wraps the typed payload. Every annotation is an absolute URL made of a
 * fixed base and a path, mostly taken from IGeneralAPI, so it overrides whatever base URL the
 * Retrofit instance was built with. Reads and deletes send their arguments as query strings
 * through @QueryMap, while writes take a body the caller has already built. Retrofit's RxJava
 * adapter sends nothing until the Observable is subscribed, so a request happens only when a
 * caller subscribes.
 */
package com.dalnovia.app.social.sevennight.general;

import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.CommentEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UpgradeInfo;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackCommentPresenter;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserVipNumberEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface IGeneralAPIService {

    /**
     * The caller builds the RequestBody, so its content type and encoding are chosen outside this
     * interface.
     */
    @POST("https://api.social-app.example/v1/" + IGeneralAPI.CHECKUPGRADE)
    Observable<ResponseVo<UpgradeInfo>> checkUpgradeVerion(@Body RequestBody requestBody);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.FEEDBACK_TAGS)
    Observable<ResponseVo<List<FeedbackTagEntity>>> visitFeedbackTagsList(@QueryMap Map<String, Object> params);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.FEEDBACK)
    Observable<ResponseVo<List<FeedbackEntity>>> visitFeedbackList(@QueryMap Map<String, Object> params);

    @POST("https://api.social-app.example/v1/" + IGeneralAPI.FEEDBACK_POST_FEEL_LIKE)
    Observable<ResponseVo<Integer>> postFeelLike(@Body RequestBody requestBody);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.FEEDBACK_COMMENTS)
    Observable<ResponseVo<List<CommentEntity>>> visitCommentList(@QueryMap Map<String, Object> params);

    /**
     * Parameters travel in the query string because this DELETE carries no body; a Void payload
     * means only the envelope is read.
     */
    @DELETE("https://api.social-app.example/v1/" + IGeneralAPI.FEEDBACK_DEL_COMMENTS)
    Observable<ResponseVo<Void>> delComment(@QueryMap Map<String, Object> params);

    /**
     * Unlike the other writes, the body is a plain object that Retrofit's configured converter
     * serializes.
     */
    @POST("https://api.social-app.example/v1/" + IGeneralAPI.FEEDBACK_POST_COMMENTS)
    Observable<ResponseVo<CommentEntity>> postComment(@Body MainFeedbackCommentPresenter.CommentBean commentBean);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.GETCUSTOMSEVICE)
    Observable<ResponseVo<MyCustomServiceEntity>> getMyCustomService();

    /**
     * Shares the USER_SET_REPORT path with postUserReport, so both send to the same endpoint.
     */
    @POST("https://api.social-app.example/v1/" + IGeneralAPI.USER_SET_REPORT)
    Observable<ResponseVo<Void>> visitReport(@Body RequestBody body);

    @Multipart
    @POST("https://api.social-app.example/v1/" + IGeneralAPI.UPLOADFILE)
    Observable<ResponseVo<String>> uploadFile(@Part MultipartBody.Part file);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.CHECK_UPLOAD)
    Observable<ResponseVo<String>> checkUploadStatus();

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.VIPNUMBER)
    Observable<ResponseVo<UserVipNumberEntity>> requestVipNumber(@QueryMap Map<String, Object> params);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.INVITATION)
    Observable<ResponseVo<List<DateEntity>>> visitInvitation(@QueryMap Map<String, Object> params);

    /**
     * Returns the same InterceptorTipEntity type as visitReverseRecommendTip.
     */
    @POST("https://api.social-app.example/v1/" + IGeneralAPI.SIGN_UP)
    Observable<ResponseVo<InterceptorTipEntity>> visitSignUp(@Body RequestBody requestBody);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.REVERSE_TIP)
    Observable<ResponseVo<InterceptorTipEntity>> visitReverseRecommendTip(@QueryMap Map<String, Object> params);

    @POST("https://api.social-app.example/v1/" + IGeneralAPI.SEND_PAGE_MSG)
    Observable<ResponseVo<Void>> visitSendPageMsg(@Body RequestBody body);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.REVERSE)
    Observable<ResponseVo<List<RecommendEntity>>> visitReverseRecommend(@QueryMap Map<String, Object> params);

    @POST("https://api.social-app.example/v1/" + IGeneralAPI.USER_SET_REPORT)
    Observable<ResponseVo<Void>> postUserReport(@Body RequestBody requestBody);

    /**
     * This path and the one in visitDelFollow are literals rather than IGeneralAPI constants, so
     * renaming a constant does not affect them.
     */
    @POST("https://api.social-app.example/v1/user/addfollow")
    Observable<ResponseVo<Void>> visitAddFollow(@Body RequestBody requestBody);

    @GET("https://api.social-app.example/v1/" + IGeneralAPI.GET_CONFIG_SERVICE)
    Observable<ResponseVo<String>> getServiceConfigForWX();

    @DELETE("https://api.social-app.example/v1/user/delfollow")
    Observable<ResponseVo<Void>> visitDelFollow(@QueryMap Map<String, Object> params);
}
