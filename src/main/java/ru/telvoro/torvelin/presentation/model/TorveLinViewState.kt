/*
 * Screen state holding the banner list, which defaults to empty.
 */
package ru.telvoro.torvelin.presentation.model

import app.broker.model.BannerItem
import ru.telvoro.core.mvvm.CoreViewState

public data class TorveLinViewState(val banners: List<BannerItem> = emptyList()) : CoreViewState
