/*
 * Observer interface with a no-argument update notification.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy;

/**
 * Description: 用于监听模块的观察者
 */
public interface IJXProcessObserver {
    void update();
}
