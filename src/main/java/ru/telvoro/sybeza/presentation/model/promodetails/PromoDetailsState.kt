/*
 * Models the promo details screen as one of three states: loading, error, or loaded data.
 */
package ru.telvoro.sybeza.presentation.model.promodetails

import ru.telvoro.core.mvvm.CoreViewState

sealed class PromoDetailsState : CoreViewState {

    companion object {
        /**
         * Always resolves to Loading, so screens start out loading.
         */
        val initial: Loading
            get() = Loading
    }

    data object Loading : PromoDetailsState()

    data object Error : PromoDetailsState()

    data class Data(
        val promoDetailsModel: PromoDetailsModel,
        val isContinueButtonLoading: Boolean = false,
        val lastDraftAppNumber: String? = null
    ) : PromoDetailsState()

}
