/*
 * Builds an ActivePropositionEntity from an ActivePropositionDto by copying every flat field
 * across unchanged under the same name. The nested pre-approved credit card part is the one field
 * not copied directly: it goes through an injected mapper.
 */
package app.creditcard.mapper2

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galvevia.data.network.dto.ActivePropositionDto
import ru.telvoro.galvevia.domain.entity.ActivePropositionEntity

/**
 * Taking the nested mapper as a constructor parameter keeps the card conversion separate, so
 * changing it does not touch the field-by-field copy here.
 */
class ActivePropositionMapper(
    private val preApprovedCreditCardDtoMapper: CoreMapper<ActivePropositionDto.PreapprovedCreditCardDto, ActivePropositionEntity.PreApprovedCreditCardEntity>
) : CoreMapper<ActivePropositionDto, ActivePropositionEntity> {
    override fun map(from: ActivePropositionDto): ActivePropositionEntity {
        // with(from) lets the bare names below resolve to the DTO's properties; the named
        // arguments on the left are the entity's constructor parameters.
        return with(from) {
            ActivePropositionEntity(
                id = id,
                propositionId = propositionId,
                propositionType = propositionType,
                dateStart = dateStart,
                dateEnd = dateEnd,
                shortDescription = shortDescription,
                title = title,
                header = header,
                body = body,
                footer = footer,
                commentary = commentary,
                stateId = stateId,
                stateDate = stateDate,
                propositionRedirect = propositionRedirect,
                employeeEmail = employeeEmail,
                promotionId = promotionId,
                firstName = firstName,
                middleName = middleName,
                phone = phone,
                phoneChanged = phoneChanged,
                email = email,
                emailChanged = emailChanged,
                emailSend = emailSend,
                category = category,
                responsibleEmployee = responsibleEmployee,
                sync = sync,
                picture = picture,
                redirect = redirect,
                lpc = lpc,
                gpc = gpc,
                offerType = offerType,
                productType = productType,
                link = link,
                preApprovedCreditCard = from.preapprovedCreditCard?.let {
                    // This runs only when the DTO carries a preapprovedCreditCard; when it is null
                    // the entity gets null instead of the nested mapper being called.
                    preApprovedCreditCardDtoMapper.map(
                        it
                    )
                }
            )
        }
    }
}
