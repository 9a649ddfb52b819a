/*
 * Declares how callers start statement creation for a card from a given fragment and entry point.
 */
package ru.telvoro.brarivia

import ru.telvoro.businessmodel.certificate.CertificateEntryPointType

interface CertificateCreateV2Actions {

    fun openCreateFlow(
        fragmentId: Int,
        cardId: Long,
        source: String,
        entryPoint: CertificateEntryPointType
    )
}
