package ru.telvoro.digitalrublepassword.presentation.model

import android.net.Uri
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.CertRegistrationResultEntity
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrubleesia.domain.entity.EsiaRequestCertificateCodeEntity

/** События экрана пароля. **/
interface BraviTroPasswordEvent : CoreViewEvent {

    /** Событие возврата. **/
    data object BackClickEvent : BraviTroPasswordEvent

    /** Событие [TryAgainClickEvent] - повторной попытки. **/
    data object TryAgainClickEvent : BraviTroPasswordEvent

    /** Событие [CertRegistrationEvent] - регистрации сертификата на клиента. **/
    @JvmInline
    value class CertRegistrationEvent(
        val certRegResult: CertRegistrationResultEntity?,
    ) : BraviTroPasswordEvent

    /** Событие согласия с ЕСИА. **/
    data object EsiaAcceptClickEvent : BraviTroPasswordEvent

    /** Событие [EsiaRedirectEvent] - для редиректа на ЕСИА. **/
    data class EsiaRedirectEvent(
        val uri: Uri,
        val certTypeRequest: CertTypeRequestModel,
    ) : BraviTroPasswordEvent

    /** Событие [AccountAlreadyOpenedClickEvent] - нажатия при уже открытом счёте. **/
    @JvmInline
    value class AccountAlreadyOpenedClickEvent(
        val customerCertRequest: EsiaRequestCertificateCodeEntity
    ) : BraviTroPasswordEvent

    /** Открытие основного экрана. **/
    data object OpenMainScreenClickEvent : BraviTroPasswordEvent

    /** Открытие детального экрана. **/
    data object OpenDetailsScreenClickEvent : BraviTroPasswordEvent
}
