/*
 * Builds a repeat-transfer entity from the amount screen's model. It replaces the sender info and
 * the amount-related transfer fields, and keeps any existing receiver info.
 */
package transfer.repeat

import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.mapper.AboutAmountRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel

class AmountRepeatInfoMapperImpl : AboutAmountRepeatInfoMapper {

    override fun applyAboutAmount(
        entity: RepeatInfoEntity?,
        aboutAmountModel: AboutAmountModel
    ): RepeatInfoEntity {
        // Sender info is rebuilt from the selected account alone, so any earlier sender details in
        // entity are dropped.
        val senderInfo = RepeatInfoEntity.SenderInfo(aboutAmountModel.selectedAccount.id)

        val receiverInfo = entity?.receiverInfo

        // Commission mode is BEN when the transfer comes from a payment and OUR otherwise. The
        // SWIFT code falls back to the previous code only when the model has none.
        val transferInfo = (entity?.transferInfo ?: RepeatInfoEntity.TransferInfo()).copy(
            currency = aboutAmountModel.selectedCurrency.id,
            amount = aboutAmountModel.currentAmount,
            commissionMode = if (aboutAmountModel.isFromPayment) "BEN" else "OUR",
            type = "SWIFT",
            code = aboutAmountModel.swift ?: entity?.transferInfo?.code
        )

        return RepeatInfoEntity(senderInfo, receiverInfo, transferInfo)
    }
}
