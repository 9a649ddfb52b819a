package ru.telvoro.banner

/**
 * Config actions interface
 */
interface ConfigActions {
    /**
     * A single switch for banners, separate from the per-feature checks in AppActions.
     */
    fun isBannerEnabled(): Boolean
}
