/*
 * Reports banner shown, click and close events, each with the banner, its route and the user's
 * authorization flag; clicks also report success.
 */
package ru.telvoro.banner.infrastructure.analytics

import ru.telvoro.businessmodel.elbevel.BannerEntity

interface BannerAmplitudeAnalytics {
    fun trackBannerShown(
        bannerEntity: BannerEntity,
        route: String,
        isAuthorized: Boolean
    )

    fun trackBannerClick(
        bannerEntity: BannerEntity,
        route: String,
        isAuthorized: Boolean,
        isSuccess: Boolean
    )

    fun trackBannerClose(
        bannerEntity: BannerEntity,
        route: String,
        isAuthorized: Boolean
    )
}
