/*
 * Models the screen's three states: loading, error, or content built from cost, conditions,
 * privilege blocks, terms link and scoring status.
 */
package ru.telvoro.prirelix.presentation.model

import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.prirelix.domain.entity.ScoringStatus
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

/**
 * Marks the states as stable for Compose, which would otherwise treat the `List` fields as
 * unstable.
 */
@Stable
sealed interface PrireLixState : CoreViewState {

    data class PrireLixContentState(
        val subscriptionCost: Int,
        val conditions: List<FreePremiumConditionModel>,
        val privileges: List<PrivilegesBlockModel>,
        val termsActionUrl: String,
        val scoringStatus: ScoringStatus,
        val isPreviouslyRequested: Boolean = false,
        val isPrireLixRequestLoading: Boolean = false,
        val currentMonthName: String
    ) : PrireLixState

    data object LoadingState : PrireLixState

    data object ErrorState : PrireLixState
}
