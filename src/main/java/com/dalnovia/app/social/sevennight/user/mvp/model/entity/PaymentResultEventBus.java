/*
 * Carries one payment result code, and resultCode reads 0 until assigned.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

/**
 * 购买支付结果
 */
public class PaymentResultEventBus {
    public int resultCode;
}
