/*
 * Defines the gift purchase screen's states: loading, error, or content.
 */
package ru.telvoro.qualelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import collections.StableList

sealed interface GiftToBuyState : CoreViewState {
    data object LoadingState : GiftToBuyState
    data object ErrorState : GiftToBuyState
    /**
     * Only the content state carries data: the components and buttons, held in stable lists.
     */
    data class ContentState(
        val components: StableList<ComponentEntity>,
        val buttons: StableList<GiftToBuyButtonModel>,
    ) : GiftToBuyState
}
