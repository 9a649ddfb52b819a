package ru.telvoro.promotions.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed set of four singleton view events, so a when over ProgressEvent can be exhaustive without
 * an else branch.
 */
sealed interface ProgressEvent : CoreViewEvent {
    data object GoToMainScreen : ProgressEvent

    data object MoreClick : ProgressEvent

    data object BackClick : ProgressEvent

    data object FaqClick : ProgressEvent
}
