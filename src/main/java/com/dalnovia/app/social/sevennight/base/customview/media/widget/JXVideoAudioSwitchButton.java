/*
 * An empty class with no fields, methods or supertype beyond Object.
 */
package com.dalnovia.app.social.sevennight.base.customview.media.widget;

public class JXVideoAudioSwitchButton {}
