/*
 * Two data-free singleton view events for the screen's buttons; because the interface is not
 * sealed, a when over it needs an else branch.
 */
package ru.telvoro.belbevik.presentation.model.authntb

import ru.telvoro.core.mvvm.CoreViewEvent

interface RefuseProcurationCardEvent : CoreViewEvent {

    data object ApplyForAnotherClicked : RefuseProcurationCardEvent

    data object ReturnClicked : RefuseProcurationCardEvent
}
