package ru.telvoro.sybeza.domain.interaction

import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity

/**
 * MortgageApplicationInteractor предоставляет функциональность для работы
 * с заявкой на ипотечное кредитование.
 */
interface MortgageApplicationInteractor {

    /**
     * borrowerInfo defaults to null and comes before flow. Callers that omit it must therefore
     * pass flow by name.
     */
    suspend fun submitApplicationFlow(
        borrowerInfo: BorrowerEmploymentTypeEntity? = null,
        flow: MortgageRequestEntity.FlowEntity
    )
}
