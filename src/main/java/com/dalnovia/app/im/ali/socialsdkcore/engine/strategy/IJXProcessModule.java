/*
 * Module marker that adds no members to IJXProcessMarker.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy;

public interface IJXProcessModule extends IJXProcessMarker {
}
