/*
 * Closed set of one-off view events for the appraiser company info screen; the map, phone and mail
 * events carry no data.
 */
package ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AppraiserCompanyInfoEvent: CoreViewEvent {
    data object OpenAddressOnMapEvent: AppraiserCompanyInfoEvent()

    data object CallToPhoneEvent: AppraiserCompanyInfoEvent()

    data object SendMailToEvent: AppraiserCompanyInfoEvent()

    /**
     * Only event with a payload: the text to copy.
     */
    data class CopyToClipboardEvent(val text: String): AppraiserCompanyInfoEvent()
}
