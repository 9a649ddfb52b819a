/*
 * Builds the loan request summary screen in one suspend pass, reading everything through the owner
 * view model. It loads the request, its uploaded files and the session client. From these it
 * derives the borrower's and co-borrowers' completion flags and document lists through the
 * interactors, and packs them into a LoanRequestSummaryModel. That model then drives the adapter
 * item list, built in stages: the credit terms row, the borrower rows, one block per co-borrower,
 * the optional add and comment buttons, and finally a single next-step button. The owner receives
 * the finished state before its loading flags are cleared.
 */
package mortgage.viewmodel

import flowutils.valueChange
import numberutils.orZero
import app.view.helpers.UiHelpers
import sybeza.resources.SybeZaStringIds
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.AddButtonItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItem
import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.MilaRelItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryModel
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState
import ru.telvoro.sybeza.presentation.model.loanrequest.NextButtonItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.TipItemType
import ru.telvoro.sybeza.presentation.model.loanrequest.arePersonalDetailsFilled
import ru.telvoro.sybeza.presentation.model.loanrequest.getSpouse
import ru.telvoro.sybeza.presentation.model.loanrequest.isCoBorrowerFilled
import ru.telvoro.sybeza.presentation.model.loanrequest.isSpouseRequired

class LoanSummaryStateLambda(private val owner: LoanRequestSummaryViewModel) {
    /**
     * Each call rebuilds the whole state from freshly loaded data; nothing from a previous state
     * is reused or patched.
     */
    suspend fun invoke() {
        val mapper = owner.documentItemMapper
        val coBorrowerInteractor = owner.coBorrowerInteractor
        val loanRequestId = owner.loanRequestId
        val documentsInteractor = owner.documentsInteractor
        val summaryInteractor = owner.summaryInteractor
        val client = owner.sessionProvider.getClient()
        // The returned entity is the source of every borrower, co-borrower, credit terms and
        // comment value used below.
        val loanRequest = owner.loanApplicationRepository.deleteLoanApplication(loanRequestId)
        // One file list for the whole request; the borrower and each co-borrower later get their
        // share by matching borrowerId.
        val files = owner.filesRepository.getLoanApplicationFiles(loanRequestId)

        val milaRel = loanRequest.milaRel
        // With no credit terms the model gets null, and later the empty credit terms row and the
        // FillMilaRelButton. A null amount becomes 0 and creditPeriod falls back through orZero.
        val modelMilaRel = milaRel?.let { termsEntity ->
            LoanRequestSummaryModel.MilaRelModel(
                creditAmount = termsEntity.amount?.toLong() ?: 0L,
                creditPeriodInMonth = termsEntity.creditPeriod.orZero()
            )
        }
        // The name comes from the borrower's nameRU when present, otherwise from the session
        // client. The borrower id is taken from the request in both cases.
        val modelBorrowerDetails = loanRequest.borrower.nameRU?.let { borrowerNameEntity ->
            LoanRequestSummaryModel.BorrowerDetailsModel(
                borrowerId = loanRequest.borrower.id,
                lastName = borrowerNameEntity.lastName,
                firstName = borrowerNameEntity.firstName,
                middleName = borrowerNameEntity.middleName
            )
        } ?: LoanRequestSummaryModel.BorrowerDetailsModel(
            borrowerId = loanRequest.borrower.id,
            lastName = client.lastName,
            firstName = client.firstName,
            middleName = client.middleName
        )
        val personalDetailsState =
            summaryInteractor.validatePersonalDetails(loanRequest.borrower)
        // Only passed through into the model as coBorrowerRequirementType; the add-button checks
        // further down ask the interactor again instead of reading it.
        val coBorrowerRequirement =
            coBorrowerInteractor.getCoBorrowerRequirement(
                borrowerEntity = loanRequest.borrower,
                milaRelEntity = loanRequest.milaRel
            )
        // isBorrowerLocked feeds the work-income flag and isBorrowerComplete the family flag.
        // These two flags later control the WORK feature row and the work and family next-step
        // buttons.
        val borrowerWorkIncomeFilled =
            summaryInteractor.isBorrowerLocked(loanRequest.borrower)
        val borrowerFamilyDetailsFilled =
            summaryInteractor.isBorrowerComplete(loanRequest.borrower)

        val borrowerId = loanRequest.borrower.id
        val hasDocumentsToSign =
            documentsInteractor.isDocumentsComplete(loanRequest.borrower)
        // When isDocumentsComplete returns false, the borrower gets no document items. The
        // DOCUMENTS feature row is then left out, because it is added only for a non-empty list.
        val borrowerRequiredDocumentItems: List<BottomSheetItemType.RequiredDocumentItem> = if (!hasDocumentsToSign) {
            emptyList()
        } else {
            val borrowerFiles = files.filter { it.borrowerId == borrowerId }
            // The employment type picks the interactor query. UNKNOWN uses getMissingDocuments,
            // HIRED_EMPLOYEE uses getRequiredDocuments, SELF_EMPLOYED uses getOptionalDocuments,
            // and every other value uses getBorrowerDocuments. Each result is mapped to bottom
            // sheet items by the same mapper.
            when (loanRequest.borrower.employmentType) {
                BorrowerEmploymentTypeEntity.UNKNOWN -> {
                    documentsInteractor.getMissingDocuments(
                        borrowerEntity = loanRequest.borrower,
                        requestUploadedFileEntityList = borrowerFiles
                    )
                }

                BorrowerEmploymentTypeEntity.HIRED_EMPLOYEE -> {
                    documentsInteractor.getRequiredDocuments(
                        borrowerEntity = loanRequest.borrower,
                        requestUploadedFileEntityList = borrowerFiles
                    )
                }

                BorrowerEmploymentTypeEntity.SELF_EMPLOYED -> {
                    documentsInteractor.getOptionalDocuments(
                        borrowerEntity = loanRequest.borrower,
                        requestUploadedFileEntityList = borrowerFiles
                    )
                }

                else -> {
                    documentsInteractor.getBorrowerDocuments(
                        borrowerEntity = loanRequest.borrower,
                        requestUploadedFileEntityList = borrowerFiles
                    )
                }
            }.map { mapper.mapDocumentEntity(it) }
        }
        // Co-borrowers are ordered by the millisecondOfDay of their creationDateTime. This order
        // fixes the order of their blocks on screen and which unfilled co-borrower firstOrNull
        // picks for the next button.
        val coBorrowerList = loanRequest.coBorrowers
            .sortedBy { it.creationDateTime.millisecondOfDay }
            .map { coBorrowerEntity ->
                val coBorrowerFiles = files.filter { it.borrowerId == coBorrowerEntity.id };
                val requiredDocumentItems = documentsInteractor
                    .getCoBorrowerDocuments(coBorrowerEntity, coBorrowerFiles)
                    .map { mapper.mapDocumentEntity(it) };
                // The mapped model has its requiredDocumentItems replaced with the ones just
                // computed. The per-co-borrower DOCUMENTS row and the completeness checks read
                // this list.
                return@map owner.coBorrowerMapper.toCoBorrowerModel(entity = coBorrowerEntity)
                    .copy(requiredDocumentItems = requiredDocumentItems);
            };
        val savedComment = loanRequest.comment
        // The flow step is only stored in the model; the item building below does not read it.
        val loanSummaryFlowStep = summaryInteractor.getFlowStep(loanRequest.flow)
        val model = LoanRequestSummaryModel(
            milaRel = modelMilaRel,
            borrowerPersonalDetailsState = personalDetailsState,
            borrowerWorkIncomeFilled = borrowerWorkIncomeFilled,
            borrowerFamilyDetailsFilled = borrowerFamilyDetailsFilled,
            borrowerDetails = modelBorrowerDetails,
            borrowerRequiredDocumentItems = borrowerRequiredDocumentItems,
            borrowerUploadedFiles = files,
            coBorrowerModelList = coBorrowerList,
            savedComment = savedComment,
            coBorrowerRequirementType = coBorrowerRequirement,
            flowStep = loanSummaryFlowStep
        )

        // Alias for the borrower's document items, used both to decide whether the DOCUMENTS row
        // appears and to compute its filled flag.
        val bottomSheetItems = model.borrowerRequiredDocumentItems;
        val items = mutableListOf<DelegateAdapter.ItemType>()
            .apply {
                val milaRelModel = model.milaRel
                val milaRelItem = milaRelModel?.let {
                    // Integer division drops leftover months: 30 months gives 2 years and 11
                    // months gives 0.
                    val years = it.creditPeriodInMonth / 12
                    MilaRelItemType(
                        MilaRelItemType.MilaRelInfo(
                            creditAmount = UiHelpers.formatRubles(it.creditAmount),
                            creditPeriod = UiHelpers.pluralYears(years, owner.resourceManager)
                        )
                    )
                } ?: MilaRelItemType()
                // Always the first item, either with formatted terms or empty. The index
                // arithmetic for the tip and WORK rows below depends on this.
                add(milaRelItem)
                // The header text is "lastName firstName", with " middleName" appended only when
                // middleName is non-null. It is followed by the personal data and family feature
                // rows.
                addAll(
                    listOf(
                        BorrowerFeatureItem.Header("${model.borrowerDetails.lastName} ${model.borrowerDetails.firstName}"
                            .plus(model.borrowerDetails.middleName?.let { " " + model.borrowerDetails.middleName }
                                ?: ""),
                            owner.resourceManager.getString(SybeZaStringIds.sybeza_borrower_title)),
                        BorrowerFeatureItem.Feature(
                            type = BorrowerFeatureItemType.PERSONAL_DATA,
                            isFilled = model.borrowerPersonalDetailsState
                                .arePersonalDetailsFilled()
                        ),
                        BorrowerFeatureItem.Feature(
                            type = BorrowerFeatureItemType.FAMILY,
                            isFilled = model.borrowerFamilyDetailsFilled
                        )
                    )
                )
                // The DOCUMENTS row is filled when every item is completed or skippable.
                if (bottomSheetItems.isNotEmpty())
                add(
                    BorrowerFeatureItem.Feature(
                        type = BorrowerFeatureItemType.DOCUMENTS,
                        isFilled = bottomSheetItems.isEmpty() ||
                                bottomSheetItems.all { it.completed || it.isSkipable }
                    )
                )
                // positions count the credit terms item at index 0
                if (summaryInteractor.isEditable())
                    // After the header at index 1, the tip goes at index 2, ahead of the personal
                    // data row. When the summary is not editable, the WORK row instead goes at
                    // index 3, between personal data and family. The editable branch adds no
                    // borrower WORK row at all.
                    add(2, TipItemType(SybeZaStringIds.sybeza_work_employee_tip_text))
                else
                    add(
                        3, BorrowerFeatureItem.Feature(
                            type = BorrowerFeatureItemType.WORK,
                            isFilled = model.borrowerWorkIncomeFilled
                        )
                    )
            }.toMutableList().apply {
                // Each co-borrower adds a block of Header, PERSONAL_DATA, DOCUMENTS and
                // DELETE_CO_BORROWER rows, all tagged with the co-borrower id. When
                // useCoBorrowerIncome is set, a WORK row is inserted at index 2, giving Header,
                // PERSONAL_DATA, WORK, DOCUMENTS, DELETE_CO_BORROWER.
                model.coBorrowerModelList.forEach { coBorrowerModel ->
                    addAll(
                        mutableListOf(
                            BorrowerFeatureItem.Header(
                                coBorrowerModel.fullName
                                    ?: owner.resourceManager.getString(SybeZaStringIds.sybeza_co_borrower_no_name),
                                when (coBorrowerModel.familyRelationshipItem) {
                                    // A spouse's subtitle states whether their income is
                                    // considered. Any other relationship gets a formatted subtitle
                                    // built from that relationship's own title string.
                                    FamilyRelationshipItem.SPOUSE ->
                                        if (coBorrowerModel.useCoBorrowerIncome)
                                            owner.resourceManager.getString(
                                                resId = SybeZaStringIds.sybeza_co_borrower_consider_co_borrower_income
                                            )
                                        else
                                            owner.resourceManager.getString(
                                                resId = SybeZaStringIds.sybeza_co_borrower_consider_not_co_borrower_income
                                            )

                                    else -> owner.resourceManager.getFormattedString(
                                        SybeZaStringIds.sybeza_co_borrower_not_spouse_subtitle,
                                        owner.resourceManager.getString(
                                            coBorrowerModel.familyRelationshipItem.titleResId
                                        )
                                    )
                                },
                                id = coBorrowerModel.id
                            ),
                            BorrowerFeatureItem.Feature(
                                type = BorrowerFeatureItemType.PERSONAL_DATA,
                                isFilled = coBorrowerModel.personalData.personalDetailsState
                                    .arePersonalDetailsFilled(),
                                id = coBorrowerModel.id
                            ),
                            BorrowerFeatureItem.Feature(
                                type = BorrowerFeatureItemType.DOCUMENTS,
                                isFilled = coBorrowerModel.requiredDocumentItems.isNullOrEmpty()
                                        || coBorrowerModel.requiredDocumentItems.all { item ->
                                    item.completed || item.isSkipable
                                },
                                id = coBorrowerModel.id
                            ),
                            BorrowerFeatureItem.Feature(
                                type = BorrowerFeatureItemType.DELETE_CO_BORROWER,
                                subtitle = if (coBorrowerModel.familyRelationshipItem == FamilyRelationshipItem.SPOUSE) {
                                    // The subtitle names the opposite income mode. A spouse
                                    // counted with income gets the "without income" text, and one
                                    // counted without income gets the "with income" text.
                                    if (coBorrowerModel.useCoBorrowerIncome)
                                        SybeZaStringIds.sybeza_item_delete_co_borrower_to_add_without_income_subtitle
                                    else
                                        SybeZaStringIds.sybeza_item_delete_co_borrower_to_add_with_income_subtitle
                                } else {
                                    // Non-spouse co-borrowers get no subtitle on the delete row.
                                    null
                                },
                                id = coBorrowerModel.id
                            )
                        ).also { list ->
                            if (coBorrowerModel.useCoBorrowerIncome)
                                // Inserting at 2 relies on the list having been built with exactly
                                // four rows just above.
                                list.add(
                                    2, BorrowerFeatureItem.Feature(
                                        type = BorrowerFeatureItemType.WORK,
                                        isFilled = coBorrowerModel.workIncome != null,
                                        id = coBorrowerModel.id
                                    )
                                )
                        }
                    )
                }
            }.toMutableList().apply {
                // The add-spouse and add-co-borrower buttons are decided independently, so either,
                // both or neither may appear. Both are appended after all co-borrower blocks.
                if (coBorrowerInteractor.isCoBorrowerRequired(
                        model, loanRequest.borrower, loanRequest.coBorrowers
                    )
                )
                    add(AddButtonItemType.AddSpouseButtonItemType())
                // isCreditUnderSurety is true only when the credit terms exist and their purpose
                // is GET_LOAN_UNDER_BAIL; a null milaRel makes it false.
                if (coBorrowerInteractor.isCoBorrowerValid(
                        borrowerModel = model,
                        borrowerEntity = loanRequest.borrower,
                        coBorrowerEntityList = loanRequest.coBorrowers,
                        isCreditUnderSurety = loanRequest.milaRel?.purpose == MortgageMilaRelEntity.Purpose.GET_LOAN_UNDER_BAIL
                    )
                )
                    add(AddButtonItemType.AddCoBorrowerButtonItemType())
                // Completeness here is checked with isDocumentsRequired, not the
                // isDocumentsComplete call used earlier to build the borrower's document list.
                val isSummaryComplete = summaryInteractor.isSummaryComplete(
                    loanRequestSummaryModel = model,
                    hasDocumentsToSign = documentsInteractor.isDocumentsRequired(loanRequest.borrower)
                )
                // isBlank treats an empty or whitespace-only saved comment as missing. The comment
                // button then appears even if the summary is incomplete, with needToAddComment set
                // to true.
                val needToAddComment = model.savedComment.isBlank()
                if (isSummaryComplete || needToAddComment)
                    add(
                        AddButtonItemType.AddCommentButtonItemType(
                            needToAddComment = needToAddComment
                        )
                    )
            }.apply {
                // Computed separately from the DOCUMENTS row's filled flag: hasCompletedSteps also
                // receives isDocumentsRequired.
                val borrowerDocumentsFilled = summaryInteractor.hasCompletedSteps(
                    requiredDocuments = model.borrowerRequiredDocumentItems,
                    hasDocumentsToSign = documentsInteractor.isDocumentsRequired(
                        borrowerEntity = loanRequest.borrower
                    )
                )
                val spouse = model.getSpouse()
                // Picks the first unfilled co-borrower in the sorted order. This can be the
                // spouse, but the spouse branch below is checked first. So this value only decides
                // the button once any spouse is filled, which makes it a different co-borrower.
                val coBorrower = model.coBorrowerModelList.firstOrNull { coBorrowerModel ->
                    !coBorrowerModel.isCoBorrowerFilled()
                }
                val employmentType = loanRequest.borrower.employmentType
                // When isWorkInfoOptional returns true, the borrower work branch is skipped even
                // if work income is not filled.
                val needAddWorkInfo = summaryInteractor.isWorkInfoOptional()
                // Exactly one next button is added, and the first matching condition wins. The
                // order is credit terms, borrower personal data, borrower work, borrower family,
                // borrower documents, missing required spouse, unfilled spouse, other unfilled
                // co-borrower, and finally send to bank.
                add(
                    when {
                        model.milaRel == null -> {
                            NextButtonItemType.FillMilaRelButton(
                                SybeZaStringIds.sybeza_credit_terms_select_button_title
                            )
                        }

                        !model.borrowerPersonalDetailsState.arePersonalDetailsFilled() -> {
                            NextButtonItemType.FillPersonalDataButton(
                                SybeZaStringIds.sybeza_continue_filling_title
                            )
                        }

                        !model.borrowerWorkIncomeFilled && !needAddWorkInfo -> {
                            NextButtonItemType.FillBorrowerWorkInfoButton(
                                SybeZaStringIds.sybeza_continue_filling_title
                            )
                        }

                        !model.borrowerFamilyDetailsFilled -> {
                            NextButtonItemType.FillBorrowerFamilyInfoButton(
                                SybeZaStringIds.sybeza_continue_filling_title
                            )
                        }

                        !borrowerDocumentsFilled -> {
                            NextButtonItemType.FillDocumentsButton(
                                SybeZaStringIds.sybeza_continue_filling_title
                            )
                        }

                        // Reached only when every borrower step is satisfied; a spouse is required
                        // by the model but none is present.
                        model.isSpouseRequired() && spouse == null -> {
                            NextButtonItemType.AddSpouseButton(
                                SybeZaStringIds.sybeza_continue_button_add_spouse
                            )
                        }

                        spouse != null && !spouse.isCoBorrowerFilled() -> {
                            when {
                                // For an unfilled spouse, personal data is asked first. Work info
                                // is asked next only when the spouse's income is used and
                                // workIncome is null. Otherwise documents are asked.
                                !spouse.personalData.personalDetailsState
                                    .arePersonalDetailsFilled() -> {
                                    NextButtonItemType.FillSpousePersonalDataButton(
                                        coBorrowerId = spouse.id,
                                        text = SybeZaStringIds.sybeza_continue_button_add_spouse_data
                                    )
                                }

                                spouse.useCoBorrowerIncome && spouse.workIncome == null -> {
                                    NextButtonItemType.FillSpouseWorkInfoButton(
                                        coBorrowerId = spouse.id,
                                        text = SybeZaStringIds.sybeza_continue_button_add_spouse_data
                                    )
                                }

                                else -> {
                                    NextButtonItemType.FillSpouseDocumentsButton(
                                        coBorrowerId = spouse.id,
                                        text = SybeZaStringIds.sybeza_continue_button_add_spouse_data
                                    )
                                }
                            }
                        }

                        coBorrower != null -> {
                            when {
                                // Same step order as for the spouse, but the button carries
                                // unfilledCoBorrowerId and the other-co-borrower text.
                                !coBorrower.personalData.personalDetailsState
                                    .arePersonalDetailsFilled() -> {
                                    NextButtonItemType.FillCoBorrowerPersonalDataButton(
                                        unfilledCoBorrowerId = coBorrower.id,
                                        text = SybeZaStringIds.sybeza_continue_button_add_other_co_borrower_data
                                    )
                                }

                                coBorrower.useCoBorrowerIncome && coBorrower.workIncome == null -> {
                                    NextButtonItemType.FillCoBorrowerWorkInfoButton(
                                        unfilledCoBorrowerId = coBorrower.id,
                                        text = SybeZaStringIds.sybeza_continue_button_add_other_co_borrower_data
                                    )
                                }

                                else -> {
                                    NextButtonItemType.FillCoBorrowerDocumentsButton(
                                        unfilledCoBorrowerId = coBorrower.id,
                                        text = SybeZaStringIds.sybeza_continue_button_add_other_co_borrower_data
                                    )
                                }
                            }
                        }

                        else -> {
                            // Reached only when credit terms exist and every borrower, spouse and
                            // co-borrower check above passed.
                            NextButtonItemType.SendToBankButton(
                                text = SybeZaStringIds.sybeza_send_to_bank_title
                            )
                        }
                    }
                )
            }
        // The new state is published before the loading flags are turned off, so the screen never
        // leaves loading without the fresh items.
        owner.updateState(LoanRequestSummaryState(model, items))
        owner.setLoading(false)
        owner.loadingState.valueChange(false)
    }
}
