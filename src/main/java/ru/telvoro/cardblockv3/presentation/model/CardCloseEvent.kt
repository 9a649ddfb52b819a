/*
 * The yes and no answers to the card-closing confirmation, sent as view events.
 */
package ru.telvoro.cardblockv3.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CardCloseEvent : CoreViewEvent {
    data object OnYesClick : CardCloseEvent
    data object OnNoClick : CardCloseEvent
}
