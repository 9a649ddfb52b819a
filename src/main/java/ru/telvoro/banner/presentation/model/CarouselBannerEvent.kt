/*
 * Defines carousel events: a refresh request, a page settling (with flags for auto-scroll and
 * first composition), a page scroll, and a click or close on a banner, where a close also carries
 * its page index.
 */
package ru.telvoro.banner.presentation.model

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CarouselBannerEvent : CoreViewEvent {

    data object RefreshBanners : CarouselBannerEvent()

    data class BannerViewSettled(
        val page: Int,
        val autoScrolled: Boolean,
        val firstComposition: Boolean
    ) : CarouselBannerEvent()

    data class BannerViewScrolled(val page: Int) : CarouselBannerEvent()

    data class BannerClick(val banner: ElbeVelEntity) : CarouselBannerEvent()

    data class BannerClose(
        val page: Int,
        val banner: ElbeVelEntity
    ) : CarouselBannerEvent()
}
