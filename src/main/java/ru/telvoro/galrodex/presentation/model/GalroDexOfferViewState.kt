/*
 * Screen states for a subscription offer: loading, error, or loaded data carrying the offer id,
 * display texts and a list of benefits.
 */
package ru.telvoro.galrodex.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface GalroDexOfferViewState : CoreViewState {

    data object Loading : GalroDexOfferViewState

    data object Error : GalroDexOfferViewState

    /**
     * buttonDescription is the only nullable field; every other value must be present to build
     * this state.
     */
    data class Data(
        val offerId: Int,
        val title: String,
        val subscriptionName: String,
        val buttonTitle: String,
        val buttonDescription: String?,
        val benefits: StableList<BenefitModel>,
    ) : GalroDexOfferViewState
}
