package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * 关注/屏蔽用户 eventbus 实体类
 */
public class EventBusFollowBlock {
}
