/*
 * Holds the list of attached files as a view state for the attach screen.
 */
package ru.telvoro.certificatecreatev2.presentation.model.state

import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.core.mvvm.CoreViewState

data class CertificateCreateAttachState(
    val files: List<FileModel>,
): CoreViewState
