/*
 * Events the ESIA screen can raise: singleton objects for plain clicks, and data classes carrying
 * a registration result, an error status type or a redirect URI.
 */
package ru.telvoro.zalvinix.presentation.model.esia

import android.net.Uri
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.InitRegistrationResultEntity
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BraviTroEsiaEvent : CoreViewEvent {
    data object BackClickEvent : BraviTroEsiaEvent
    data object ToMainScreenClickEvent : BraviTroEsiaEvent
    data object EsiaValidateInfoClickEvent : BraviTroEsiaEvent
    data object FinishClickEvent : BraviTroEsiaEvent
    /**
     * The result is nullable, so handlers must also cover a missing registration result.
     */
    data class InitRegistrationResultEvent(val result: InitRegistrationResultEntity?) : BraviTroEsiaEvent
    /**
     * Carries the StatusType nested in BraviTroEsiaState.StatusState, so the retry knows which
     * error status it belongs to.
     */
    data class TryAgainClickEvent(val errorType: BraviTroEsiaState.StatusState.StatusType) : BraviTroEsiaEvent
    data class RedirectUrlEvent(val uri: Uri) : BraviTroEsiaEvent
}
