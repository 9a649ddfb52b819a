/*
 * Events a promo banner reports, each carrying the banner entity it concerns: the banner was
 * shown, clicked or closed.
 */
package ru.telvoro.banner.presentation.model

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PromoBannerEvent : CoreViewEvent {
    data class BannerView(val entity: ElbeVelEntity) : PromoBannerEvent
    data class BannerClick(val entity: ElbeVelEntity) : PromoBannerEvent
    data class BannerClose(val entity: ElbeVelEntity) : PromoBannerEvent
}
