/*
 * Defines the view events of a banner view: a banner shown, clicked or closed. Each event carries
 * its banner, and a click also says whether to close after a successful route.
 */
package ru.telvoro.banner.presentation.model

import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BannersViewEvent : CoreViewEvent {

    class BannerShown(
        val banner: ElbeVelEntity,
    ) : BannersViewEvent

    class BannerClick(
        val closeBannerOnSuccessRoute: Boolean,
        val banner: ElbeVelEntity,
    ) : BannersViewEvent

    class BannerCloseClick(
        val banner: ElbeVelEntity,
    ) : BannersViewEvent
}
