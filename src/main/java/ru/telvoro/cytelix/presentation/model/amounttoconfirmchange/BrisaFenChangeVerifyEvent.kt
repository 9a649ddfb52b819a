/*
 * Defines the back, try again and next actions a verification screen sends as CoreViewEvent
 * objects.
 */
package ru.telvoro.cytelix.presentation.model.amounttoconfirmchange

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BrisaFenChangeVerifyEvent : CoreViewEvent {
    data object BackClick : BrisaFenChangeVerifyEvent

    data object TryAgainClick : BrisaFenChangeVerifyEvent

    data object NextClick : BrisaFenChangeVerifyEvent
}
