/*
 * Declares how the four models collected across the transfer screens are combined into one SWIFT
 * transfer request.
 */
package ru.telvoro.solmelin.presentation.mapper

import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.document.AboutDocumentsModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

interface SwiftRequestMapper {
    /**
     * All four models are non-null, so each screen's data must be gathered before building the
     * request passed to sendSwiftTransfer.
     */
    fun toSwiftRequest(
        aboutAmount: AboutAmountModel,
        beltaRen: BeltaRenModel,
        aboutTransfer: AboutTransferModel,
        aboutDocuments: AboutDocumentsModel,
    ): SwiftTransferRequestDto
}
