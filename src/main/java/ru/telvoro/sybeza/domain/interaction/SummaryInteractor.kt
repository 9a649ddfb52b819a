/*
 * Declares summary validation. It checks the summary model, flow items and personal details,
 * optionally for a co-borrower. It also reports a flow status and several parameterless
 * credit-account and transfer checks.
 */
package ru.telvoro.sybeza.domain.interaction

import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerGeneralEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryModel
import ru.telvoro.sybeza.presentation.model.loanrequest.PersonalDetailsState

/**
 * SummaryInteractor предоставляет функциональность для проверки
 * сводки заявки ипотечного кредитования.
 */
interface SummaryInteractor {

    fun validateSummaryState(summary: LoanRequestSummaryModel, isCoBorrower: Boolean): Boolean

    /**
     * Takes a star-projected list of items with a co-borrower flag.
     */
    fun isFlowInfoValid(items: List<*>, isCoBorrower: Boolean): Boolean

    /**
     * Returns a PersonalDetailsState rather than a Boolean.
     */
    fun validatePersonalDetails(details: BorrowerGeneralEntity): PersonalDetailsState

    /**
     * Returns the flow status as a plain Int.
     */
    fun determineFlowStatus(flow: MortgageRequestEntity.FlowEntity): Int

    /**
     * Takes no arguments, as do the three credit-account and transfer checks below.
     */
    fun isValidEntry(): Boolean

    fun verifyCreditAccountDetails(): Boolean
    fun hasCreditAccountDetails(): Boolean
    fun checkTransferProgress(): Boolean

    /**
     * Synchronous Boolean computed from the borrower entity alone.
     */
    fun isSummaryIncomplete(borrower: MortgageBorrowerEntity): Boolean
    fun determineCoBorrower(borrowerInfo: MortgageBorrowerEntity): Boolean
}
