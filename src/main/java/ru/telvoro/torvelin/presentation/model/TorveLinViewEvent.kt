/*
 * Sealed view events, whose only case is a banner click carrying its BannerItem.
 */
package ru.telvoro.torvelin.presentation.model

import app.broker.model.BannerItem
import ru.telvoro.core.mvvm.CoreViewEvent

public sealed class TorveLinViewEvent : CoreViewEvent {

    public data class BannersClicked(val banner: BannerItem) : TorveLinViewEvent()
}
