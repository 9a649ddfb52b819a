/*
 * Decides which mortgage documents a borrower or co-borrower must or may upload, and whether each
 * one is already uploaded. Each borrower list method first checks isDocumentsComplete and returns
 * an empty list if it fails. It then builds a fixed order of document types, adding the Russian
 * passport only when isDocumentsRequired holds, and pairs each type with the uploaded files whose
 * owner id and type match. The co-borrower list skips the completeness check. Priorities and
 * descriptions come from the injected document type mapper, with hard-coded fallbacks for
 * descriptions.
 */
package app.mortgage.documents

import app.sybeza.mapper.DocumentTypeMapper
import app.loadfile.DocumentArguments
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.sybeza.domain.entity.ConfirmationTypeCode
import ru.telvoro.sybeza.domain.entity.DocumentEntity
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.RequestUploadedFileEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.domain.interaction.MortgagePersonalDataInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryDocumentsInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileDescriptionModel
import ru.telvoro.sybeza.presentation.model.loanrequest.arePersonalDetailsFilled

/** @see SummaryDocumentsInteractor */
@Suppress("TooManyFunctions")
internal class SummaryDocumentsInteractorImpl(
    private val summaryInteractor: SummaryInteractor,
    private val personalDataInteractor: MortgagePersonalDataInteractor,
    private val documentTitleDescriptionResIdMapper: DocumentTypeMapper,
    private val clientManager: ClientManager
) : SummaryDocumentsInteractor {

    /**
     * The passport is listed only when the borrower's personal data is already filled in.
     */
    override fun isDocumentsRequired(borrower: MortgageBorrowerEntity): Boolean =
        personalDataInteractor.isPersonalDataFilled(borrower)

    /**
     * All three checks are evaluated before all is applied, so each summary interactor call runs
     * even when an earlier check is false. The borrower needs valid personal details, must be
     * locked or editable, and must be complete.
     */
    override fun isDocumentsComplete(borrower: MortgageBorrowerEntity) = listOf(
        arePersonalDetailsFilled(summaryInteractor.validatePersonalDetails(borrower)),
        summaryInteractor.isBorrowerLocked(borrower) || summaryInteractor.isEditable(),
        summaryInteractor.isBorrowerComplete(borrower)
    ).all { it }

    /**
     * Priority is the first element of the mapper's pair. An unmapped type throws
     * IllegalArgumentException with the message below instead of returning a default.
     */
    override fun getDocumentPriority(documentType: DocumentType): Int {
        val (priority, _) = requireNotNull(documentTitleDescriptionResIdMapper.titleAndDescriptionOf(documentType)) {
            "Can't get title for required document ${documentType.name}"
        }
        return priority
    }

    override fun getDocumentDescription(
        documentType: DocumentType,
        mainBorrower: MortgageBorrowerEntity?,
        loadFileArguments: DocumentArguments
    ): LoadFileDescriptionModel? {
        // A description from the mapper always wins and returns early. The when below is reached
        // only when the mapper has no pair or its description is null.
        documentTitleDescriptionResIdMapper.titleAndDescriptionOf(documentType)?.second?.also {
            return LoadFileDescriptionModel(resId = it)
        }

        return when (documentType) {
            // These are fallbacks for types the mapper leaves without a description; every other
            // type yields null.
            DocumentType.MARKET_VALUE_REPORT -> LoadFileDescriptionModel(
                resId = SybeZaStringIds.sybeza_load_file_market_value_report_description
            )
            DocumentType.BUSINESS_QUESTIONNAIRE -> LoadFileDescriptionModel(
                resId = SybeZaStringIds.sybeza_document_type_buisness_questionnaire_description,
                sideButtonText = SybeZaStringIds
                    .sybeza_document_type_buisness_questionnaire_description_link
            )
            // The text depends on the main borrower's employment type. A null borrower, or any
            // type other than these two, gives no description.
            DocumentType.INCOME_REFERENCE -> when (mainBorrower?.employmentType) {
                BorrowerEmploymentTypeEntity.SELFEMPL -> LoadFileDescriptionModel(
                    resId = SybeZaStringIds.sybeza_document_type_selfempl_income_ref_description
                )
                BorrowerEmploymentTypeEntity.LAWYERNOTARY -> LoadFileDescriptionModel(
                    resId = SybeZaStringIds.sybeza_document_type_lawyernotary_income_ref_description
                )
                else -> null
            }
            else -> {
                null
            }
        }
    }

    override fun getRequiredDocuments(
        borrower: MortgageBorrowerEntity,
        uploadedDocumentFiles: ArrayList<RequestUploadedFileEntity>
    ): List<DocumentEntity> {
        // An incomplete borrower gets no documents at all, not even the passport.
        if (!isDocumentsComplete(borrower)) return emptyList()
        return buildList {
            if (isDocumentsRequired(borrower)) {
                add(DocumentType.RU_PASSPORT)
            }
            add(DocumentType.BUSINESS_QUESTIONNAIRE)
            add(DocumentType.SHAREHOLDERS_REGISTER)
            add(DocumentType.TAX_DECLARATION)
            add(DocumentType.AVERAGE_TURNOVER)
            add(DocumentType.BUSINESS_ACCOMODATION)
        }.map { documentType ->
            val files = uploadedDocumentFiles.uploadedFilesOf(
                ownerId = borrower.id,
                type = documentType
            )
            // Only the shareholders register accepts several files in this list.
            DocumentEntity(
                type = documentType,
                isUploaded = files.isNotEmpty(),
                uploadedFiles = files,
                isMultiple = documentType == DocumentType.SHAREHOLDERS_REGISTER
            )
        }
    }

    /**
     * RU_PASSPORT appears in this list too when required, so a caller combining it with
     * getRequiredDocuments would see the passport twice.
     */
    override fun getOptionalDocuments(
        borrower: MortgageBorrowerEntity,
        uploadedDocumentFiles: ArrayList<RequestUploadedFileEntity>
    ): List<DocumentEntity> {
        if (!isDocumentsComplete(borrower)) return emptyList()
        return buildList {
            if (isDocumentsRequired(borrower)) {
                add(DocumentType.RU_PASSPORT)
            }
            add(DocumentType.LAW_CERTIFICATE)
            add(DocumentType.INCOME_REFERENCE)
            add(DocumentType.EMPLOYMENT_REFERENCE)
        }.map { documentType ->
            val files = uploadedDocumentFiles.uploadedFilesOf(
                ownerId = borrower.id,
                type = documentType
            )
            // Here only the employment reference accepts several files.
            DocumentEntity(
                type = documentType,
                isUploaded = files.isNotEmpty(),
                uploadedFiles = files,
                isMultiple = documentType == DocumentType.EMPLOYMENT_REFERENCE
            )
        }
    }

    override fun getMissingDocuments(
        borrower: MortgageBorrowerEntity,
        uploadedDocumentFiles: ArrayList<RequestUploadedFileEntity>
    ): List<DocumentEntity> {
        if (!isDocumentsComplete(borrower)) return emptyList()
        return buildList {
            if (isDocumentsRequired(borrower)) {
                add(DocumentType.RU_PASSPORT)
            }
            add(DocumentType.INCOME_REFERENCE)
            add(DocumentType.INN)
        }.map { documentType ->
            val files = uploadedDocumentFiles.uploadedFilesOf(
                ownerId = borrower.id,
                type = documentType
            )
            // isMultiple is not passed, so these entries keep the DocumentEntity default.
            DocumentEntity(
                type = documentType,
                isUploaded = files.isNotEmpty(),
                uploadedFiles = files,
            )
        }
    }

    override fun getBorrowerDocuments(
        borrower: MortgageBorrowerEntity,
        uploadedDocumentFiles: ArrayList<RequestUploadedFileEntity>
    ): List<DocumentEntity> {
        if (!isDocumentsComplete(borrower)) return emptyList()
        return buildList {
            if (isDocumentsRequired(borrower)) {
                add(DocumentType.RU_PASSPORT)
            }
            // Only the first work income is checked. When it is confirmed by _2NDFL and the client
            // is not an employee, the record book and income certificate are added. Null incomes,
            // an empty list or another confirmation type adds nothing, so the result may be empty.
            borrower.workIncomes?.getOrNull(0)?.confirmationType
                ?.takeIf { it == ConfirmationTypeCode._2NDFL && !clientManager.isEmployee() }?.let {
                add(DocumentType.EMPLOYMENT_RECORD_BOOK)
                add(DocumentType.INCOME_CERTIFICATE)
            }
        }.map { documentType ->
            val files = uploadedDocumentFiles.uploadedFilesOf(
                ownerId = borrower.id,
                type = documentType
            )
            DocumentEntity(
                type = documentType,
                isUploaded = files.isNotEmpty(),
                uploadedFiles = files,
            )
        }
    }

    override fun getCoBorrowerDocuments(
        coBorrower: MortgageCoBorrowerEntity,
        uploadedDocumentFiles: ArrayList<RequestUploadedFileEntity>
    ): ArrayList<DocumentEntity> {
        // There is no completeness check here, and the passport is always listed first.
        return arrayListOf(
            DocumentType.RU_PASSPORT,
        ).apply {
            // Incomes count unless they are marked N, and a missing work income is treated as not
            // payroll. So a co-borrower with no work income and incomes not marked N still gets
            // both income documents.
            if (coBorrower.incomesInvolved != MortgageCoBorrowerEntity.IncomesInvolvedValue.N &&
                coBorrower.workIncome?.isPayroll != true
            ) {
                add(DocumentType.EMPLOYMENT_RECORD_BOOK)
                add(DocumentType.INCOME_CERTIFICATE)
            }
        }.map { documentType ->
            val files = uploadedDocumentFiles.uploadedFilesOf(
                ownerId = coBorrower.id,
                type = documentType
            )
            // The passport file already stored in the identity document does not count as a new upload
            val uploaded = if (documentType == DocumentType.RU_PASSPORT) {
                // For example, with identity document id "d1", files [d1, d2] count as uploaded
                // but [d1] alone does not. When no file has that id, or the co-borrower has no
                // identity document id, any file counts.
                coBorrower.identityDocument?.documentId?.let { id ->
                    val index = files.indexOfFirst { it.id == id }
                    if (index == -1) {
                        files.isNotEmpty()
                    } else {
                        files.size > 1
                    }
                } ?: files.isNotEmpty()
            } else {
                files.isNotEmpty()
            }
            // For the passport, isUploaded may be false even when uploadedFiles is non-empty,
            // because of the identity document rule above.
            DocumentEntity(
                type = documentType,
                isUploaded = uploaded,
                uploadedFiles = files,
            )
        } as ArrayList<DocumentEntity>
    }

    /**
     * Owner id and type are matched with ==, so a null owner id selects files whose borrowerId is
     * also null.
     */
    private fun List<RequestUploadedFileEntity>.uploadedFilesOf(
        ownerId: String?,
        type: DocumentType
    ) = filter { uploadedFile ->
        uploadedFile.borrowerId == ownerId && uploadedFile.documentType == type
    }
}
