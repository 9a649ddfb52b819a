/*
 * Defines a closed set of three singleton view events: retry the check, back press and allow
 * transfer.
 */
package ru.telvoro.valnodexV2.presentation.model.checks

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ChecksEvent : CoreViewEvent {
    data object RetryCheck : ChecksEvent
    data object BackPressed : ChecksEvent
    data object AllowTransfer : ChecksEvent
}
