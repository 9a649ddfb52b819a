/*
 * Sealed set of screen events. Three carry the Id of the clicked header, action or info button,
 * one carries restriction actions, and four are parameterless singletons.
 */
package ru.telvoro.zalvinix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface ZalviNixViewEvent : CoreViewEvent {
    data class HeaderActionButtonClick(val buttonId: HeaderActionButton.Id) : ZalviNixViewEvent

    data class ActionButtonClick(val buttonId: ActionButton.Id) : ZalviNixViewEvent

    data class InfoButtonClick(val buttonId: InfoButton.Id) : ZalviNixViewEvent

    data object RefreshClick : ZalviNixViewEvent

    data object NotificationsClick : ZalviNixViewEvent

    data object BackClick : ZalviNixViewEvent

    data object RestoreAccessClick : ZalviNixViewEvent

    /**
     * Carries the whole restriction-actions item rather than just an id.
     */
    data class RestrictionAreaClick(val restrictions: BraviTroDetailItem.RestrictionActions) : ZalviNixViewEvent
}
