/*
 * Copies each field of the nested pre-approved credit card DTO one-to-one into
 * PreApprovedCreditCardEntity, with no conversion or defaults. Its CoreMapper types match the
 * nested mapper that ActivePropositionMapper takes as a constructor argument.
 */
package app.creditcard.mapper2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galvevia.data.network.dto.ActivePropositionDto
import ru.telvoro.galvevia.domain.entity.ActivePropositionEntity

/**
 * The class has no fields, so one instance holds no state between calls.
 */
class PreApprovedCreditCardMapper :
    CoreMapper<ActivePropositionDto.PreapprovedCreditCardDto, ActivePropositionEntity.PreApprovedCreditCardEntity> {
    override fun map(from: ActivePropositionDto.PreapprovedCreditCardDto): ActivePropositionEntity.PreApprovedCreditCardEntity {
        return with(from) {
            ActivePropositionEntity.PreApprovedCreditCardEntity(
                id = id,
                paymentSystem = paymentSystem,
                cardLevel = cardLevel,
                currency = currency,
                feature = feature,
                rate = rate,
                limit = limit,
                isIndividualDesign = isIndividualDesign,
                isInstant = isInstant
            )
        }
    }
}
