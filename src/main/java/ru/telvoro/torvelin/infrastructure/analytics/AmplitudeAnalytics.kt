package ru.telvoro.torvelin.infrastructure.analytics

import app.broker.model.BannerItem

public interface AmplitudeAnalytics {
    public fun trackBannerClicked(bannerItem: BannerItem)

    /**
     * Sent by TorveLinLayoutManager at most once per manager instance.
     */
    public fun trackBannerViewed(bannerItem: BannerItem)
}
