package ru.telvoro.melderix.infrastructure.analytics

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

interface MeldeRixAmplitudeAnalytics {

    fun trackBannerView(banner: ElbeVelEntity)

    /**
     * Only click tracking records whether the action succeeded; view and close take just the banner.
     */
    fun trackBannerClick(banner: ElbeVelEntity, success: Boolean)

    fun trackBannerClose(banner: ElbeVelEntity)

}
