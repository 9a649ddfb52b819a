/*
 * Drives an open-dispute survey screen. It starts in Loading, and construction immediately loads
 * the survey for the selected transactions and maps it into screen state. After that, perform
 * turns each UI event into router navigation, state transformations or repository calls, and the
 * mapped response replaces the state. Mutable fields hold the current transaction selection and
 * history pagination counters, and later survey requests use them. Survey, submission and history
 * work runs under a primary error-handler key, while attachment upload and deletion run under a
 * secondary one. Only the most recent upload job is tracked, so it can be cancelled.
 */
package app.dispute.mapping

import android.net.Uri
import app.dispatch9.CoroutinesDispatcherProvider
import app.talbenia.TalbeNiaStrings
import app.dispute.survey.findStatusField
import app.dispute.survey.withoutSuggestedAttachments
import app.dispute.TalbeNiaChecks
import app.dispute.TalbeNiaDeps
import app.money.isSameAmount
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import dispute.survey.DisputeSurveyAnswerMapper
import dispute.survey.MapperDependencies
import dispute.survey.ScreenParamsMapper
import dispute.survey.TransactionSelectionStateMapper
import kotlinx.coroutines.Job
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.talbenia.FilePickerActions
import ru.telvoro.talbenia.domain.entity.DisputeSelectionScreenDataEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType
import ru.telvoro.talbenia.domain.entity.TalbeNia
import ru.telvoro.talbenia.domain.entity.InputTransactionEntity
import ru.telvoro.talbenia.domain.repo.TalbeNiaRepository
import ru.telvoro.talbenia.infrastructure.UploadFileManager
import ru.telvoro.talbenia.infrastructure.analytics.DisputeAnalyticsEventHandler
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyExceptionMapper
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyInfoEntityMapper
import ru.telvoro.talbenia.presentation.mapper.DisputeUploadsExceptionMapper
import ru.telvoro.talbenia.presentation.model.BottomSheetTypeModel
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaScreenParams
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.PaginationState
import ru.telvoro.talbenia.presentation.model.ResultType
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyFieldAttribute
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.talbenia.presentation.model.TransactionHistoryItem
import ru.telvoro.talbenia.presentation.model.ValidationState
import ru.telvoro.talbenia.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification

/** View model for open dispute screen providing chat and manual transactions selection options */
class TalbeNiaViewModel(
    val talbeNia: TalbeNia,
    val router: Router,
    internal val repo: TalbeNiaRepository,
    private val startSurveyUseCase: TalbeNiaDeps,
    private val surveyMapper: DisputeSurveyInfoEntityMapper,
    private val answerMapper: DisputeSurveyAnswerMapper,
    val transactionHistoryMapper: MapperDependencies,
    private val surveyErrorsMapper: DisputeSurveyExceptionMapper,
    private val uploadsErrorsMapper: DisputeUploadsExceptionMapper,
    internal val analytics: DisputeAnalyticsEventHandler,
    private val uploadsManager: UploadFileManager,
    private val filePickerV2Actions: FilePickerActions,
    private val talbeNiaInteractor: TalbeNiaChecks,
    private val transactionSelectionStateMapper: TransactionSelectionStateMapper,
    private val transactionStatusScreenMapper: ScreenParamsMapper,
    val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    dispatcherProvider: CoroutinesDispatcherProvider,
) : BaseViewModel<TalbeNiaState, TalbeNiaEvent>(
    initialState = TalbeNiaState.Loading,
    dispatcherProvider = dispatcherProvider,
) {

    private companion object {

        /** Default index in list */
        const val DEFAULT_INDEX = 0
    }

    /** Data of the transaction selection screen */
    var selectionScreenData: DisputeSelectionScreenDataEntity? = null

    /** List of transactions selected for input */
    var selectedTransactions = listOfNotNull((talbeNia as? TalbeNia.History)?.inputTransactionEntity)

    /** First transaction that starts corresponding dispute */
    val initialTransaction = selectedTransactions.firstOrNull()

    /** Job responsible for attachments upload */
    private var attachmentUploadJob: Job? = null

    /** Transactions history pagination offset */
    var pageOffset = 0

    /**  Last known loaded page */
    var lastLoadedPage = 0

    /** Total loaded transactions from history selection */
    var loadedCount = 0

    // region Coroutine keys
    /** Error handler for main job */
    private val primaryCoroutineKey = ErrorHandler(this, 0)

    /** Error handler for supplementary job */
    private val secondaryCoroutineKey = ErrorHandler(this, 1)
    // endregion Coroutine keys

    init {
        // The survey source is tracked before the first load is started.
        analytics.trackSurveySource(talbeNia.source)
        // Starts the network load during construction, so the view model begins fetching as soon
        // as it exists.
        loadInitialData()
    }

    /**
     * Checks that [entity] is on the card of the initial transaction, is not the initial transaction itself
     * and is not among the already disputed transactions
     */
    private fun isTransactionSelectable(entity: InputTransactionEntity): Boolean {
        // With no initial transaction, for example a non-History entry, no transaction can be
        // selected.
        val initial = initialTransaction ?: return false
        val selectionData = selectionScreenData
        val sameCard = entity.cardId == initial.cardId
        // Without identifiers transactions are compared by their details
        val sameTransaction =
            if (!TalbeNiaChecks.hasAnyId(entity) && !TalbeNiaChecks.hasAnyId(initial)) {
                // Used only when neither transaction has any identifier. Every listed detail must
                // match, and amounts are compared with isSameAmount rather than plain equality.
                entity.cardId == initial.cardId &&
                    entity.mcc == initial.mcc &&
                    entity.merchant?.rawName == initial.merchant?.rawName &&
                    isSameAmount(entity.amount.amount, initial.amount.amount) &&
                    entity.amount.currencyId == initial.amount.currencyId &&
                    entity.operationDate == initial.operationDate
            } else {
                // When either side has an identifier, a match on any one of the three ids counts
                // as the same transaction.
                TalbeNiaChecks.isSameId(entity.primeId, initial.primeId) ||
                    TalbeNiaChecks.isSameId(entity.transactionId, initial.transactionId) ||
                    TalbeNiaChecks.isSameId(entity.tranzaxisId, initial.tranzaxisId)
            }
        val disputed = selectionData?.disputedTransactions
        // True when there is no screen data or no disputed list. Otherwise no disputed entry may
        // match, using the same id-or-details rule as above.
        val notDisputed = selectionData == null || disputed.isNullOrEmpty() || disputed.none { disputedTransaction ->
            if (!TalbeNiaChecks.hasAnyId(entity) && !TalbeNiaChecks.hasAnyId(disputedTransaction)) {
                val info = disputedTransaction.transactionInfo
                // Disputed entries are compared against the card id of the selection screen data,
                // not the initial transaction's card.
                entity.cardId == selectionData.cardId &&
                    entity.mcc == info.mcc &&
                    entity.merchant?.rawName == info.merchantDescription &&
                    isSameAmount(entity.amount.amount, info.amount) &&
                    entity.amount.currencyId == info.currencyId &&
                    entity.operationDate == info.operationDate
            } else {
                TalbeNiaChecks.isSameId(entity.primeId, disputedTransaction.primeId) ||
                    TalbeNiaChecks.isSameId(entity.transactionId, disputedTransaction.transactionId) ||
                    TalbeNiaChecks.isSameId(entity.tranzaxisId, disputedTransaction.tranzaxisId)
            }
        }
        // For example, a transaction on the same card with a different primeId that appears in no
        // disputed entry is selectable. The initial transaction itself, or one on another card, is
        // not.
        return sameCard && !sameTransaction && notDisputed
    }

    /** Shows loading and loads the dispute data for the selected transactions */
    private fun loadInitialData() {
        // Loading is shown before the coroutine starts. This method is reused for retry and after
        // a new selection is confirmed.
        updateState(TalbeNiaState.Loading)
        launchCoroutine(primaryCoroutineKey) {
            // Sends the current selectedTransactions, so callers reassign that list before calling
            // this method to change what is requested.
            val survey = startSurveyUseCase(talbeNia, selectedTransactions)
            updateState(surveyMapper.toUi(survey))
        }
    }

    /** Process [TalbeNiaEvent] by navigating to proper screens and call related use cases */
    override fun perform(viewEvent: TalbeNiaEvent) {
        when (viewEvent) {
            is TalbeNiaEvent.SurveyOptionChosen -> {
                val field = viewEvent.field
                val choice = viewEvent.choice
                val id = viewEvent.choice.id
                // Additional screen bound to the chosen option
                val attribute = viewEvent.field.attributes.firstOrNull {
                    // Only an attribute named additionalScreen whose relatedChoiceId equals the
                    // chosen choice id counts. Without one, the answer is applied directly.
                    it.name == "additionalScreen" && it.relatedChoiceId == id
                }
                handleChoiceSelected(attribute, field, choice)
            }
            is TalbeNiaEvent.FilePickerRequested -> {
                // Null when there is no content or no attachment-type field, and in that case the
                // request is ignored.
                val attachments = getAttachments()
                if (attachments != null) {
                    // At most 5 attachments are allowed
                    if (attachments.size < 5) {
                        // Selected files are passed to uploadAttachment, and the last lambda is
                        // left empty.
                        filePickerV2Actions.pickFiles(
                            uploadsManager.getFilePickerConfig(),
                            ::uploadAttachment,
                        ) { }
                    } else {
                        router.openMainScreen()
                    }
                }
            }
            is TalbeNiaEvent.RetryAttachmentUpload -> {
                val uuidLocal = viewEvent.uuidLocal
                val surveyId = getStateData().contentOrNull?.survey?.surveyId
                val attachments = getAttachments()
                if (attachments != null) {
                    // The uri can be null when no attachment has this uuidLocal, and it is passed
                    // on as null.
                    val fileUri = attachments.find { it.uuidLocal == uuidLocal }?.uri
                    if (surveyId != null) {
                        // Only one upload job is tracked, so a retry cancels whatever upload is
                        // currently tracked before starting a new one.
                        attachmentUploadJob?.cancel()
                        attachmentUploadJob =
                            launchCoroutine(secondaryCoroutineKey) {
                                uploadsManager.upload(surveyId, attachments, uuidLocal, fileUri)
                            }
                    }
                }
            }

            is TalbeNiaEvent.CancelAttachmentUpload -> {
                val uuidLocal = viewEvent.uuidLocal
                // Cancels the tracked job and removes the local attachment from state. Passing
                // false means the removal is applied only while the state has content.
                attachmentUploadJob?.cancel()
                updateAttachmentState({ it.attachmentRemoved(uuidLocal) }, false)
            }
            is TalbeNiaEvent.DeleteAttachment -> {
                val uuidRemote = viewEvent.uuidRemote
                val surveyId = getStateData().contentOrNull?.survey?.surveyId
                if (surveyId != null) {
                    // No state change is made here. The deletion runs under the secondary key and
                    // is skipped when there is no survey id.
                    launchCoroutine(secondaryCoroutineKey) {
                        repo.deleteAttachment(surveyId, uuidRemote)
                    }
                }
            }
            is TalbeNiaEvent.CloseBottomFragment -> router.closeScreen()
            is TalbeNiaEvent.TransactionPreviewPressed -> initialTransaction?.let { router.openInputTransaction(it) }
            // Multiple selection
            is TalbeNiaEvent.TransactionMultiplePreviewPressed -> {
                // The multiple-selection state is stored before the confirmation screen opens.
                postStateUpdate { it.multipleTransactionSelectedState() }
                router.openTalbeNiaConfirmation(TalbeNiaScreenParams(talbeNia))
            }
            is TalbeNiaEvent.DisputeMultiplePressed -> {
                val content = getStateData().contentOrNull
                val preview = content?.transactionsPreview?.transactions?.firstOrNull()
                // Requires the initial transaction, content and at least one preview transaction.
                // Only the first preview transaction is sent with the survey.
                if (initialTransaction != null && content != null && preview != null) {
                    launchCoroutine(primaryCoroutineKey) {
                        updateState(surveyMapper.toUi(repo.startMultipleDispute(content.survey, preview)))
                    }
                }
            }
            is TalbeNiaEvent.HistoryItemPressed -> {
                with(viewEvent) {
                    // Unselected of a history item
                    if (item.isSelected) {
                        // Unselecting returns early, so the selection limit is never applied when
                        // removing an item.
                        updateState { state -> state.transformTransactions { setSelected(item, false) } }
                        return
                    }
                    val selectionStateOrNull = getStateData().transactionSelectionOrNull
                    val currentSelected = selectionStateOrNull?.selected
                    if (currentSelected != null) {
                        val limitTransactions = selectionScreenData?.limitTransactions
                        // Limit selection
                        if (limitTransactions != null && currentSelected == limitTransactions) {
                            val message = resourceManager.getFormattedString(
                                TalbeNiaStrings.talbenia_limit_transactions,
                                currentSelected,
                            )
                            notificationInteractor.showTopNotification(
                                message,
                                Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                            )
                            return
                        }
                    }
                    // Updated list of history items
                    updateState { state -> state.transformTransactions { setSelected(item, true) } }
                }
            }
            // Strings and screens
            is TalbeNiaEvent.ContinuePressed -> {
                // The continue-loading state is set before the validity check runs.
                postStateUpdate { it.loadingContinueState() }
                val fields = getStateData().contentOrNull?.survey?.fields
                // Submit the survey only when all fields are valid
                if (fields != null && fields.all { it.validation == ValidationState.VALID }) {
                    submitSurvey()
                }
            }
            is TalbeNiaEvent.OnBackPressCalled -> {
                analytics.trackSurveyOpened()
                router.navigateBack()
            }
            is TalbeNiaEvent.BackArrowPressed -> {
                // On the transaction selection or loading state the screen is simply left.
                // Otherwise the previous survey step is requested, and nothing happens without a
                // survey id.
                if (getStateData().isTransactionSelection || getStateData().isLoading) {
                    router.navigateBack()
                } else {
                    getStateData()
                        .contentOrNull
                        ?.survey
                        ?.surveyId
                        ?.let { surveyId ->
                            updateState(TalbeNiaState.Loading)
                            launchCoroutine(primaryCoroutineKey) {
                                updateState(surveyMapper.toUi(repo.getPreviousSurvey(surveyId)))
                            }
                        }
                }
            }
            is TalbeNiaEvent.ResultRetryPressed -> loadInitialData()
            is TalbeNiaEvent.ResultMainPressed -> {
                getStateData()
                    .resultOrNull
                    ?.type
                    ?.let { type ->
                        analytics.trackSurveyOpened()
                        // Only DISPUTE_IN_CHAT goes to openMelriRen, and every other result type
                        // opens history. Nothing happens when the state holds no result.
                        if (type != ResultType.DISPUTE_IN_CHAT) {
                            router.openHistory()
                        } else {
                            router.openMelriRen()
                        }
                    }
            }
            is TalbeNiaEvent.ClosePressed -> {
                // The question id is tracked only when content is present, and then the opened
                // event is tracked in every case.
                getStateData()
                    .contentOrNull
                    ?.survey
                    ?.let { analytics.trackQuestionAnswered(it.questionId) }
                analytics.trackSurveyOpened()
                router.openHistory()
            }
            // Interval selection
            is TalbeNiaEvent.ActiveFieldChanged -> {
                val field = viewEvent.field
                // Open bottom sheet type used for corresponding type of field type
                val bottomSheetModel = when (field.type) {
                    DisputeSurveyFieldType.DATE -> BottomSheetTypeModel.DatePickerSingle
                    DisputeSurveyFieldType.DATE_RANGE -> BottomSheetTypeModel.DatePickerRange
                    DisputeSurveyFieldType.BOTTOM_SHEET -> BottomSheetTypeModel.GenericSelection
                    else -> null
                }
                postStateUpdate { it.activeFieldChanged(field, bottomSheetModel) }
                // Open field for editing
                if (bottomSheetModel != null) router.openTalbeNiaConfirmation(TalbeNiaScreenParams(talbeNia))
            }
            is TalbeNiaEvent.DatePeriodSelected -> postStateUpdate { it.datePeriodSelected(viewEvent) }
            is TalbeNiaEvent.DisputeSelectedPressed -> {
                getStateData().transactionSelectionOrNull?.let {
                    // Keeps selected operations that have a non-null base transaction. History
                    // headers or other item kinds are dropped by filterIsInstance.
                    val selected = it.additional
                        .filterIsInstance<TransactionHistoryItem.Operation>()
                        .filter { operation -> operation.isSelected }
                        .mapNotNull { operation -> operation.base }
                    // The initial transaction always comes first, and the pagination counters are
                    // reset before the survey is reloaded with the new list.
                    selectedTransactions = listOfNotNull(initialTransaction) + selected
                    lastLoadedPage = 0
                    loadedCount = 0
                    pageOffset = 0
                    loadInitialData()
                }
            }
            is TalbeNiaEvent.DatePickerBottomButtonPressed -> router.closeScreen()
            // History selection
            is TalbeNiaEvent.NextHistoryPageRequested -> {
                val selection = getStateData().transactionSelectionOrNull
                // Loading is requested only from IDLE with more pages available, which prevents
                // overlapping page requests.
                if (selection != null &&
                    selection.paginationState == PaginationState.IDLE &&
                    selection.canPaginate
                ) {
                    loadMoreHistory()
                }
            }
            // Fallback behaviour
            is TalbeNiaEvent.TransactionNotFoundPressed -> {
                // Nothing opens while selectionScreenData or its screen is null.
                selectionScreenData?.screen?.let {
                    router.openTalbeNiaStatus(transactionStatusScreenMapper.toScreenParams(it))
                }
            }
            is TalbeNiaEvent.ChatRequested -> router.openMelriRen()
            // Status screen
            is TalbeNiaEvent.StatusScreenButtonPressed -> {
                val button = viewEvent.button
                // In Content state the button acts as an answer to the status field. In any other
                // state it opens the button's deeplink, if it has one.
                if (getStateData() is TalbeNiaState.Content) {
                    val buttonField = getStateData().contentOrNull?.survey?.fields?.findStatusField()
                    if (buttonField != null) {
                        // A null choiceId becomes -1, and the field title is used as the choice
                        // label.
                        val buttonChoice = SurveyChoice(button.choiceId ?: -1, buttonField.title)
                        // Unlike SurveyOptionChosen, this takes the first additionalScreen
                        // attribute without checking relatedChoiceId.
                        val additionalScreenAttribute = buttonField.attributes.firstOrNull { it.name == "additionalScreen" }
                        handleChoiceSelected(additionalScreenAttribute, buttonField, buttonChoice)
                    }
                } else {
                    button.deeplink?.let { router.openUrl(it) }
                }
            }
            is TalbeNiaEvent.ConfirmationAccepted -> {
                val choice = viewEvent.choice
                val field = viewEvent.field
                // Applies the choice without an attribute, closes the confirmation screen and
                // submits right away for submit-on-select fields, like the direct branch of
                // handleChoiceSelected.
                postStateUpdate { it.choiceSelected(field, choice) }
                router.closeScreen()
                if (field.submitOnSelect) {
                    submitSurvey()
                }
            }
        }
    }

    /** Handle SurveyQuestionField answer selection, if additional screen is available, opens it, and entered data will be saved, if not the answer will be pushed */
    private fun handleChoiceSelected(attribute: SurveyFieldAttribute?, field: SurveyQuestionField, choice: SurveyChoice) {
        // With an additional screen, the choice is stored together with its attribute and the
        // confirmation screen opens. Submission is then left to the later confirmation event.
        if (attribute != null) {
            postStateUpdate { it.choiceSelected(field, choice, attribute) }
            router.openTalbeNiaConfirmation(TalbeNiaScreenParams(talbeNia))
            return
        }
        postStateUpdate { it.choiceSelected(field, choice) }
        router.closeScreen()
        // Special flow that allows survey submitting on choice selection
        if (field.submitOnSelect) {
            submitSurvey()
        }
    }

    // region Status screen
    /** Submits the current survey content */
    private fun submitSurvey() {
        // Without content there is nothing to submit. The captured content is what gets mapped
        // into the answer, not the loading state set below.
        val contentState = getStateData().contentOrNull ?: return
        // Picks the loading indicator: a plain button takes priority, then status-screen buttons,
        // and otherwise the whole screen shows Loading.
        when {
            contentState.button != null -> postStateUpdate { it.statusButtonLoadingState() }
            contentState.statusScreen?.buttons != null -> {
                postStateUpdate { it.statusLoadingContinueState() }
            }
            else -> updateState(TalbeNiaState.Loading)
        }
        launchCoroutine(primaryCoroutineKey) {
            // The mapped repository response, either the next survey step or a result, replaces
            // the state.
            updateState(surveyMapper.toUi(repo.sendAnswer(answerMapper.toDomain(contentState))))
        }
    }
    // endregion Status screen

    // region Attachmnets
    internal fun uploadAttachment(uris: List<Uri>) {
        // Skipped without a survey id or an attachment field. The new job becomes the tracked one,
        // so later cancel events target it.
        val surveyId = getStateData().contentOrNull?.survey?.surveyId
        val attachments = getAttachments()
        if (surveyId != null && attachments != null) {
            attachmentUploadJob = launchCoroutine(secondaryCoroutineKey) {
                uploadsManager.upload(surveyId, attachments, uris)
            }
        }
    }

    /** Attachments of the first attachment-type survey field */
    private fun getAttachments(): ArrayList<DisputeSurveyAttachment>? =
        getStateData()
            .contentOrNull
            ?.survey
            ?.fields
            ?.firstOrNull { it.type.isAttachmentType() }
            ?.attachments
            ?.withoutSuggestedAttachments()

    /**
     * Updates the state with an attachment [action]
     *
     * @param action A function representing the state update action to be executed.
     */
    fun updateAttachmentState(
        action: (TalbeNiaState) -> TalbeNiaState,
        checkFileSize: Boolean,
    ) = postStateUpdate { state ->
        if (checkFileSize || state.contentOrNull != null) {
            action(state)
        } else state
    }
    // endregion Attachmnets

    override fun onCleared() {
        // Tracks the current question id when content exists, then cancels the tracked upload
        // before the base cleanup.
        getStateData().contentOrNull?.survey?.let { survey ->
            analytics.trackValidationError(survey.questionId)
        }
        attachmentUploadJob?.cancel()
        super.onCleared()
    }

    // region History
    /** Load more transactions pages for selection list */
    fun loadMoreHistory() {
        // The current list is copied before launching, so the fetched page is appended to that
        // snapshot and then replaces additional.
        val previousAdditional = getStateData()
            .transactionSelectionOrNull
            ?.additional
            .orEmpty()
            .toMutableList()
        launchCoroutine(primaryCoroutineKey) {
            // Requests history at the current pageOffset and maps it to UI items before it is
            // appended.
            previousAdditional += transactionHistoryMapper.toUi(repo.getTransactionHistory(pageOffset))
            updateState { state -> state.transformTransactions { copy(additional = previousAdditional) } }
        }
    }
    // endregion History

    private fun postStateUpdate(function: (TalbeNiaState) -> TalbeNiaState) {
        // A thin wrapper that passes the transformation to updateState.
        updateState { state -> function(state) }
    }
}
