/*
 * Bundles four entity mappers and one URL builder for insurance code into a single immutable
 * holder passed as one dependency; the proposition mapper has a different mapper type.
 */
package app.insurance.di

import app.mapping4.CoreMapperImpl
import app.delivery2.EntityMapper
import ru.telvoro.velbezo.data.network.InsuranceUrlBuilder

class InsuranceDependencies(
    val insuranceProgramDtoEntityMapper: EntityMapper,
    val productAdvantageDtoEntityMapper: EntityMapper,
    val insuranceDtoProductPropositionEntityMapper: CoreMapperImpl,
    val insuranceDtoProductIdEntityMapper: EntityMapper,
    val insuranceUrlBuilder: InsuranceUrlBuilder,
)
