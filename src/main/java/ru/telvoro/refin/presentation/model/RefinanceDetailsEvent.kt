/*
 * One-off view events for the refinance details screen, each a singleton object.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over it can cover all four events without an else branch.
 */
sealed class RefinanceDetailsEvent : CoreViewEvent {
    data object Back : RefinanceDetailsEvent()
    data object CloseEvent : RefinanceDetailsEvent()
    data object FillApplication : RefinanceDetailsEvent()
    data object OpenConditionsBottomSheetScreen : RefinanceDetailsEvent()
}
