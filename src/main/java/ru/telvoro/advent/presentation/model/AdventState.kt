/*
 * Models the advent screen as exactly one of three states: loading, error, or loaded data with
 * titles, a banner, tips, optional progress and prizes, and an info flag.
 */
package ru.telvoro.advent.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface AdventState: CoreViewState {
    data object Loading: AdventState
    data object Error: AdventState
    /**
     * Only progressTitle and prizes may be null; every other field must be present.
     */
    data class Data(
        val title: LocalizedString,
        val subtitle: LocalizedString,
        val bannerTitle: LocalizedString,
        val banner: AdventBannerModel,
        val allTips: AdventAllTipsModel,
        val progressTitle: LocalizedString?,
        val prizes: AdventPrizeModel?,
        val isInfoAvailable: Boolean
    ): AdventState
}
