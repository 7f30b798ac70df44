/*
 * Framework configuration read at startup. It adds the app's own app, activity and fragment
 * lifecycle callbacks to the lists the framework passes in. It also sets up the network stack for
 * Retrofit services: the base URL, Glide image loading, the global HTTP handler that adds headers
 * and refreshes tokens, the error listener, Gson and converter settings, OkHttp timeouts and
 * logging, and RxCache. Permission name arrays are kept here for callers to request.
 */
package com.dalnovia.app.social.sevennight.base;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.dalnovia.app.social.vectorcore.lifecycle.GlobalConfiguration;
import com.dalnovia.app.social.vectorcore.lifecycle.ResponseErrorListenerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.fastjson.FastJsonConverterFactory;

public final class SNCommonAppConfiguration extends GlobalConfiguration {

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new SNCommonAppLifecyclesImpl());
    }


    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Keeps the callbacks GlobalConfiguration adds, then appends the shared singleton rather
        // than a new object, so getActivityCount reads the counter these callbacks update.
        super.injectActivityLifecycle(context, lifecycles);
        lifecycles.add(SNCommonActivityLifecyclesImpl.getInstance());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new SNFragmentLifecycleCallbacksImpl());

    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
            // The framework's own request logging is off; the OkHttp interceptor below logs at
            // BASIC level, which covers the request and response lines without headers or bodies.
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE);


        // Retrofit resolves service paths against this base, which must end in a slash.
        String baseUrl = "https://www.baidu.com/";
        builder.baseurl(baseUrl)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new SNGlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((c, gsonBuilder) -> {
                    //这里可以自己自定义配置Gson的参数
                    gsonBuilder
                            .serializeNulls()//支持序列化null的参数
                            .enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
                })
                .retrofitConfiguration((c, retrofitBuilder) -> {
                    //这里可以自己自定义配置Retrofit的参数
                    retrofitBuilder.addConverterFactory(FastJsonConverterFactory.create());
                })
                .okhttpConfiguration((c, okHttpBuilder) -> {
                    //这里可以自己自定义配置Okhttp的参数

                    //使用一行代码监听Retrofit／Okhttp上传下载进度监听,以及 Glide 加载进度监听
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
                    okHttpBuilder.addInterceptor(httpLoggingInterceptor);
                    // Writes time out after 10 seconds; connects and reads time out after 20.
                    okHttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
                    okHttpBuilder.connectTimeout(20, TimeUnit.SECONDS);
                    okHttpBuilder.readTimeout(20,TimeUnit.SECONDS);
                    // Wraps the builder so that upload and download progress of requests through
                    // this client can be observed.
                    ProgressManager.getInstance().with(okHttpBuilder);
                })
                .rxCacheConfiguration((c, rxCacheBuilder) -> {
                    // When the loader cannot supply data, RxCache serves an expired cached entry
                    // instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    //这里可以自己自定义配置RxCache的参数
                    return null;
                });
    }

    public static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final String[] PERMISSIONS_AUDIO = {
            "android.permission.RECORD_AUDIO"};
}
