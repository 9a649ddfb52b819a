/*
 * Defines the closed set of events that the loan request summary view sends, each one a
 * CoreViewEvent. Actions without data are singleton objects, and actions that need data are data
 * classes that carry it, such as a co-borrower id or a document type.
 */
package ru.telvoro.sybeza.presentation.model.loanrequest

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeCoBorrowerDetailsModel

/**
 * Being sealed lets a when over these events be checked as exhaustive.
 */
sealed class LoanRequestSummaryEvent : CoreViewEvent {
    object Init : LoanRequestSummaryEvent()
    object SelectTermsClick : LoanRequestSummaryEvent()
    object AddCoBorrowerItemClick : LoanRequestSummaryEvent()
    object BackClick : LoanRequestSummaryEvent()
    object AddSpouseClick : LoanRequestSummaryEvent()
    object BorrowerFamilyInfoClick : LoanRequestSummaryEvent()
    object SendToBank : LoanRequestSummaryEvent()
    object AddCommentItemClick : LoanRequestSummaryEvent()
    object DeleteDraft : LoanRequestSummaryEvent()
    data class DeleteCoBorrowerClick(val coBorrowerId: String?) : LoanRequestSummaryEvent()
    data class AddCoBorrower(val relationshipItem: FamilyRelationshipItem) : LoanRequestSummaryEvent()
    data class CollapseGroupClick(val coBorrowerId: String?) : LoanRequestSummaryEvent()
    data class UseCoBorrowersIncome(val useCoBorrowersIncome: Boolean) : LoanRequestSummaryEvent()
    /**
     * Leaving out coBorrowerId gives null, but isDirectly has no default and must always be
     * passed.
     */
    data class DocumentsItemClick(val coBorrowerId: String? = null, val isDirectly: Boolean) : LoanRequestSummaryEvent()
    data class PersonalDataItemClick(val coBorrowerId: String? = null, val isDirectly: Boolean) : LoanRequestSummaryEvent()
    data class WorkInfoItemClick(val coBorrowerId: String? = null) : LoanRequestSummaryEvent()
    /**
     * coBorrowerDetailsModel is nullable but has no default, so callers must pass null explicitly.
     */
    data class OpenLoadFile(
        val documentType: DocumentType,
        val coBorrowerDetailsModel: DocumentTypeCoBorrowerDetailsModel?
    ) : LoanRequestSummaryEvent()
}
