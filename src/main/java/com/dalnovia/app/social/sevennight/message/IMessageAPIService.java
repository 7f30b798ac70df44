/*
 * Declares the message module's HTTP calls as a Retrofit interface. Each URL joins one fixed
 * absolute address with a path from IMessageAPI, and Retrofit uses an absolute URL in place of any
 * configured base URL. Every method returns an RxJava Observable of ResponseVo wrapping the
 * payload type, and the request is made when that Observable is subscribed. Callers pass
 * parameters as query or header maps, or as a prebuilt okhttp RequestBody whose content type they
 * choose.
 */
package com.dalnovia.app.social.sevennight.message;

import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.FriendInfoEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface IMessageAPIService {

    /**
     * Headers and query parameters are both supplied as maps; the reply is a map from string keys
     * to user info entries.
     */
    @GET("https://api.chatapp.example/v1/" + IMessageAPI.GET_USERS)
    Observable<ResponseVo<Map<String, ItemConversation.UserInfo>>> getUsers(@HeaderMap Map<String, Object> headers, @QueryMap Map<String, Object> params);

    /**
     * The body is sent as given, and the message list comes back as a raw string payload for the
     * caller to parse.
     */
    @POST("https://api.chatapp.example/v1/" + IMessageAPI.MSG_LIST)
    Observable<ResponseVo<String>> getMsgList(@Body RequestBody params);

    @GET("https://api.chatapp.example/v1/" + IMessageAPI.GET_FRIEND_LIST)
    Observable<ResponseVo<List<FriendInfoEntity>>> getFriendList(@QueryMap Map<String, Object> params);

    /**
     * As a DELETE, this call carries its arguments only in the query string, with no body.
     */
    @DELETE("https://api.chatapp.example/v1/" + IMessageAPI.REMOVE_FRIEND)
    Observable<ResponseVo<String>> removeFriend(@QueryMap Map<String, Object> params);


    /**
     * The photo-exchange request is a PUT with caller-supplied headers, while the update below
     * uses POST with the same parameter shape.
     */
    @PUT("https://api.chatapp.example/v1/" + IMessageAPI.REQUEST_LOOK_PIC)
    Observable<ResponseVo<String>> requestLookPic(@HeaderMap Map<String, Object> headers, @Body RequestBody params);


    @POST("https://api.chatapp.example/v1/" + IMessageAPI.UPDATE_LOOK_PIC)
    Observable<ResponseVo<String>> updateLookPic(@HeaderMap Map<String, Object> headers, @Body RequestBody params);

    @POST("https://api.chatapp.example/v1/" + IMessageAPI.LOOKMEIMAGESTATUS)
    Observable<ResponseVo<String>> lookMEImageStatus(@Body RequestBody params);

    /**
     * Fetches the parameters for a voice or video call as a CallEntity, from query parameters
     * only.
     */
    @GET("https://api.chatapp.example/v1/" + IMessageAPI.RTC_GET_TOKEN)
    Observable<ResponseVo<CallEntity>> getCallParams(@QueryMap Map<String, Object> params);

    @POST("https://api.chatapp.example/v1/" + IMessageAPI.RTM_POST_AUDIO_VIDEO)
    Observable<ResponseVo<String>> postCallAudioVideoMsg(@Body RequestBody params);


    @POST("https://api.chatapp.example/v1/" + IMessageAPI.RTM_POST_EXTENSION)
    Observable<ResponseVo<String>> postCallExtension(@Body RequestBody params);

    @POST("https://api.chatapp.example/v1/" + IMessageAPI.RTM_SEND_HUNG_MSG)
    Observable<ResponseVo<String>> postHungMsg(@Body RequestBody params);

    @PUT("https://api.chatapp.example/v1/" + IMessageAPI.USERVERIFYFRIEND)
    Observable<ResponseVo<String>> userVerifyFriend(@Body RequestBody params);

    /**
     * Unlike most calls here, the blocking result is typed as an Integer payload.
     */
    @POST("https://api.chatapp.example/v1/" + IMessageAPI.SETUSERBLACKS)
    Observable<ResponseVo<Integer>> setUserBlack(@Body RequestBody params);

    @POST("https://api.chatapp.example/v1/" + IMessageAPI.REFRESHRECOMMENDINFO)
    Observable<ResponseVo<String>> refreshRecommendInfo(@Body RequestBody params);

    /**
     * Although named params, the first argument is sent as request headers, and rqb is the body.
     */
    @PUT("https://api.chatapp.example/v1/" + IMessageAPI.UPDATESIGNUPSTATUS)
    Observable<ResponseVo<String>> updateSignupStatus(@HeaderMap Map<String, Object> params, @Body RequestBody rqb);

    /**
     * Takes no arguments, so any headers must come from the client's own configuration.
     */
    @GET("https://api.chatapp.example/v1/" + IMessageAPI.GETCUSTOMSEVICE)
    Observable<ResponseVo<MyCustomServiceEntity>> getMyCustomService();


    @PUT("https://api.chatapp.example/v1/" + IMessageAPI.SETSIGNUPSTATUS)
    Observable<ResponseVo<String>> setSignupStatus(@HeaderMap Map<String, Object> params, @Body RequestBody rqb);


    @POST("https://api.chatapp.example/v1/" + IMessageAPI.SET_READED)
    Observable<ResponseVo<String>> setMsgReaded(@Body RequestBody rqb);


    @PUT("https://api.chatapp.example/v1/" + IMessageAPI.ADMINVERIFYFRIEND)
    Observable<ResponseVo<String>> adminVerifyFriend(@Body RequestBody rqb);

}
