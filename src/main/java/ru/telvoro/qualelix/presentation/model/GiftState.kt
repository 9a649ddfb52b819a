/*
 * Gift screen view state as a sealed set: loading, loaded content, or error.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity

sealed interface GiftState : CoreViewState {
    data object LoadingState : GiftState
    data class ContentState(
        val imageUrl: String,
        val title: String,
        val subtitle: String?,
        val components: List<ComponentEntity>,
        val bottomComponents: List<ComponentEntity>,
    ) : GiftState

    data object ErrorState : GiftState
}
