/*
 * Merges the receiver screen's model into a repeat-transfer entity, starting from empty defaults
 * when no entity exists.
 */
package transfer.repeat

import mapper.toDisplayName
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.presentation.mapper.BeltaRenRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.receiver.BeltaRenModel

class ReceiverRepeatInfoMapperImpl : BeltaRenRepeatInfoMapper {
    override fun applyBeltaRen(
        entity: RepeatInfoEntity?,
        beltaRenModel: BeltaRenModel
    ): RepeatInfoEntity {
        val base = entity ?: RepeatInfoEntity()

        // Only the five receiver fields set here change, and other receiver fields such as the
        // IBAN keep their earlier values. With no selected receiver, type becomes null.
        val receiverInfo = (entity?.receiverInfo ?: RepeatInfoEntity.ReceiverInfo()).copy(
            abroad = beltaRenModel.isAbroad,
            resident = beltaRenModel.isResident,
            type = beltaRenModel.selectedReceiver?.receiverType?.toDisplayName(),
            address = beltaRenModel.address,
            name = beltaRenModel.fullName
        )

        // Transfer info is carried over unchanged, or defaulted when absent, so the result always
        // has one.
        val transferInfo = entity?.transferInfo ?: RepeatInfoEntity.TransferInfo()

        return base.copy(receiverInfo = receiverInfo, transferInfo = transferInfo)
    }
}
