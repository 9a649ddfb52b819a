/*
 * Declares co-borrower operations. Checks take a summary model, the borrower and a co-borrower
 * list. A requirement type is derived from the borrower and loan terms. Suspend calls save status,
 * relationship and information for a request.
 */
package ru.telvoro.sybeza.domain.interaction

import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.presentation.model.loanrequest.CoBorrowerRequirementType
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryModel

/**
 * SummaryCoBorrowerInteractor предоставляет функциональность для работы
 * с информацией о созаёмщике.
 */
interface SummaryCoBorrowerInteractor {

    /**
     * Returns a Boolean from the summary, the borrower and a star-projected list.
     * isCoBorrowerValid takes the same inputs plus an isBorrower flag.
     */
    fun isCoBorrowerRequired(
        summary: LoanRequestSummaryModel,
        borrowerInfo: MortgageBorrowerEntity,
        coBorrowers: List<*>
    ): Boolean

    /**
     * Returns a CoBorrowerRequirementType rather than a Boolean. It uses the loan terms instead of
     * the summary and co-borrower list.
     */
    fun getCoBorrowerRequirement(
        borrowerInfo: MortgageBorrowerEntity,
        milaRel: MortgageMilaRelEntity
    ): CoBorrowerRequirementType

    suspend fun saveCoBorrowerStatus(requestId: String, coBorrowerId: String)

    /**
     * Keyed by requestId only, without a co-borrower id.
     */
    suspend fun saveFamilyRelationship(
        requestId: String,
        relationship: MortgageCoBorrowerEntity.FamilyRelationshipType
    )

    /**
     * Needs a coBorrowerId and an isCoBorrower flag. saveCoBorrowerInformation below takes only
     * the flag.
     */
    suspend fun fetchCoBorrowerInfo(requestId: String, coBorrowerId: String, isCoBorrower: Boolean)

    suspend fun saveCoBorrowerInformation(requestId: String, isCoBorrower: Boolean)

    /**
     * The flag here is named isBorrower, not isCoBorrower as elsewhere in this interface.
     */
    fun isCoBorrowerValid(
        summary: LoanRequestSummaryModel,
        borrowerInfo: MortgageBorrowerEntity,
        coBorrowerInfo: List<*>,
        isBorrower: Boolean
    ): Boolean
}
