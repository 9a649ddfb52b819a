/*
 * Converts a TemplateV3Dto into its matching TemplateV3Entity by copying fields one to one. The
 * conversion lives in the companion object, so callers can use it without an instance of the
 * abstract mapper. External templates keep a masked destination PAN, while the internal and salary
 * kinds keep a destination card id.
 */
package app.currency4

import ru.telvoro.c2cv2.data.network.dto.TemplateV3Dto
import ru.telvoro.c2cv2.domain.entity.TemplateV3Entity
import ru.telvoro.core.mapper.CoreMapper

abstract class TemplateV3Mapper: CoreMapper<TemplateV3Dto, TemplateV3Entity> {
    companion object {
        fun toTemplateEntity(from: TemplateV3Dto): TemplateV3Entity {
            // This when is an expression with no else, so its three type checks must cover every
            // TemplateV3Dto subtype; adding a subtype requires adding a branch here.
            return when (from) {
                is TemplateV3Dto.TransferExternalTemplateDto -> {
                    TemplateV3Entity.TransferExternalTemplate(
                        amount = from.amount,
                        srcCardId = from.srcCardId,
                        maskedDstPan = from.maskedDstPan
                    )
                }
                is TemplateV3Dto.TransferInternalTemplateDto -> {
                    // Internal and salary templates both map into the TransferInternal family, and
                    // only the internal one carries installment.
                    TemplateV3Entity.TransferInternal.TransferInternalTemplate(
                        amount = from.amount,
                        srcCardId = from.srcCardId,
                        dstCardId = from.dstCardId,
                        installment = from.installment
                    )
                }
                is TemplateV3Dto.TransferSalaryTemplateDto -> {
                    TemplateV3Entity.TransferInternal.TransferSalaryTemplate(
                        amount = from.amount,
                        srcCardId = from.srcCardId,
                        dstCardId = from.dstCardId
                    )
                }
            }
        }
    }
}
