/*
 * Data-free singleton view events for back, continue and cancel; because the interface is not
 * sealed, a when over it needs an else branch.
 */
package ru.telvoro.belbevik.presentation.model.authntb

import ru.telvoro.core.mvvm.CoreViewEvent

interface ProcurationCardCheckEvent : CoreViewEvent {

    data object BackClicked : ProcurationCardCheckEvent

    data object ContinueClicked : ProcurationCardCheckEvent

    data object CancelClicked : ProcurationCardCheckEvent
}
