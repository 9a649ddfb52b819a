/*
 * Defines the user events for the C2G screen; both click events carry the text the user entered as
 * a plain String.
 */
package ru.telvoro.dalvaro.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ObviRenC2GEvent : CoreViewEvent {

    data class CreateSignRequestClick(
        val inputSignRequest: String
    ) : ObviRenC2GEvent

    data class CreateX2GPossibilityClick(
        val inputX2gInfo: String
    ) : ObviRenC2GEvent
}
