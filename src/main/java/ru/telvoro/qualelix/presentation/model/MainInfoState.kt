/*
 * Models the main info screen as one of three view states: loaded content, loading or error, each
 * a CoreViewState.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.qualelix.domain.entity.AvailableGiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity

@Stable
sealed interface MainInfoState : CoreViewState {

    /**
     * Marked immutable so Compose may skip recomposition when an equal instance arrives;
     * data-class equality compares every field, and isNewGiftReceived is false unless set.
     */
    @Immutable
    data class ContentState(
        val title: String,
        val subtitle: String,
        val descriptionButtonText: String,
        val balanceInfo: MainInfoBalanceModel,
        val balanceTooltipInfo: MainInfoEntity.BalanceTooltipInfo?,
        val availableGifts: List<AvailableGiftEntity>?,
        val receivedGifts: List<ReceivedGiftEntity>?,
        val isNewGiftReceived: Boolean = false,
        val selectedSegmentPage: Int,
    ) : MainInfoState

    data object LoadingState : MainInfoState

    data object ErrorState : MainInfoState
}
