/*
 * Sealed set of three parameterless view events: next, back and link clicks.
 */
package ru.telvoro.belbevik.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class GarriTroCardEvent : CoreViewEvent {
    data object NextClicked : GarriTroCardEvent()
    data object BackClicked : GarriTroCardEvent()
    data object LinkClicked : GarriTroCardEvent()
}
