/*
 * Exit events from the status screen: back, or go to the main screen.
 */
package ru.telvoro.galvelix.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface GalveLixStatusExitEvent : CoreViewEvent {
    data object BackClick : GalveLixStatusExitEvent
    data object MainScreenClick : GalveLixStatusExitEvent
}
