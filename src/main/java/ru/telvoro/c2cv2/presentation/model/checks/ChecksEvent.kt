/*
 * Two user actions, back and retry, sent as view events.
 */
package ru.telvoro.c2cv2.presentation.model.checks

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ChecksEvent : CoreViewEvent {
    data object BackClick : ChecksEvent()
    data object RetryClick : ChecksEvent()
}
