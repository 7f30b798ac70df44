/*
 * Declares the Retrofit requests for the login flow. Each method pairs a full URL, built from one
 * shared prefix and a path in ILoginAPI, with an RxJava Observable of the server's ResponseVo
 * wrapper. GET calls take their parameters as a query map and POST calls take a ready-made
 * RequestBody. All of them except visitIMToken also take a caller-built header map.
 */
package com.dalnovia.app.social.sevennight.login;

import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.StaticImageInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Because every annotation holds a complete URL, Retrofit uses it in place of the base URL
 * configured on the client. The returned Observables are cold, so no request goes out until a
 * caller subscribes, and each new subscription sends it again. Map values are typed Object and are
 * converted to strings, and a null key or value in a header or query map makes Retrofit reject the
 * call.
 */
public interface ILoginAPIService {

    /**
     * 请求获取验证码接口
     */
    @GET("https://api.social.example/v1/" + ILoginAPI.GETVRIFICATIONCODE)
    Observable<ResponseVo<String>> getVerificationCode(@HeaderMap Map<String, Object> head, @QueryMap Map<String, Object> param);

    /**
     * 完善信息
     */
    @POST("https://api.social.example/v1/" + ILoginAPI.PERFECRINFO)
    Observable<ResponseVo<String>> prefectInfo(@HeaderMap Map<String, Object> head, @Body RequestBody body);


    /**
     * 请求获取邮箱验证码接口
     */
    @GET("https://api.social.example/v1/" + ILoginAPI.GETEMAILVRIFICATIONCODE)
    Observable<ResponseVo<String>> getEmailVerificationCode(@HeaderMap Map<String, Object> head, @QueryMap Map<String, Object> param);


    /**
     * 登录接口
     */
    @POST("https://api.social.example/v1/" + ILoginAPI.LOGIN)
    Observable<ResponseVo<LoginRespDataEntity>> login(@HeaderMap Map<String, Object> head, @Body RequestBody body);

    /**
     * 获取IM token接口
     */
    @GET("https://api.social.example/v1/" + ILoginAPI.IM_TOKEN)
    Observable<ResponseVo<IMTokenEntity>> visitIMToken(@QueryMap Map<String, Object> param);

    /**
     * 刷新token
     */
    @GET("https://api.social.example/v1/" + ILoginAPI.REFRESHTOKEN)
    Observable<ResponseVo<LoginRespDataEntity>> refreshToken(@HeaderMap Map<String, Object> head, @QueryMap Map<String, Object> param);


    /**
     * 获取静态头像
     */
    @GET("https://api.social.example/v1/" + ILoginAPI.STATICIMGGE)
    Observable<ResponseVo<StaticImageInfo>> getStaticHeaderImage(@HeaderMap Map<String, Object> head, @QueryMap Map<String, Object> param);


    /**
     * 验证隐私设置
     */
    @POST("https://api.social.example/v1/" + ILoginAPI.VERIFYPRIVACY)
    Observable<ResponseVo<String>> verifyPrivacy(@HeaderMap Map<String, Object> head, @Body RequestBody body);

    /**
     * 设置隐私设置
     */
    @POST("https://api.social.example/v1/" + ILoginAPI.SETPRIVACY)
    Observable<ResponseVo<String>> setprivacy(@HeaderMap Map<String, Object> head, @Body RequestBody body);

    /**
     * 重新设置密码接口
     */
    @POST("https://api.social.example/v1/" + ILoginAPI.RESETPASSWORD)
    Observable<ResponseVo<String>> resetPassword(@HeaderMap Map<String, Object> head, @Body RequestBody body);
}
