/*
 * Declares the one UI event of an account certificates screen: a tap on a certificate, carrying
 * its model.
 */
package ru.telvoro.certificatecreatev2.presentation.model.event

import ru.telvoro.certificatecreatev2.presentation.model.CertificateModel
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AccountCertificatesEvent : CoreViewEvent {

    data class CertificateClick(val certificate: CertificateModel): AccountCertificatesEvent
}
