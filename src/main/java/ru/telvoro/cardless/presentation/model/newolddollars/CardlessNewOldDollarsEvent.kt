/*
 * Event set for this screen, holding one case: a click to continue.
 */
package ru.telvoro.cardless.presentation.model.newolddollars

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardlessNewOldDollarsEvent : CoreViewEvent {
    data object NextClick : CardlessNewOldDollarsEvent
}
