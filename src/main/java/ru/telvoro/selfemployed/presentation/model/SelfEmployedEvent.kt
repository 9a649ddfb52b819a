/*
 * Defines user actions the screen sends: the simple clicks are singleton objects, while the
 * instruction and tax-service clicks carry the URL to open.
 */
package ru.telvoro.selfemployed.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SelfEmployedEvent : CoreViewEvent {
    data object OpenProfileClick : SelfEmployedEvent
    data object OpenRBMClick : SelfEmployedEvent
    data object CreateOrderClick : SelfEmployedEvent
    data object RetryPushClick : SelfEmployedEvent
    data object BackClick : SelfEmployedEvent
    data class OpenInstructionClick(val url: String) : SelfEmployedEvent
    data class OpenFNSClick(val url: String) : SelfEmployedEvent
}
