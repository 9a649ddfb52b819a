/*
 * Sealed view events for the why-close screen: a back press, or done with the entered text.
 */
package ru.telvoro.sydetia.presentation.model.retention.whyclose

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface WhyCloseEvent : CoreViewEvent {

    data object BackClick : WhyCloseEvent

    data class DoneClick(val text: String) : WhyCloseEvent
}
