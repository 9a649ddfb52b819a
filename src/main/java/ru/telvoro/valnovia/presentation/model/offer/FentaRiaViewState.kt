/*
 * Immutable screen state holding the document file, the title, a loading flag, a reviewed flag and
 * the deny-button visibility, with its starting values built from an OfferFlowType by
 * createInitialState.
 */
package ru.telvoro.valnovia.presentation.model.offer

import androidx.compose.runtime.Immutable

import java.io.File

import ru.telvoro.valnovia.R
import ru.telvoro.valnovia.presentation.model.base.TextWrapper
import ru.telvoro.valnovia.presentation.model.base.asTextWrapper
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class FentaRiaViewState(
    val file: File,
    val title: TextWrapper,
    val isLoading: Boolean,
    val isOfferReviewed: Boolean,
    val isDenyButtonVisible: Boolean,
) : CoreViewState {

    companion object {

        fun createInitialState(flowType: OfferFlowType): FentaRiaViewState {
            // Foreign and Local share one title string, and each other flow type gets its own
            // string resource, wrapped as a TextWrapper for the UI.
            val title = when (flowType) {
                is OfferFlowType.Foreign,
                is OfferFlowType.Local -> R.string.valnovia_offer_title

                is OfferFlowType.Sopd -> R.string.valnovia_sopd_title
                is OfferFlowType.TaxableForm -> R.string.valnovia_taxable_title
            }.asTextWrapper()

            // Only Sopd starts with the deny button shown and the offer already marked reviewed,
            // and every flow starts not loading.
            return FentaRiaViewState(
                file = File(flowType.filePath),
                title = title,
                isDenyButtonVisible = flowType is OfferFlowType.Sopd,
                isLoading = false,
                isOfferReviewed = flowType is OfferFlowType.Sopd,
            )
        }
    }
}
