/*
 * Drives the loan request summary screen for one application number. View events come in through
 * perform, are cast to LoanRequestSummaryEvent and are dispatched by handleEvent. Each branch
 * reads the current stateData snapshot to pick ids and documents, then enqueues a screen command,
 * calls the router, or launches a coroutine with an action object that receives this view model.
 * Init and the co-borrower add, delete and income branches call setLoading(true) before they
 * launch. Two derived LiveData expose the first and second co-borrower from state. confirmOtp
 * turns the active-operation result into a success screen, an error dialog or nothing.
 */
package mortgage.viewmodel

import androidx.lifecycle.MutableLiveData
import app.mortgage.mapper.DocumentItemMapper
import app.mortgage.mapper.SuccessScreenMapper
import livedata.mapValue
import livedata.updateValue
import mapping2.CoBorrowerMapper
import sybeza.resources.SybeZaStringIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.OtpV2Actions
import ru.telvoro.sybeza.domain.entity.LoanRequestSummaryEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.domain.interaction.MortgageActiveOperationInteractor
import ru.telvoro.sybeza.domain.interaction.MortgageTermSelectionInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryCoBorrowerInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryDocumentsInteractor
import ru.telvoro.sybeza.domain.interaction.SummaryInteractor
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationFilesRepository
import ru.telvoro.sybeza.domain.repo.MortgageLoanApplicationRepository
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository
import ru.telvoro.sybeza.presentation.model.bottomsheet.BottomSheetItemType
import ru.telvoro.sybeza.presentation.model.bottomsheet.documenttypes.DocumentTypeCoBorrowerDetailsModel
import ru.telvoro.sybeza.presentation.model.loanrequest.BorrowerFeatureItem
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryCommands
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryEvent
import ru.telvoro.sybeza.presentation.model.loanrequest.LoanRequestSummaryState
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * appNumber, loanApplicationRepository, summaryInteractor, resourceManager and router are internal
 * rather than private, so code in the same module, including the action objects handed this, can
 * read them. fromPromo decides what a back click does.
 */
class LoanRequestSummaryViewModel(
    viewModelConfig: ViewModelHolder,
    internal val appNumber: String,
    private val fromPromo: Boolean,
    private val isDraftAllowed: Boolean,
    private val activeOperationInteractorImpl: MortgageActiveOperationInteractor,
    internal val loanApplicationRepository: MortgageLoanApplicationRepository,
    private val loanApplicationFilesRepository: MortgageLoanApplicationFilesRepository,
    private val mortgageRequestRepository: MortgageRequestRepository,
    private val termSelectionInteractor: MortgageTermSelectionInteractor,
    internal val summaryInteractor: SummaryInteractor,
    private val summaryDocumentsInteractor: SummaryDocumentsInteractor,
    private val summaryCoBorrowerInteractor: SummaryCoBorrowerInteractor,
    private val coBorrowerEntityMapper: CoBorrowerMapper,
    private val borrowerRequiredDocumentItemMapper: DocumentItemMapper,
    internal val resourceManager: ResourceManager,
    private val clientManager: ClientManager,
    internal val router: Router,
    private val otpV2Actions: OtpV2Actions,
    private val otpV2SuccessScreenMapper: SuccessScreenMapper,
) : BaseViewModel(
    coroutineContextProvider = viewModelConfig.coroutineContextProvider,
    errorHandler = viewModelConfig.errorHandler,
) {


    /**
     * One consumer instance is shared by every launchCoroutine call in handleEvent except
     * SendToBank, which builds its own.
     */
    private val errorConsumer = ElaborationErrorConsumer(this)

    /**
     * Emits the first co-borrower model, or null when the list is empty. requireNotNull throws
     * IllegalArgumentException whenever the mapping runs while the state, its model or the list is
     * null.
     */
    val firstStateLiveData =
        state.mapValue { requireNotNull(it?.model?.coBorrowerModelList).firstOrNull() }
    /**
     * Same rule for index 1: one co-borrower gives null, and two or more give the second one.
     */
    val secondStateLiveData =
        state.mapValue { requireNotNull(it?.model?.coBorrowerModelList).getOrNull(index = 1) }
    /**
     * Main loading flag, written only through setLoading.
     */
    private val progressVisible = MutableLiveData<Boolean>()

    /**
     * Процесс загрузки результатов подписи OTP
     */
    private val resultProgressVisible = MutableLiveData<Boolean>()

    /**
     * Any CoreViewEvent that is not a LoanRequestSummaryEvent makes this cast throw
     * ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as LoanRequestSummaryEvent)
    }

    fun setLoading(visible: Boolean) {
        progressVisible.m(visible)
    }

    /**
     * Branches that launch coroutines return at once, and their results arrive later. The others
     * act synchronously on the current stateData snapshot.
     */
    internal fun handleEvent(viewEvent: LoanRequestSummaryEvent) {
        when (viewEvent) {
            LoanRequestSummaryEvent.Init -> {
                // The loader is shown before the initial state-loading coroutine starts.
                setLoading(true)
                launchCoroutine(errorConsumer, LoanSummaryStateLambda(this))
            }

            LoanRequestSummaryEvent.SelectTermsClick -> launchCoroutine(
                errorConsumer,
                MilaRelCheckAction(this)
            )

            is LoanRequestSummaryEvent.PersonalDataItemClick -> {
                val borrowerId = stateData.model.borrowerDetails.borrowerId

                openPersonalDataScreen(
                    borrowerId, viewEvent.coBorrowerId, viewEvent.isDirectly
                )
            }

            LoanRequestSummaryEvent.BorrowerFamilyInfoClick -> {
                commands enqueue LoanRequestSummaryCommands.OpenBorrowerFamilyInfoScreen(
                    borrowerId = stateData.model.borrowerDetails.borrowerId
                )
            }

            is LoanRequestSummaryEvent.WorkInfoItemClick -> {
                val borrowerId = stateData.model.borrowerDetails.borrowerId
                val coBorrowerId = viewEvent.coBorrowerId
                // Read synchronously from the repository instead of from stateData. A null summary
                // or borrower leaves employmentType null, which falls into the default branch
                // below.
                val entityLoanApplication: LoanRequestSummaryEntity? =
                    loanApplicationRepository.getLoanRequestSummary(appNumber)
                val employmentType = entityLoanApplication?.borrower?.employmentType
                // A co-borrower id always enqueues the work info command for that co-borrower,
                // whatever the main borrower's employment type is.
                if (coBorrowerId != null) {
                    commands enqueue LoanRequestSummaryCommands.OpenWorkInfoScreen(
                        borrowerId = coBorrowerId, isCoBorrower = true
                    )
                } else {
                    // For the main borrower, SELF_EMPLOYED and LAWYER go through router calls
                    // keyed by appNumber. Every other type, null included, enqueues
                    // OpenWorkInfoScreen with the borrower id.
                    when (employmentType) {
                        BorrowerEmploymentTypeEntity.SELF_EMPLOYED -> {
                            router.openSearch(appNumber)
                        }

                        BorrowerEmploymentTypeEntity.LAWYER -> {
                            router.openTermsScreen(appNumber)
                        }

                        else -> {
                            commands enqueue LoanRequestSummaryCommands.OpenWorkInfoScreen(
                                borrowerId = borrowerId, isCoBorrower = false
                            )
                        }
                    }
                }
            }

            is LoanRequestSummaryEvent.DocumentsItemClick -> {
                val borrowerId = stateData.model.borrowerDetails.borrowerId
                val coBorrowerId = viewEvent.coBorrowerId

                val isDirectly = viewEvent.isDirectly

                // Looked up by id; stays null when no co-borrower has this id.
                val coBorrowerItem =
                    stateData.model.coBorrowerModelList.firstOrNull { it.id == coBorrowerId }

                // An unknown co-borrower id yields an empty list through orEmpty, so the check
                // below skips the whole branch.
                val borrowerDocs =
                    if (coBorrowerId != null) {
                        coBorrowerItem?.requiredDocumentItems
                            .orEmpty()
                    } else {
                        stateData.model.borrowerRequiredDocumentItems
                    }

                // An empty document list means the click does nothing.
                if (borrowerDocs.isNotEmpty()) {
                    if (isDirectly) {
                        // Picks the first document that is neither completed nor skippable. For
                        // example, items [completed, skippable, pending] give the third.
                        val item = borrowerDocs.firstOrNull {
                            it.completed.not() && it.isSkipable.not()
                        } as BottomSheetItemType.RequiredDocumentItem

                        // The co-borrower id wins over the borrower id, and isCoBorrower follows
                        // from whether a co-borrower id was given.
                        router.openDocumentScreen(
                            appNumber = appNumber,
                            borrowerId = coBorrowerId ?: borrowerId,
                            typeDocument = item.code,
                            isCoBorrower = coBorrowerId != null,
                            isSecond = false,
                        )
                    } else {
                        // Null for the main borrower, so the documents are opened without
                        // co-borrower details. For a co-borrower, the presentation relationship
                        // enum maps one-to-one onto the entity enum. This exhaustive when stops
                        // compiling if FamilyRelationshipItem gains a value.
                        val coBorrowerDetailsModel = coBorrowerItem?.let {
                            DocumentTypeCoBorrowerDetailsModel(
                                coBorrowerId = it.id,
                                familyType = when (it.familyRelationshipItem) {
                                    FamilyRelationshipItem.PARENT -> {
                                        MortgageCoBorrowerEntity.FamilyRelationshipType.PARENT
                                    }

                                    FamilyRelationshipItem.CHILD -> {
                                        MortgageCoBorrowerEntity.FamilyRelationshipType.CHILD
                                    }

                                    FamilyRelationshipItem.SIBLING -> {
                                        MortgageCoBorrowerEntity.FamilyRelationshipType.SIBLING
                                    }

                                    FamilyRelationshipItem.SPOUSE -> {
                                        MortgageCoBorrowerEntity.FamilyRelationshipType.SPOUSE
                                    }

                                    FamilyRelationshipItem.CIVIL_SPOUSE -> {
                                        MortgageCoBorrowerEntity.FamilyRelationshipType.CIVIL_SPOUSE
                                    }
                                }
                            )
                        }

                        router.openCoBorrowerDocuments(
                            documents = borrowerDocs,
                            coBorrowerDetailsModel = coBorrowerDetailsModel,
                        )
                    }
                }
            }

            is LoanRequestSummaryEvent.OpenLoadFile -> {
                // Same id rule as the direct document path: a co-borrower id from the event's
                // details model replaces the borrower id and sets isCoBorrower.
                router.openDocumentScreen(
                    appNumber = appNumber,
                    borrowerId = viewEvent.coBorrowerDetailsModel?.coBorrowerId
                        ?: stateData.model.borrowerDetails.borrowerId,
                    typeDocument = viewEvent.documentType,
                    isCoBorrower = viewEvent.coBorrowerDetailsModel?.coBorrowerId != null,
                    isSecond = false,
                )
            }

            LoanRequestSummaryEvent.BackClick -> {
                // With fromPromo the back stack is popped. Otherwise a command asks the screen to
                // go back to the promo screen.
                if (fromPromo) {
                    router.popBackStack()
                } else {
                    commands enqueue LoanRequestSummaryCommands.BackToPromoScreen
                }
            }

            LoanRequestSummaryEvent.SendToBank -> {
                // Uses a fresh error consumer instead of the shared errorConsumer, and does not
                // show the loader first.
                launchCoroutine(
                    ElaborationErrorConsumer(this@LoanRequestSummaryViewModel),
                    RefreshAction(this)
                )
            }

            LoanRequestSummaryEvent.DeleteDraft -> {
                // The router receives an action object built with this view model.
                router.openCustomScreen(CaseDispatchLambda(this))
            }

            LoanRequestSummaryEvent.AddSpouseClick -> {
                // Passes the spouse co-borrower's useCoBorrowerIncome flag, or null when the list
                // has no spouse.
                router.showProgress(coBorrowerModel = stateData.model.coBorrowerModelList
                    .firstOrNull { it.familyRelationshipItem == FamilyRelationshipItem.SPOUSE }?.useCoBorrowerIncome)
            }

            is LoanRequestSummaryEvent.DeleteCoBorrowerClick -> {
                val coBorrowerId = viewEvent.coBorrowerId
                // The loader is shown before the delete coroutine starts.
                setLoading(true)
                launchCoroutine(errorConsumer, DeleteCoBorrowerAction(this, coBorrowerId))
            }

            is LoanRequestSummaryEvent.UseCoBorrowersIncome -> {
                val useCoBorrowersIncome = viewEvent.useCoBorrowersIncome
                // The loader is shown before the income-flag coroutine starts.
                setLoading(true)
                launchCoroutine(
                    errorConsumer,
                    LinkSpouseAction(this, useCoBorrowersIncome)
                )
            }

            is LoanRequestSummaryEvent.CollapseGroupClick -> {
                // Flips isCollapsed on the header and the features whose coBorrowerId matches, and
                // leaves other items unchanged. Header and features are flipped independently, so
                // they stay in step only if they start equal. For example, a header and its
                // features that are all collapsed all become expanded.
                val coBorrowerId = viewEvent.coBorrowerId
                val newItems = stateData.items.map { item ->
                    when {
                        item is BorrowerFeatureItem.Header && item.coBorrowerId == coBorrowerId -> {
                            item.copy(isCollapsed = item.isCollapsed.not())
                        }

                        item is BorrowerFeatureItem.Feature && item.coBorrowerId == coBorrowerId -> {
                            item.copy(isCollapsed = item.isCollapsed.not())
                        }

                        else -> item
                    }
                }

                // Passes a new state holding a shallow data-class copy of the model and the
                // rebuilt item list.
                updateState(LoanRequestSummaryState(stateData.model.copy(), newItems))
            }

            LoanRequestSummaryEvent.AddCoBorrowerItemClick -> {
                // Only clears the router back stack; no state changes here.
                router.clearBackStack()
            }

            is LoanRequestSummaryEvent.AddCoBorrower -> {
                val relationshipItem = viewEvent.relationshipItem
                // The loader is shown before the add coroutine starts.
                setLoading(true)
                launchCoroutine(
                    errorConsumer,
                    AddCoBorrowerLambda(this@LoanRequestSummaryViewModel, relationshipItem)
                )
            }

            LoanRequestSummaryEvent.AddCommentItemClick -> {
                // Pre-fills the comment screen with the comment stored in the model.
                commands enqueue LoanRequestSummaryCommands.OpenRequestCommentScreen(
                    commentText = stateData.model.savedComment
                )
            }
        }
    }

    /**
     * Подтверждение OTP, получение результа его применения
     * @see otpV2Actions
     */
    suspend fun confirmOtp() {
        val otpResultProgress: MutableLiveData<Boolean> = resultProgressVisible
        // The result is fetched with appNumber as the operation id. Success, Failed and Cancelled
        // are tested one after another, and each hides the result progress.
        val result: OtpConfirmationResult =
            activeOperationInteractorImpl.checkActiveOperation(operationId = appNumber)

        if (result is OtpConfirmationResult.Success) {
            otpResultProgress.updateValue(false)
            val successScreenParams: SuccessScreenParams? = result.successScreenParams

            // A success without screen params only hides the progress and shows nothing.
            if (successScreenParams != null) {
                val mapper: SuccessScreenMapper = otpV2SuccessScreenMapper
                val successScreenModel = mapper
                    .withConveyorAnimation(uiModel = successScreenParams)
                otpV2Actions.showSuccessScreen(successScreenModel)
            }
        }

        if (result is OtpConfirmationResult.Failed) {
            otpResultProgress.updateValue(false)

            // On failure, the error snackbar dialog is opened by its string id.
            router.openDialogById(
                dialogId = SybeZaStringIds.sybeza_snackbar_error
            )
        }

        if (result is OtpConfirmationResult.Cancelled) {
            otpResultProgress.updateValue(false)
        }
    }

    /**
     * Direct mode opens the first unfinished step. Personal data filled but passport missing opens
     * passport data. Personal data filled but address missing opens address data. Anything else
     * opens the personal data screen. For example, personal=true, passport=true, address=false
     * goes to address data. Non-direct mode opens the confirmation route for the same id.
     */
    private fun openPersonalDataScreen(borrowerId: String, coBorrowerId: String?, isDirectly: Boolean) {
        if (isDirectly) {
            // When no co-borrower matches, or the match has no personal data, the main borrower's
            // personal details state is used.
            val coBorrowerPersonalDetailsState = stateData.model.coBorrowerModelList
                .find { it.id == coBorrowerId }?.personalData?.personalDetailsState

            val personalDetailsState = coBorrowerPersonalDetailsState
                ?: stateData.model.borrowerPersonalDetailsState
            if (personalDetailsState.personalDataFilled && personalDetailsState.passportDataFilled.not()) {
                commands enqueue LoanRequestSummaryCommands.OpenPassportDataFragment(
                    borrowerId = coBorrowerId ?: borrowerId,
                    isCoBorrower = coBorrowerId != null,
                )
            } else if (personalDetailsState.personalDataFilled && personalDetailsState.addressDataFilled.not()) {
                commands enqueue LoanRequestSummaryCommands.OpenAddressDataFragment(
                    borrowerId = coBorrowerId ?: borrowerId,
                    isCoBorrower = coBorrowerId != null,
                )
            } else {
                commands enqueue LoanRequestSummaryCommands.OpenDirectlyPersonalDataScreen(
                    borrowerId = coBorrowerId ?: borrowerId,
                    isCoBorrower = coBorrowerId != null
                )
            }
        } else {
            router.openConfirmation(appNumber, coBorrowerId ?: borrowerId, coBorrowerId != null)
        }
    }
}
