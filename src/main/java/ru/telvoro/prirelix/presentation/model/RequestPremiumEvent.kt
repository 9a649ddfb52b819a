/*
 * Closed set of two view events: a button click and a terms click.
 */
package ru.telvoro.prirelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RequestPremiumEvent : CoreViewEvent {
    data object ButtonClick : RequestPremiumEvent
    data object TermsClick : RequestPremiumEvent
}
