/*
 * Closed set of view events: back, flagged when a button triggered it, or a reasons click.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class RefinFailEvent : CoreViewEvent {

    data class Back(val isButtonClicked: Boolean) : RefinFailEvent()
    object ReasonsClick : RefinFailEvent()
}
