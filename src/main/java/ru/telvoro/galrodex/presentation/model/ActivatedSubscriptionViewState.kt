/*
 * Describes the activated-subscription view as one of three states: loading, error, or data
 * holding the texts, benefit list and button labels and links to show.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Stable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Stable
sealed interface ActivatedSubscriptionViewState : CoreViewState {

    data object Loading : ActivatedSubscriptionViewState

    data object Error : ActivatedSubscriptionViewState

    /**
     * prolongationIsLoading is part of Data, so a prolongation in progress is tracked without
     * leaving the Data state.
     */
    data class Data(
        val offerId: Int,
        val subscriptionId: Int,
        val title: String,
        val tagline: String,
        val deactivatedInfo: String?,
        val subscriptionEndDate: String?,
        val nextPaymentTitle: String?,
        val benefits: StableList<BenefitModel>,
        val prolongationButtonTitle: String?,
        val prolongationIsLoading: Boolean,
        val manageButtonTitle: String?,
        val infoButtonTitle: String,
        val infoButtonLink: String,
        val deactivateButtonTitle: String?,
    ) : ActivatedSubscriptionViewState
}
