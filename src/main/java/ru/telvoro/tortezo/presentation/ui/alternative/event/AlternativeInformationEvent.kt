/*
 * Holds the two user actions of the alternative-information screen: the open button and back.
 */
package ru.telvoro.tortezo.presentation.ui.alternative.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AlternativeInformationEvent : CoreViewEvent {
    data object ButtonOpenClick : AlternativeInformationEvent
    data object BackClick : AlternativeInformationEvent
}
