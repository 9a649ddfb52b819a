/*
 * Models user clicks as sealed stateless singletons, so a when over them can be exhaustive without
 * an else branch.
 */
package ru.telvoro.ralrator.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CreditCardInsuranceDisableViewEvent: CoreViewEvent {
    data object NextClickEvent: CreditCardInsuranceDisableViewEvent()

    data object BackClickEvent: CreditCardInsuranceDisableViewEvent()

    data object LinkClickEvent: CreditCardInsuranceDisableViewEvent()
}
