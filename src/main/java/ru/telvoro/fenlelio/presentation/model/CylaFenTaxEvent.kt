/*
 * Sealed set of user actions on the tax screen, each passed on as a core view event.
 */
package ru.telvoro.fenlelio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface CylaFenTaxEvent : CoreViewEvent {

    data object BackClick : CylaFenTaxEvent

    data object PaymentButtonClick : CylaFenTaxEvent

    data object ReloadClick : CylaFenTaxEvent

    data object TaxCertificateClick : CylaFenTaxEvent

    /**
     * Unlike the other events, this one carries data: the URL that was clicked.
     */
    data class LinkClick(val url: String) : CylaFenTaxEvent
}
