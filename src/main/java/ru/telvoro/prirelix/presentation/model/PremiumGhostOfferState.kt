/*
 * Screen state for the premium offer, which is exactly one of three cases: loading, error, or
 * content holding privilege lists, texts, conditions and the terms link.
 */
package ru.telvoro.prirelix.presentation.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel

@Stable
sealed interface PremiumGhostOfferState : CoreViewState {

    data object Loading : PremiumGhostOfferState

    data object Error : PremiumGhostOfferState

    /**
     * Content built without the request-loading argument starts with that request shown as in
     * progress, since it defaults to true; the other two flags default to false.
     */
    @Immutable
    data class Content(
        val headerPrivileges: List<PrivilegeItemModel>,
        val mainPrivileges: List<PrivilegeItemModel>,
        val title: String,
        val subtitle: String,
        val conditions: List<FreePremiumConditionModel>,
        val isAnyConditionDone: Boolean,
        val termsActionUrl: String,
        val activateText: String,
        val isPrireLixRequestLoading: Boolean = true,
        val isNotAtThisTimeLoading: Boolean = false,
        val isPreviouslyRequested: Boolean = false,
    ) : PremiumGhostOfferState
}
