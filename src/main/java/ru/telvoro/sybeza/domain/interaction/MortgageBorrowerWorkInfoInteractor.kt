/*
 * Declares work-info operations for a borrower or co-borrower within a request. It saves either
 * the whole work model or single fields, and it loads and checks that data. It also picks the
 * confirmation tip and next-button type from employment, error and confirmation inputs.
 */
package ru.telvoro.sybeza.domain.interaction

import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.presentation.model.workinfo.NextButtonItemType
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel

/**
 * MortgageBorrowerWorkInfoInteractor предоставляет функциональность для работы
 * с информацией о месте работы заёмщика ипотечного кредитования.
 */
interface MortgageBorrowerWorkInfoInteractor {

    /**
     * Unlike the single-field saves below, this needs both a borrowerId and an isCoBorrower flag
     * besides the requestId.
     */
    suspend fun saveWorkInfoModel(
        requestId: String,
        borrowerId: String,
        workInfo: WorkInfoModel,
        isCoBorrower: Boolean
    )

    /**
     * Suspends and yields a Boolean for the request, split by the co-borrower flag.
     */
    suspend fun checkWorkInfo(requestId: String, isCoBorrower: Boolean): Boolean

    suspend fun loadWorkInfo(requestId: String)

    /**
     * Accepts a nullable confirmation type, while getNextButtonType requires a non-null one.
     */
    fun getConfirmationTypeTip(
        isEmployed: Boolean,
        hasErrors: Boolean,
        employmentInfo: BorrowerEmploymentTypeEntity,
        confirmationType: ConfirmationTypeCode?
    ): WorkInfoModel.ConfirmationTypeTip

    suspend fun saveEmploymentDetails(requestId: String, employmentType: String)

    /**
     * Synchronous, and takes the same two flags as getConfirmationTypeTip but no employment
     * entity.
     */
    fun getNextButtonType(
        isEmployed: Boolean,
        hasErrors: Boolean,
        confirmationType: ConfirmationTypeCode
    ): NextButtonItemType

    /**
     * Like the other field saves, it takes the value as a plain String keyed only by requestId.
     */
    suspend fun saveIncomeDetails(requestId: String, incomeInfo: String)

    suspend fun saveWorkPosition(requestId: String, workPosition: String)

    suspend fun saveWorkAddress(requestId: String, address: String)
}
