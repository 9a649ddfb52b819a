/*
 * Sealed CoreViewState base; Content is its stateless singleton case with data-object equality.
 */
package ru.telvoro.quabetra.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class SpecialOffersV2State : CoreViewState {
    data object Content : SpecialOffersV2State()
}
