/*
 * Exposes two read-only Boolean toggles, one for chat premium and one for stories.
 */
package ru.telvoro.onlinechatV3

interface FeatureToggleActions {
    val isOnlineChatPremiumEnabled: Boolean
    val isOnlineChatStoriesEnabled: Boolean
}
