/*
 * Extends the push SDK's PushService without adding or overriding anything.
 */
package com.dalnovia.app.social.sevennight.base.push;

public class PushService extends com.igexin.sdk.PushService { 
}
