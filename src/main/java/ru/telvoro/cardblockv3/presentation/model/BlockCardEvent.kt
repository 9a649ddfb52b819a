/*
 * The yes and no answers to the card-blocking confirmation, sent as view events.
 */
package ru.telvoro.cardblockv3.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BlockCardEvent : CoreViewEvent {
    data object OnYesClick : BlockCardEvent
    data object OnNoClick : BlockCardEvent
}
