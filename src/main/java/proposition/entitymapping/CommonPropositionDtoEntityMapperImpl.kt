/*
 * Maps a common proposition by reusing the active-proposition mapper for the shared fields and
 * attaching an optional pre-approved credit card and an optional pre-approved loan.
 */
package proposition.entitymapping

import ru.telvoro.specialoffers.data.mapper.proposition.ActivePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.mapper.proposition.CommonPropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveCommonPropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.CommonActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PreapprovedCreditCardEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PreapprovedLoanEntity

class CommonPropositionDtoEntityMapperImpl(
    activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapperImpl
) : CommonPropositionDtoEntityMapper {

    private val activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapper =
        activePropositionDtoEntityMapper

    override fun map(from: ActiveCommonPropositionDto): CommonActivePropositionEntity {
        // from is accepted by the base mapper as an ActivePropositionDto, and the shared fields
        // come from that mapping.
        val proposition = activePropositionDtoEntityMapper.map(from = from)
        // A null DTO block yields null in the entity; otherwise fields are passed by position, so
        // their order must follow the entity constructor's parameter order.
        val preapprovedCreditCard = from.preapprovedCreditCard?.run {
            PreapprovedCreditCardEntity(id, paymentSystem, cardLevel, currency, feature,
                isIndividualDesign, isInstant, limit, rate)
        }
        val preapprovedLoan = from.preapprovedLoan?.run {
            PreapprovedLoanEntity(id, loanRate, minAmount, maxAmount, minTerm, maxTerm)
        }
        return CommonActivePropositionEntity(proposition, preapprovedCreditCard, preapprovedLoan)
    }
}
