package app.analytics6

import app.broker.model.BannerItem

/**
 * Render event carrying a tapped banner, which PortfolioClickHandler sends in mode 2.
 */
data class OnBannerClick(val banner: BannerItem) : RenderEvent()
