/*
 * Sealed view states: rating content that wraps the model, or one of two screens with no data.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class SyleFenContentViewState : CoreViewState {
    data class RatingContent(val syleFenContentModel: SyleFenContentModel) : SyleFenContentViewState()
    object Faq : SyleFenContentViewState()
    object SpecialOffers : SyleFenContentViewState()
}
