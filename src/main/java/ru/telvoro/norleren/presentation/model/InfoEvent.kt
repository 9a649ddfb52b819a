/*
 * Defines info screen events; LinkClick carries the link that was tapped.
 */
package ru.telvoro.norleren.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface InfoEvent : CoreViewEvent {
    data class LinkClick(val link: String) : InfoEvent
}
