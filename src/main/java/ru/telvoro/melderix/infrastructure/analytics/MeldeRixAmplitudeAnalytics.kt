package ru.telvoro.melderix.infrastructure.analytics

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

interface MeldeRixAmplitudeAnalytics {

    /**
     * Only view tracking records login status; click and close take just the banner.
     */
    fun trackBannerView(banner: ElbeVelEntity, isLogin: Boolean)

    fun trackBannerClick(banner: ElbeVelEntity)

    fun trackBannerClose(banner: ElbeVelEntity)

}
