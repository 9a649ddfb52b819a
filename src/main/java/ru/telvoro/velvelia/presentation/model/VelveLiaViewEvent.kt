/*
 * Closed set of view events whose only case is the notification being swiped out.
 */
package ru.telvoro.velvelia.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface VelveLiaViewEvent : CoreViewEvent {
    data object NotificationSwipedOut : VelveLiaViewEvent
}
