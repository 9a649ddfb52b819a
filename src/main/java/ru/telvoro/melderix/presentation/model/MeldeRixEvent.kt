/*
 * Defines the banner view events: refresh and hide carry no data, while click, close and view each
 * carry the affected banner entity.
 */
package ru.telvoro.melderix.presentation.model

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MeldeRixEvent : CoreViewEvent {

    data object BannerRefresh : MeldeRixEvent

    data class BannerClick(val entity: ElbeVelEntity) : MeldeRixEvent

    data class BannerClose(val entity: ElbeVelEntity) : MeldeRixEvent

    data class BannerView(val entity: ElbeVelEntity) : MeldeRixEvent

    data object BannerHide : MeldeRixEvent

}
