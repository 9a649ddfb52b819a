package ru.telvoro.sybeza.presentation.model.loanrequest

import androidx.annotation.StringRes
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.domain.entity.RequestUploadedFileEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType

/**
 * Модель итогового экрана заявки с данными по всем созаемщикам.
 */
data class LoanRequestSummaryModel(
    val milaRel: MilaRelModel?,
    val borrowerPersonalDetailsState: PersonalDetailsState,
    val borrowerWorkIncomeFilled: Boolean = false,
    val borrowerFamilyDetailsFilled: Boolean = false,
    val borrowerDetails: BorrowerDetailsModel,
    val borrowerRequiredDocumentItems: List<BottomSheetItemType.RequiredDocumentItem> = emptyList(),
    val allUploadedDocuments: List<RequestUploadedFileEntity> = emptyList(),
    val coBorrowerModelList: List<CoBorrowerModel> = emptyList(),
    val collapsedBorrowerIds: List<String> = emptyList(),
    val savedComment: String? = null,
    val coBorrowerRequirementType: CoBorrowerRequirementType = CoBorrowerRequirementType.NOT_REQUIRED,
    @StringRes val titleResId: Int = SybeZaStringIds.sybeza_loan_request_title
) {
    /**
     * Requested loan terms. The period is in months, so 240 means twenty years. The summary's
     * milaRel field is nullable, so the summary can exist without these terms.
     */
    data class MilaRelModel(
        val creditAmount: Long,
        val creditPeriodInMonth: Int
    )

    /**
     * Main borrower's identity for the summary. lastName and firstName are always non-null, while
     * middleName may be null.
     */
    data class BorrowerDetailsModel(
        val borrowerId: String,
        val lastName: String,
        val firstName: String,
        val middleName: String?
    )
}
