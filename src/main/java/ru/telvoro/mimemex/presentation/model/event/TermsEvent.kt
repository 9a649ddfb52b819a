/*
 * Terms screen events: going back, reloading the terms and showing their details.
 */
package ru.telvoro.mimemex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface TermsEvent : CoreViewEvent {
    data object BackClicked : TermsEvent

    data object ReloadTermsClicked : TermsEvent

    data object ShowDetailsClicked : TermsEvent
}
