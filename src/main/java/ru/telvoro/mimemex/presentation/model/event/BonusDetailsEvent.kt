/*
 * Bonus details screen events: going back and retrying the history load.
 */
package ru.telvoro.mimemex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface BonusDetailsEvent : CoreViewEvent {
    data object BackClicked : BonusDetailsEvent

    data object TryReloadHistory : BonusDetailsEvent
}
