package com.dalnovia.app.social.sevennight.base.request;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns request parameters into the bodies the API expects.
 */
public class RequestChanger {

    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
    private static final Gson GSON = new Gson();

    private RequestChanger() {
    }

    /**
     * The map as one JSON object body, e.g. {"black_userid":12} for a map with that one entry.
     * Entries with a null value are left out; a null map gives "{}". Nested lists, maps and beans
     * become JSON arrays and objects.
     */
    public static RequestBody convertToBody(Map<String, ?> params) {
        String json = GSON.toJson(params != null ? params : new HashMap<String, Object>());
        return RequestBody.create(JSON, json);
    }
}
