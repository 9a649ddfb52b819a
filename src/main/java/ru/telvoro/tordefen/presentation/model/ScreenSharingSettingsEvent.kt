package ru.telvoro.tordefen.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so a when over these events is exhaustive with the two objects below.
 */
sealed interface ScreenSharingSettingsEvent : CoreViewEvent {

    /**
     * Событие нажатия на запрет демонстрации экрана
     */
    object SharingBanClick : ScreenSharingSettingsEvent

    /**
     * Событие нажатия на кнопку назад
     */
    object BackClick : ScreenSharingSettingsEvent
}
