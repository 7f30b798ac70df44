/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import retrofit2.Retrofit;

/** Creates each Retrofit service from the configured Retrofit once and caches it. */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    private final Application mApplication;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Lazy<Retrofit> retrofit, Application application) {
        this.mRetrofit = retrofit;
        this.mApplication = application;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Preconditions.checkNotNull(service, "service == null");
        Object cached = mRetrofitServiceCache.get(service);
        if (cached == null) {
            cached = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service, cached);
        }
        return service.cast(cached);
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
