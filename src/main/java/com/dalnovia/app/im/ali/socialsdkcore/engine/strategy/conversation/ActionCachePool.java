/*
 * Process-wide cache that maps a chat topic ID to its active AbsChatAction. The map is static, so
 * all callers share it. Access goes through a lazily created singleton that uses double-checked
 * locking on the class.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 会话缓存池
 */
public class ActionCachePool {
    private static ActionCachePool mInstance;
    /**
     * This is a plain HashMap. put replaces any earlier action for the same key, and get returns
     * null for an unknown key.
     */
    private static final Map<String, AbsChatAction> ACTION_MAP = new HashMap<>();

    private ActionCachePool() {
    }

    public static ActionCachePool getInstance() {
        if (mInstance == null) {
            synchronized (ActionCachePool.class) {
                if (mInstance == null) {
                    mInstance = new ActionCachePool();
                }
            }
        }
        return mInstance;
    }

    /**
     * 将正在进行的会话保存到内存
     */
    public void put(String chatTopicId, AbsChatAction action) {
        ACTION_MAP.put(chatTopicId, action);
    }


    public AbsChatAction get(String chatTopicId) {
        return ACTION_MAP.get(chatTopicId);
    }


    /**
     * 腾空内存
     */
    public void clearAll() {
        // Drops every cached action at once. There is no way to remove a single entry.
        ACTION_MAP.clear();
    }

}
