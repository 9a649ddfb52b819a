/*
 * Lists the events a request screen can raise: initial checks, an edit click, saving entered data,
 * opening an agreement file, and submitting the request.
 */
package ru.telvoro.sylefen.presentation.model

import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SyleFenRequestEvent : CoreViewEvent {
    object InitChecks : SyleFenRequestEvent()
    object EditClick : SyleFenRequestEvent()
    /**
     * Carries all entered data in one event; only the phone may be null.
     */
    data class SaveUserData(
        val passportModel: PassportDataModel,
        val addressModel: AddressModel,
        val nameModel: NameModel,
        val phone: PhoneNumber?
    ) : SyleFenRequestEvent()
    /**
     * Identifies the agreement by its file title alone.
     */
    data class AgreementLinkClick(val fileTitle: String) : SyleFenRequestEvent()
    object RequestClick : SyleFenRequestEvent()
}
