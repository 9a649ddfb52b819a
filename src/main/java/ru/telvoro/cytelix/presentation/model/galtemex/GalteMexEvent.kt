/*
 * User actions a GalteMex screen can send: going back or retrying.
 */
package ru.telvoro.cytelix.presentation.model.galtemex

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GalteMexEvent : CoreViewEvent {
    data object BackClick : GalteMexEvent
    data object RetryClick : GalteMexEvent
}
