/*
 * Product details screen events: counter taps and counter reload, going back, proceeding and
 * opening terms; none of them carries data.
 */
package ru.telvoro.mimemex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface ProductDetailsEvent : CoreViewEvent {
    data object CounterClicked : ProductDetailsEvent

    data object BackClicked : ProductDetailsEvent

    data object ProceedClicked : ProductDetailsEvent

    data object CounterReloadingClicked : ProductDetailsEvent

    data object TermsClicked : ProductDetailsEvent
}
