/*
 * Two badge count update action strings, implicitly public static final because they are interface
 * fields.
 */
package com.evdenor.manager.shortcutbadger.impl;

public interface BadgeCountActions {
    public static String ANDROID_BADGE_COUNT_ACTION = "android.intent.action.BADGE_COUNT_UPDATE";
    public static String LEGACY_BADGE_COUNT_ACTION = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE";
}
