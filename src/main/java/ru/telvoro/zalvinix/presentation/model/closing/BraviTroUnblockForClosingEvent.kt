/*
 * Events for the unblock-before-closing screen: a cancel click and a refresh click, both stateless
 * singletons.
 */
package ru.telvoro.zalvinix.presentation.model.closing

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed class BraviTroUnblockForClosingEvent : CoreViewEvent {

    public data object OnCancelButtonClicked : BraviTroUnblockForClosingEvent()
    public data object OnRefreshButtonClicked : BraviTroUnblockForClosingEvent()
}
