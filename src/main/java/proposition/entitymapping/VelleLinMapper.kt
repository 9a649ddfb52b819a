/*
 * Builds a loan proposition entity from an ActiveVelleLinDto. The shared proposition part comes
 * from the injected active-proposition mapper, the loan product is assembled here with its option
 * packs delegated to optionPackMapper, and the preapproved loan is copied field by field. Either
 * nested object may be absent, which leaves the matching entity field null.
 */
package proposition.entitymapping

import sytaria.optionpack.mapper.OptionPackMapper
import ru.telvoro.specialoffers.data.mapper.proposition.ActivePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.mapper.proposition.VelleLinDtoEntityMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveVelleLinDto
import ru.telvoro.specialoffers.domain.entity.proposition.AdvantageEntity
import ru.telvoro.specialoffers.domain.entity.proposition.FeatureEntity
import ru.telvoro.specialoffers.domain.entity.proposition.LoanActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.LoanProductEntity
import ru.telvoro.specialoffers.domain.entity.proposition.LoanerRequirementEntity
import ru.telvoro.specialoffers.domain.entity.proposition.PreapprovedLoanEntity
import ru.telvoro.specialoffers.domain.entity.proposition.TermEntity

/**
 * optionPackMapper is called once per pack, and only when both the loan product and its
 * optionPacks list are non-null.
 */
class VelleLinMapper(
  activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapperImpl,
  private val optionPackMapper: OptionPackMapper
) : VelleLinDtoEntityMapper {

  /**
   * Held as the interface type; its map receives the whole loan DTO, which must therefore fit that
   * mapper's input type.
   */
  private val activePropositionMapper: ActivePropositionDtoEntityMapper = activePropositionDtoEntityMapper

  override fun map(from: ActiveVelleLinDto): LoanActivePropositionEntity =
    with(from) {
      // Within with(from), this is the loan DTO, and the lambda's it refers to the product or
      // preapproved loan, so no name shadowing happens between levels here.
      LoanActivePropositionEntity(
        activeProposition = activePropositionMapper.map(this),
        loanProduct = loanProduct?.let {
          // Null lists inside the product stay null, and calculationInfo is passed through
          // unchanged. Each pack goes through optionPackMapper.map, so the pack
          // conversion is defined by that mapper.
          LoanProductEntity(
            name = it.name,
            gpc = it.gpc,
            lpc = it.lpc,
            shortDescription = it.shortDescription,
            fullDescription = it.fullDescription,
            tariffUrl = it.tariffUrl,
            features = it.features?.map { f ->
              FeatureEntity(f.description, f.value)
            },
            advantages = it.advantages?.map { a ->
              AdvantageEntity(a.description, a.top)
            },
            creditingTerms = it.creditingTerms?.map { t -> TermEntity(t.description, t.value) },
            loanerRequirements = it.loanerRequirements?.map { l ->
              LoanerRequirementEntity(l.description)
            },
            calculationInfo = it.calculationInfo,
            optionPacks = it.optionPacks?.map { pack ->
              optionPackMapper.map(pack)
            }
          )
        },
        preapprovedLoan = preapprovedLoan?.let {
          // Min and max amounts and terms pass through unchanged, so their ordering and units are
          // whatever the DTO carries.
          PreapprovedLoanEntity(
            id = it.id,
            loanRate = it.loanRate,
            minAmount = it.minAmount,
            maxAmount = it.maxAmount,
            minTerm = it.minTerm,
            maxTerm = it.maxTerm
          )
        }
      )
    }
}
