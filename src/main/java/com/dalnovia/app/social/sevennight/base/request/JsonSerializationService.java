/*
 * Implements ARouter's SerializationService with one Gson instance made once per service object;
 * init does nothing, so the service is ready as soon as it is built.
 */
package com.dalnovia.app.social.sevennight.base.request;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Carries the objects that screens hand each other through ARouter (withObject and the Autowired
 * injectors) as JSON.
 */
@Route(path = "/service/json")
public class JsonSerializationService implements SerializationService {
    private final Gson mGson = new Gson();

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return mGson.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return mGson.toJson(instance);
    }

    /**
     * Taking a Type rather than a Class lets generic targets such as List<FeedbackEntity> be read
     * with their element type instead of as raw maps.
     */
    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGson.fromJson(input, clazz);
    }
}
