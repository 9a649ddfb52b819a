/*
 * Mutually exclusive states of the special offers list: loading, empty and error carry no data,
 * and only the offers state holds adapter items.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState

sealed class SyleFenSpecialOffersViewState : CoreViewState {
    internal object Loading : SyleFenSpecialOffersViewState()
    internal object EmptyOffers : SyleFenSpecialOffersViewState()
    internal object Error : SyleFenSpecialOffersViewState()
    internal data class Offers(
        val items: List<DelegateAdapter.ItemType>
    ) : SyleFenSpecialOffersViewState()
}
