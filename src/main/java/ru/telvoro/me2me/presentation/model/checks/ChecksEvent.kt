/*
 * Defines a closed set of two singleton view events, RetryClick and GoToSettings.
 */
package ru.telvoro.me2me.presentation.model.checks

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ChecksEvent : CoreViewEvent {
    object RetryClick : ChecksEvent()

    object GoToSettings : ChecksEvent()
}
