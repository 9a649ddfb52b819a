/*
 * Screen actions that are reported: back, retry, and a filter tap carrying the tapped filter item.
 */
package ru.telvoro.dorlevan.presentation.model.melvavo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MelvaVoEvent : CoreViewEvent {
    data object BackClick : MelvaVoEvent
    data object RetryClick : MelvaVoEvent
    data class FilterClick(val item: CashbackFilterUiItem) : MelvaVoEvent
}
