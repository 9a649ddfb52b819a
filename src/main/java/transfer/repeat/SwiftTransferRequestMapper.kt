/*
 * Assembles the SWIFT transfer request DTO from four screen models by building the sender,
 * receiver and transfer parts separately and combining them at the end. Optional text fields
 * default to empty strings. The receiver's type, address, IBAN and name, and the currency id, are
 * required: requireNotNull throws IllegalArgumentException when any of them is null.
 */
package transfer.repeat

import mapper.toDisplayName
import ru.telvoro.solmelin.data.network.dto.ReceiverInfoDto
import ru.telvoro.solmelin.data.network.dto.SenderInfoDto
import ru.telvoro.solmelin.data.network.dto.SwiftTransferRequestDto
import ru.telvoro.solmelin.data.network.dto.TransferInfoDto
import ru.telvoro.solmelin.presentation.mapper.SwiftRequestMapper
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.document.AboutDocumentsModel
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

class SwiftTransferRequestMapper() : SwiftRequestMapper {

    override fun toSwiftRequest(
        aboutAmountModel: AboutAmountModel,
        beltaRenModel: BeltaRenModel,
        aboutTransferModel: AboutTransferModel,
        aboutDocumentsModel: AboutDocumentsModel
    ): SwiftTransferRequestDto {
        // The residency id gets a trailing space so it reads as a prefix of the purpose. For
        // example, residency 10 and purpose "salary" give "10 salary", and with no residency the
        // result is just "salary".
        val residency = aboutTransferModel.selectedSenderResidency?.residencyId?.let { "$it " } ?: ""
        val purpose = aboutTransferModel.selectedPurpose?.transferPurpose ?: ""
        // let on the mapper itself only scopes the local values, and the SenderInfoDto built
        // inside the block is the result.
        val sender = let {
            val account = aboutAmountModel.selectedAccount.id
            // Documents without an id are skipped, so the list can be shorter than the documents
            // or empty.
            val longDocId = aboutDocumentsModel.documents.mapNotNull { it.documentId }
            SenderInfoDto(
                accountId = account,
                documentNumberList = longDocId
            )
        }

        val receiver = ReceiverInfoDto(
            isAbroad = beltaRenModel.isAbroad,
            isResident = beltaRenModel.isResident,
            receiverType = requireNotNull(beltaRenModel.selectedReceiver?.receiverType?.toDisplayName()),
            address = requireNotNull(beltaRenModel.address),
            iban = requireNotNull(aboutTransferModel.iban),
            name = requireNotNull(beltaRenModel.fullName)
        )

        // Commission and category follow the same BEN/OUR and SWIFT rules as the repeat-info
        // amount mapping, but a missing SWIFT code becomes an empty string here.
        val transfer = TransferInfoDto(
            amountCurrencyId = requireNotNull(aboutAmountModel.selectedCurrency.id),
            amount = aboutAmountModel.currentAmount,
            whoBearsCommission = if (aboutAmountModel.isFromPayment) "BEN" else "OUR",
            residentCategory = "SWIFT",
            code = aboutAmountModel.swift ?: "",
            textPurpose = residency + purpose,
            countryIso = aboutTransferModel.additionalPurposeInfo ?: "",
            infocode = aboutTransferModel.infoForCurrencyControl ?: ""
        )
        return SwiftTransferRequestDto(sender, receiver, transfer)
    }
}
