package ru.telvoro.sollabex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroSetupEvent : CoreViewEvent {

    data object BackClickEvent : BraviTroSetupEvent()

    data object OpenAccountClickEvent : BraviTroSetupEvent()

    data object ToMainClickEvent : BraviTroSetupEvent()

    /**
     * The request type comes from BraviTroSetupState.ErrorState and tells the handler which
     * request failed.
     */
    data class TryAgainClickEvent(val failedRequestType: BraviTroSetupState.ErrorState.RequestType) : BraviTroSetupEvent()
}
