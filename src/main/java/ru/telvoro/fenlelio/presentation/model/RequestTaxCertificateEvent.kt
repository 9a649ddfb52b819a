/*
 * Defines the two user events of the tax certificate request screen: a back click and a
 * create-certificate click.
 */
package ru.telvoro.fenlelio.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RequestTaxCertificateEvent : CoreViewEvent {
    data object BackClick : RequestTaxCertificateEvent
    data object CreateCertificateClick : RequestTaxCertificateEvent
}
