/*
 * Marker interface whose single method receives another marker.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy;

/**
 * Description: 模块的标记
 */
public interface IJXProcessMarker {
    void process(IJXProcessMarker iJxProcessMarker);
}
