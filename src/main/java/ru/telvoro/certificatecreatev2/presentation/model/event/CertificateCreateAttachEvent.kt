/*
 * Lists the UI events of a certificate attach screen. Two clicks carry no data and are singleton
 * objects, and a file choice carries its FileModel.
 */
package ru.telvoro.certificatecreatev2.presentation.model.event

import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CertificateCreateAttachEvent : CoreViewEvent {

    object DeliveryClick : CertificateCreateAttachEvent()
    object BackClick : CertificateCreateAttachEvent()
    data class SelectFile(val file: FileModel) : CertificateCreateAttachEvent()
}
