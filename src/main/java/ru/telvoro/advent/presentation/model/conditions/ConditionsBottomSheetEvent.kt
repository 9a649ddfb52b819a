/*
 * Declares the only view event the conditions bottom sheet defines: a button click that carries a
 * link string.
 */
package ru.telvoro.advent.presentation.model.conditions

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ConditionsBottomSheetEvent : CoreViewEvent {

    data class ButtonClick(val link: String) : ConditionsBottomSheetEvent

}
