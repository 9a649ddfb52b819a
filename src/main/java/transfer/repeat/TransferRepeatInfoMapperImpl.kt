/*
 * Merges the transfer screen's data into a repeat-transfer entity. It updates the receiver's
 * abroad flag and IBAN and the transfer's code, purpose, residence and currency-control fields,
 * and keeps the sender info from the existing entity, or the default when there is none.
 */
package transfer.repeat

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.mapper.AboutTransferRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel

class TransferRepeatInfoMapperImpl : AboutTransferRepeatInfoMapper {

    override fun applyAboutTransfer(
        entity: RepeatInfoEntity?,
        aboutAmountModel: AboutAmountModel,
        aboutTransferModel: AboutTransferModel
    ): RepeatInfoEntity {
        val base = entity ?: RepeatInfoEntity()

        val receiverInfo = (entity?.receiverInfo ?: RepeatInfoEntity.ReceiverInfo()).copy(
            isAbroad = aboutTransferModel.isAbroad,
            iban = aboutTransferModel.iban
        )

        // Unlike the amount mapping, these fields are overwritten even with null, so a missing
        // SWIFT code clears an earlier one. The residence code takes the first listed residency,
        // not the selected residency used by the request mapper.
        val transferInfo = (entity?.transferInfo ?: RepeatInfoEntity.TransferInfo()).copy(
            code = aboutAmountModel.swift,
            textPurpose = aboutTransferModel.selectedPurpose?.transferPurpose,
            residenceCode = aboutTransferModel.senderResidencies?.firstOrNull()?.residencyId,
            countryIso = aboutTransferModel.additionalPurposeInfo,
            infocode = aboutTransferModel.infoForCurrencyControl
        )

        return base.copy(receiverInfo = receiverInfo, transferInfo = transferInfo)
    }
}
