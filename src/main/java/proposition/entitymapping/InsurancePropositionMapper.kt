/*
 * Converts an active insurance proposition DTO into its domain entity. The common proposition part
 * is delegated to the injected active-proposition mapper, and the insurance product is built here
 * with its features, advantages and programs copied field by field, each program's terms becoming
 * TermEntity objects.
 */
package proposition.entitymapping

import ru.telvoro.specialoffers.data.mapper.proposition.ActivePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.mapper.proposition.InsurancePropositionDtoEntityMapper
import ru.telvoro.specialoffers.data.network.dto.proposition.ActiveInsurancePropositionDto
import ru.telvoro.specialoffers.domain.entity.proposition.AdvantageEntity
import ru.telvoro.specialoffers.domain.entity.proposition.FeatureEntity
import ru.telvoro.specialoffers.domain.entity.proposition.InsuranceActivePropositionEntity
import ru.telvoro.specialoffers.domain.entity.proposition.InsuranceProductEntity
import ru.telvoro.specialoffers.domain.entity.proposition.TermEntity

class InsurancePropositionMapper(
  activePropositionDtoEntityMapper: ActivePropositionDtoEntityMapperImpl
) : InsurancePropositionDtoEntityMapper {

  /**
   * Only the interface of the injected implementation is used; it receives the whole insurance
   * DTO, so that DTO must fit its input type.
   */
  private val activePropositionMapper: ActivePropositionDtoEntityMapper = activePropositionDtoEntityMapper

  override fun map(from: ActiveInsurancePropositionDto): InsuranceActivePropositionEntity =
    with(from) {
      // Inside with(from), this is the insurance DTO itself, so activeProposition comes from
      // delegating the entire DTO rather than a nested part of it.
      InsuranceActivePropositionEntity(
        activeProposition = activePropositionMapper.map(this),
        insuranceProduct = insuranceProduct?.let {
          // A null product maps to null, and null feature, advantage or program lists stay null.
          // Each program's term list is mapped without a null check, so it is never null there.
          InsuranceProductEntity(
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
            insurancePrograms = it.insurancePrograms?.map { program ->
              InsuranceProductEntity.InsuranceProgram(
                name = program.name,
                totalAmountWithCurrency = program.totalAmountWithCurrency,
                price = program.price,
                isMain = program.isMain,
                term = program.term.map { t -> TermEntity(t.description, t.value) }
              )
            }
          )
        }
      )
    }
}
