/*
 * Lists the events the Esia flow receives: a registration result, a redirect URI, and clicks for
 * back, retry, validation info, finish and going to the main screen.
 */
package ru.telvoro.sollabex.presentation.model

import android.net.Uri

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.InitRegistrationResultEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class BraviTroEsiaEvent : CoreViewEvent {
    /**
     * The result is nullable, so any handler must allow for a missing registration result.
     */
    data class InitRegistrationResultEvent(val result: InitRegistrationResultEntity?) : BraviTroEsiaEvent()
    data class RedirectUrlEvent(val uri: Uri) : BraviTroEsiaEvent()
    data object BackClickEvent : BraviTroEsiaEvent()
    /**
     * Carries the status type of the error being shown, so the retry can depend on which failure
     * occurred.
     */
    data class TryAgainClickEvent(val errorType: BraviTroEsiaState.StatusState.StatusType) :
        BraviTroEsiaEvent()

    data object EsiaValidateInfoClickEvent : BraviTroEsiaEvent()
    data object FinishClickEvent : BraviTroEsiaEvent()
    data object ToMainScreenClickEvent : BraviTroEsiaEvent()
}
