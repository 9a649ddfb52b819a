/*
 * Drives a transaction details screen. It gets one transaction, either passed in or fetched by
 * operation id and uuid, picks a screen mapper by operation type and subtype, and publishes the
 * mapped cell models as Content state. A banner, either supplied at construction or requested in
 * the background, is inserted into that cell list. View events arrive through perform, which
 * navigates, calls interactors and logs each action to analytics through trackEvent. The
 * transaction and banner fields are the shared state: most handlers read the transaction, and
 * several require it to be loaded before they run.
 */
package transactiondetails2

import androidx.lifecycle.viewModelScope
import app.pellaza.PellaZaViewModelConfig
import app.producthistory.StringIds
import app.transactions.details.DetailsActionsModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.domain.entity.OperationTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.getSwiftTrackerReferenceOrNull
import ru.telvoro.dorlevan.domain.interactor.TransactionBannersSInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionHistoryInteractor
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.infrastructure.analytics.TransactionHistoryAmplitudeAnalytics
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.C2CScreenMapper
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransfersScreenMapper
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsEvent
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsScreenModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router
import ru.telvoro.uiext.nonNullString

/**
 * The constructor arguments fix where the transaction comes from and the analytics context (list
 * config, listPosition, statusFlag) for the whole life of the screen. Each screen mapper is
 * wrapped in Lazy and only read through value in the branch of showTransaction that picks it. The
 * banner argument is a var because it doubles as the cache for a banner loaded later.
 */
class TransactionDetailsViewModel(
    viewModelConfig: PellaZaViewModelConfig,
    transaction: TransactionEntity?,
    private val operationId: String?,
    private val operationUuid: String?,
    internal val listPosition: Int,
    internal val statusFlag: Boolean?,
    private val transactionListConfig: TransactionListConfig,
    private var banner: ElbeVelEntity?,
    private val transactionHistoryInteractor: TransactionHistoryInteractor,
    private val transactionOptionsInteractor: TransactionOptionsInteractor,
    private val transactionBannersSInteractor: TransactionBannersSInteractor,
    private val defaultScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.DefaultScreen>>,
    private val c2cScreenMapper: Lazy<C2CScreenMapper>,
    private val cardScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.CardScreen>>,
    private val transfersMapper: Lazy<TransfersScreenMapper>,
    private val transfersLegalMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.TransfersLegalScreen>>,
    private val transfersForeignMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.TransfersForeignScreen>>,
    private val sbpScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.SbpScreen>>,
    private val paymentServiceMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.PaymentServiceScreen>>,
    private val loanScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.LoanScreen>>,
    private val brokerMoneyInOutScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.BrokerMoneyInOutScreen>>,
    private val cylaFenScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.CylaFenScreen>>,
    private val incompleteScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.IncompleteScreen>>,
    private val transactionDetailsMapCommon: TransactionDetailsMapCommon,
    private val puhRaifScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.PuhRaifScreen>>,
    private val a3ScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.A3Screen>>,
    private val cashbackScreenMapper: Lazy<CoreMapper<TransactionEntity, TransactionDetailsScreenModel.CashbackScreen>>,
    private val router: Router,
    internal val detailsActionRouter: DetailsActionRouter,
    private val amplitudeAnalytics: TransactionHistoryAmplitudeAnalytics,
    private val bannerActions: BannerActions,
    private val resourceManager: ResourceManager,
) : BaseViewModel<TransactionDetailsState, TransactionDetailsEvent>(
    coroutineScope = viewModelConfig.coroutineScope,
    dispatchers = viewModelConfig.dispatchers,
) {

    // The transaction currently shown. It is null until showTransaction runs, which is the only
    // place it is assigned. The constructor parameter with the same name is a separate value and
    // is read only in init.
    internal var transaction: TransactionEntity? = null

    // The collector started by the last HelpEvent. It is kept so the next HelpEvent can cancel it,
    // leaving at most one active subscription to the categories flow.
    private var helpJob: Job? = null

    init {
        // Only one source is used, checked in this order. A supplied transaction is shown at once.
        // Otherwise both ids start a fetch in a coroutine. With neither, the dialog is dismissed
        // because there is nothing to show. Having only one of the two ids counts as having
        // neither.
        when {
            transaction != null -> {
                showTransaction(transaction)
            }
            operationId != null && operationUuid != null -> {
                launchCoroutine(
                    coroutineExceptionHandler = { },
                    onLaunch = {
                        showTransaction(transactionHistoryInteractor.getTransaction(operationId, operationUuid))
                    }
                )
            }
            else -> {
                router.dismissDialog()
            }
        }
    }

    // Returns a new list with the banner cell inserted and leaves the input list unmodified. With
    // the header at index 0 of five models, the banner lands at index 1. With no header and three
    // models, lastIndex is 2, so it goes to index 3, the end. With an empty list, lastIndex is -1
    // and the banner becomes the only item.
    fun addBannerToModels(
        banner: ElbeVelEntity,
        models: List<DelegateAdapter.ItemType>
    ): List<DelegateAdapter.ItemType> {
        bannerActions.onBannerClick(banner, BannerDisplayPointEntity.TRANSACTION_DETAILS)
        val list = models.toMutableList()
        val bannerModel = transactionDetailsMapCommon.createBannerModel(banner)
        // The banner goes right after the header, or at the end when there is no header
        val headerModelIndex = models.indexOfFirst {
            it is TransactionDetailsModel.CellDetailModel.HeaderModel
        }.let {
            if (it != -1) {
                it
            } else {
                models.lastIndex
            }
        }
        list.add(headerModelIndex + 1, bannerModel)
        return list
    }

    // Stores the transaction, logs the selection, maps it to a screen model and publishes Content
    // state. It is called directly from init, from the fetch in init and from RetryClick. Each
    // call logs the selection again and rebuilds the whole cell list, replacing whatever the
    // previous state held.
    fun showTransaction(transaction: TransactionEntity) {
        this.transaction = transaction
        val transactionDetailsScreenModel = with(transaction) {
            amplitudeAnalytics.logTransactionSelected(
                tab = transactionListConfig,
                posScrollList = listPosition,
                operationCode = operationSubtypeRaw,
                isLoaded = statusFlag,
                operationDate = date
            )
            // The first matching branch wins, so the order matters. A CARD operation with a c2c
            // subtype gets the C2C screen before the general CARD branch can take it. A foreign
            // currency ACCOUNT transfer is caught before any subtype group is tested. The C2C and
            // transfers mappers also receive the list config; the others take only the
            // transaction.
            when {
                operationType == OperationTypeEntity.CARD &&
                    TransactionOperationSubtype.c2cGroup.contains(operationSubtype) -> c2cScreenMapper.value
                    .mapC2CScreen(transaction, transactionListConfig)

                operationType == OperationTypeEntity.CARD ->
                    cardScreenMapper.value
                        .map(transaction)

                operationType == OperationTypeEntity.ACCOUNT && isForeignCurrencyTransfer ->
                    transfersForeignMapper.value
                        .map(transaction)

                TransactionOperationSubtype.a3Group.contains(operationSubtype) ->
                    a3ScreenMapper.value.map(this)

                TransactionOperationSubtype.puhRaifGroup.contains(operationSubtype) ->
                    puhRaifScreenMapper.value
                        .map(transaction)

                TransactionOperationSubtype.transferGroup.contains(operationSubtype) ->
                    transfersMapper.value
                        .mapTransfersScreen(transaction, transactionListConfig)

                TransactionOperationSubtype.transferLegalGroup.contains(operationSubtype) ->
                    transfersLegalMapper.value
                        .map(transaction)

                TransactionOperationSubtype.sbpGroup.contains(operationSubtype) ->
                    sbpScreenMapper.value
                        .map(transaction)

                TransactionOperationSubtype.paymentServiceGroup.contains(operationSubtype) ->
                    paymentServiceMapper.value
                        .map(transaction)

                TransactionOperationSubtype.loanGroup.contains(operationSubtype) ->
                    loanScreenMapper.value
                        .map(transaction)

                TransactionOperationSubtype.brokerMoneyInOutGroup.contains(operationSubtype) ->
                    brokerMoneyInOutScreenMapper.value
                        .map(transaction)

                TransactionOperationSubtype.cylaFenGroup.contains(operationSubtype) ->
                    cylaFenScreenMapper.value
                        .map(transaction)

                operationSubtype == TransactionOperationSubtype.CASHBACK ->
                    cashbackScreenMapper.value
                        .map(transaction)

                // Reached only for operations that are not CARD, not foreign currency ACCOUNT
                // transfers, not cashback and in none of the listed groups. An incomplete card
                // operation therefore still goes to a card mapper.
                isIncompleteState -> incompleteScreenMapper.value.map(transaction)

                else ->
                    defaultScreenMapper.value.map(transaction)
            }
        }
        // Copied to a local so the null check holds even though banner is a mutable field. A
        // cached banner is inserted synchronously. Otherwise the list is first published without a
        // banner and one is requested.
        val currentBanner = banner
        val uiScreenModels = if (currentBanner != null) {
            addBannerToModels(currentBanner, transactionDetailsScreenModel.uiScreenModels)
        } else {
            // A loaded banner is cached in the field, so later showTransaction calls, such as
            // after RetryClick, reuse it without a new request. It is inserted only if the state
            // is Content when the result arrives. A null result leaves the list as it is.
            launchCoroutine(
                coroutineExceptionHandler = { },
                onLaunch = {
                    transactionBannersSInteractor.requestCvmTransactionDetailsSBanners(
                        operationTs = transaction.date,
                        operationTypeId = transaction.operationTypeId
                    )?.let { loadedBanner ->
                        banner = loadedBanner
                        (stateData as? TransactionDetailsState.Content)?.let { state ->
                            updateState(
                                state.copy(models = addBannerToModels(loadedBanner, state.models))
                            )
                        }
                    }
                }
            )
            transactionDetailsScreenModel.uiScreenModels
        }
        // Content carries the transaction next to the models; ExcludeFromStatisticClick later
        // reads the operation id from this copy.
        updateState(
            TransactionDetailsState.Content(
                models = uiScreenModels,
                fetchedTransaction = transaction
            )
        )
    }

    // Handles every view event. Handlers that call requireNotNull(transaction) throw
    // IllegalArgumentException when no transaction is loaded yet. Handlers that use
    // transaction?.let do nothing in that case. trackEvent itself also requires a loaded
    // transaction.
    override fun perform(viewEvent: TransactionDetailsEvent) {
        when (viewEvent) {
            is TransactionDetailsEvent.ActionsViewEvent.RepeatEvent -> {
                // The ids come from the event, not from the constructor, so the operation repeated
                // is the one the view names.
                val activeOperationId = viewEvent.activeOperationId
                val activeOperationUuid = viewEvent.activeOperationUuid
                launchCoroutine(
                    coroutineExceptionHandler = { },
                    onLaunch = {
                        transactionHistoryInteractor.repeatOperation(activeOperationId, activeOperationUuid)
                    }
                )
                // Logged as usable right away, without waiting for repeatOperation to finish.
                trackEvent(
                    TransactionDetailsEvent.ActionsViewEvent.RepeatEvent::class.simpleName.nonNullString(),
                    canUseAction = true
                )
            }

            is TransactionDetailsEvent.ActionsViewEvent.TemplateEvent -> {
                // The Boolean returned by canRepeatOperation is logged as canUseAction, so
                // analytics records whether the template action was actually available.
                detailsActionRouter
                    .canRepeatOperation(
                        requireNotNull(transaction),
                        viewEvent.activeOperationId,
                        viewEvent.activeOperationUuid
                    )
                    .also {
                        trackEvent(
                            TransactionDetailsEvent.ActionsViewEvent.TemplateEvent::class.simpleName.nonNullString(),
                            canUseAction = it
                        )
                    }
            }

            is TransactionDetailsEvent.ActionsViewEvent.ReceiptEvent -> {
                detailsActionRouter
                    .openTransactionMenu(
                        requireNotNull(transaction),
                        transactionListConfig,
                        listPosition,
                        statusFlag,
                        viewEvent.activeOperationId,
                        viewEvent.activeOperationUuid
                    ).also {
                        // Logged only when openTransactionMenu reports true; a false result
                        // records nothing.
                        if (it) {
                            trackEvent(
                                TransactionDetailsEvent.ActionsViewEvent.ReceiptEvent::class.simpleName.nonNullString(),
                                canUseAction = true
                            )
                        }
                    }
            }

            is TransactionDetailsEvent.ActionsViewEvent.CylaFenDocumentEvent -> {
                // Nothing is logged for this action. The same holds for DisputeEvent,
                // BelnoLorEvent, RaifBralaVelEvent, LinkEvent and the banner events.
                detailsActionRouter.openUrl(viewEvent.activeOperationUuid)
            }

            is TransactionDetailsEvent.ActionsViewEvent.GoodsServicesStatementEvent -> {
                detailsActionRouter.openTransactionCategory(requireNotNull(transaction))
                trackEvent(
                    TransactionDetailsEvent.ActionsViewEvent.GoodsServicesStatementEvent::class.simpleName.nonNullString(),
                    canUseAction = true
                )
            }

            is TransactionDetailsEvent.ActionsViewEvent.PellaZaEvent -> {
                // Both navigation and logging are skipped when no transaction is loaded.
                transaction?.let {
                    router.openPellaZa(PellaZaModel(it, transactionListConfig))
                    trackEvent(
                        "CHAT_RECEIPT",
                        canUseAction = true
                    )
                }
            }

            is TransactionDetailsEvent.ActionsViewEvent.DisputeEvent -> {
                detailsActionRouter.openTransactionDetails(requireNotNull(transaction))
            }

            is TransactionDetailsEvent.BannerSClick -> {
                // The click is reported in a coroutine, and the banner stays in the list.
                banner?.let { elbeVelEntity ->
                    launchCoroutine(
                        coroutineExceptionHandler = { },
                        onLaunch = {
                            bannerActions.onBannerClick(
                                it = elbeVelEntity,
                                displayPoint = BannerDisplayPointEntity.TRANSACTION_DETAILS
                            )
                        }
                    )
                }
            }

            is TransactionDetailsEvent.BannerSCloseClick -> {
                banner?.let { elbeVelEntity ->
                    launchCoroutine(
                        coroutineExceptionHandler = { },
                        onLaunch = {
                            bannerActions.onBannerCloseClick(
                                it = elbeVelEntity,
                                displayPoint = BannerDisplayPointEntity.TRANSACTION_DETAILS
                            )
                        }
                    )
                    // Once the field is null, a later showTransaction call goes back to requesting
                    // a banner from the interactor.
                    banner = null
                    // Outside Content there is no cell list to edit, so only the field is cleared.
                    when (val state = stateData) {
                        is TransactionDetailsState.Content -> {
                            // A mutable copy is edited and published through copy, so the previous
                            // state object keeps its list.
                            val models = state.models.toMutableList()
                            // Removes every banner cell, not just the first, and leaves the other
                            // cells in their order.
                            models.removeAll(models.filterIsInstance<TransactionDetailsModel.CellDetailModel.BannerSModel>())
                            updateState(
                                state.copy(models = models)
                            )
                        }
                        else -> Unit
                    }
                }
            }

            is TransactionDetailsEvent.LinkEvent -> router.openMerchant(viewEvent.url)

            TransactionDetailsEvent.ActionsViewEvent.OpenTrackerEvent -> {
                // requireNotNull throws when no transaction is loaded or when it has no swift
                // tracker reference, so this action expects a reference to exist.
                router.openSupport(
                    supportLink = requireNotNull(transaction?.getSwiftTrackerReferenceOrNull())
                )
                trackEvent(
                    TransactionDetailsEvent.ActionsViewEvent.OpenTrackerEvent::class.simpleName.nonNullString(),
                    canUseAction = true
                )
            }

            TransactionDetailsEvent.ChangeCategoryClick -> {
                transaction?.let {
                    router.applyCategoryChange(
                        ChangeCategoryModel(it, listPosition, statusFlag, transactionListConfig)
                    )
                    trackEvent(
                        "CHANGE_CATEGORY",
                        canUseAction = true
                    )
                }
            }

            is TransactionDetailsEvent.ActionsViewEvent.HelpEvent -> {
                // Both flags are read once here and captured by the flow collector below, so later
                // emissions use the values from this tap.
                val receipt = viewEvent.isReceipt
                val goodsServicesStatement = viewEvent.isGoodsServicesStatement
                transaction?.also { transactionEntity ->
                    trackEvent(
                        "HELP",
                        canUseAction = true
                    )
                    detailsActionRouter.openWelvaDor(
                        WelvaDorModel(
                            transactionEntity = transactionEntity,
                            isReceipt = receipt,
                            isGoodsServicesStatement = goodsServicesStatement,
                            position = listPosition,
                            statusFlag = statusFlag,
                            listConfig = transactionListConfig,
                        )
                    )
                    // Cancels the previous collector, so repeated Help taps do not stack
                    // subscriptions that would each open the comment editor.
                    helpJob?.cancel()
                    // Collected in viewModelScope, so it keeps running until the next HelpEvent
                    // cancels it or the scope ends.
                    helpJob = transactionOptionsInteractor.observeCategories()
                        .onEach {
                            // On each emission, opens the comment editor unless the help was for a
                            // receipt without a goods statement. A receipt flag of false opens it.
                            // A receipt flag of true with a goods statement opens it. A receipt
                            // flag of true without a goods statement does not.
                            if (receipt.not() || goodsServicesStatement) {
                                router.openCommentEdit(
                                    EldeRiaModel(
                                        transactionEntity,
                                        listPosition,
                                        statusFlag,
                                        transactionListConfig
                                    )
                                )
                            }
                        }
                        .launchIn(viewModelScope)
                }
            }

            TransactionDetailsEvent.CommentClick -> {
                transaction?.let {
                    router.openCommentEdit(
                        EldeRiaModel(it, listPosition, statusFlag, transactionListConfig)
                    )
                }
                // Logging sits outside the let, so it relies on trackEvent's own requirement that
                // a transaction is loaded.
                trackEvent(
                    "NOTE",
                    canUseAction = true
                )
            }

            TransactionDetailsEvent.ResumeEvent -> {
                val currentTransaction = transaction
                val content = stateData as? TransactionDetailsState.Content
                // Does work only when a transaction is loaded and Content is shown.
                if (currentTransaction != null && content != null) {
                    val commentModel =
                        content.models.find { it is TransactionDetailsModel.CellDetailModel.CommentModel }
                            as? TransactionDetailsModel.CellDetailModel.CommentModel
                    val categoryModel =
                        content.models.find { it is TransactionDetailsModel.CellDetailModel.CategoryModel }
                            as? TransactionDetailsModel.CellDetailModel.CategoryModel
                    // Screens without comment or category cells are left untouched.
                    if (commentModel == null && categoryModel == null) return
                    // Refresh the comment and category cells, they may have been edited on other screens
                    val newCommentModel = transactionDetailsMapCommon.createCommentModel(currentTransaction)
                    val newCategoryModel = transactionDetailsMapCommon.createCategoryModel(currentTransaction)
                    // Equal models mean nothing changed, so no state update is published.
                    if (commentModel == newCommentModel && categoryModel == newCategoryModel) return
                    val models = content.models.toMutableList()
                    // A cell is replaced at its own index to keep the order, or dropped when the
                    // mapper now returns null. A cell that was absent before is never added here,
                    // even if a new model exists.
                    if (commentModel != null) {
                        if (newCommentModel != null) {
                            models[models.indexOf(commentModel)] = newCommentModel
                        } else {
                            models.remove(commentModel)
                        }
                    }
                    if (categoryModel != null) {
                        if (newCategoryModel != null) {
                            models[models.indexOf(categoryModel)] = newCategoryModel
                        } else {
                            models.remove(categoryModel)
                        }
                    }
                    updateState { content.copy(models = models) }
                }
            }

            TransactionDetailsEvent.ExcludeFromStatisticClick -> {
                // The cast assumes Content is shown; any other state throws ClassCastException. If
                // the screen has no exclude cell, the elvis return leaves the handler without
                // doing anything.
                val state = stateData as TransactionDetailsState.Content
                val newValue =
                    state.models.find { it is TransactionDetailsModel.CellDetailModel.ExcludeFromStatisticModel }
                        ?.let { it as TransactionDetailsModel.CellDetailModel.ExcludeFromStatisticModel }
                        ?: return
                // The analytics name follows the cell's enabled flag: true logs
                // EXCLUDE_FROM_STATISTICS and false logs INCLUDE_TO_STATISTICS. The same flag is
                // sent as is to updateShowInAnalytics.
                val letter =
                    if (newValue.enabled) "EXCLUDE_FROM_STATISTICS" else "INCLUDE_TO_STATISTICS"

                // On failure, the state captured above is published again and the action is logged
                // with canUseAction false. On success, it is logged with true after the update
                // call returns.
                launchCoroutine(
                    coroutineExceptionHandler = {
                        updateState(state)
                        trackEvent(letter, canUseAction = false)
                    },
                    onLaunch = {
                        transactionHistoryInteractor.updateShowInAnalytics(
                            dtId = state.fetchedTransaction.operationId.nonNullString(),
                            isEnabled = newValue.enabled
                        )
                        trackEvent(letter, canUseAction = true)
                    }
                )
            }

            TransactionDetailsEvent.RetryClick -> {
                // Retry applies only to the fetch path. A screen opened with a supplied
                // transaction and without both ids ignores this event.
                if (operationId != null && operationUuid != null) {
                    launchCoroutine(
                        coroutineExceptionHandler = { },
                        onLaunch = {
                            showTransaction(transactionHistoryInteractor.getTransaction(operationId, operationUuid))
                        }
                    )
                }
            }

            is TransactionDetailsEvent.ActionsViewEvent.CashbackDetailsEvent -> {
                // The id comes from the credit card for CARD operations and from the credit
                // account otherwise. If it is missing, return exits perform entirely, so nothing
                // is opened or logged.
                transaction?.let { transaction ->
                    val cardId = if (transaction.operationType == OperationTypeEntity.CARD) {
                        transaction.cardCredit?.cardId ?: return
                    } else {
                        transaction.accountCredit?.accountId ?: return
                    }
                    detailsActionRouter.openMelvaVo(
                        model = MelvaVoModel(
                            listConfig = when (transaction.operationType) {
                                OperationTypeEntity.CARD -> {
                                    // monthStartDate is one month before the operation date,
                                    // converted to a local date and not moved to the first of the
                                    // month. Day 15 of a month gives day 15 of the previous month.
                                    // The amount and currency symbol come from the operation
                                    // amount.
                                    TransactionListConfig.Cashback.Card(
                                        monthStartDate =
                                            transaction.date.minusMonths(1).toLocalDate(),
                                        amount = transaction.operationAmount.amount.value,
                                        currencySymbol =
                                            transaction.operationAmount.amount.currency.symbol,
                                        subtitle = TransactionListConfig.Cashback.Subtitle(
                                            string = resourceManager.getString(
                                                str = StringIds.transactionhistory_v3_paid_subtitle
                                            ),
                                            type = TransactionListConfig.Cashback.SubtitleType.PAID
                                        ),
                                        cardId = cardId,
                                        screenSource = "operation_detail"
                                    )
                                }

                                else -> {
                                    // Built from the same fields as the Card branch, except that
                                    // the id from accountCredit goes into accountId.
                                    TransactionListConfig.Cashback.Account(
                                        monthStartDate =
                                            transaction.date.minusMonths(1).toLocalDate(),
                                        amount = transaction.operationAmount.amount.value,
                                        currencySymbol =
                                            transaction.operationAmount.amount.currency.symbol,
                                        subtitle = TransactionListConfig.Cashback.Subtitle(
                                            string = resourceManager.getString(
                                                str = StringIds.transactionhistory_v3_paid_subtitle
                                            ),
                                            type = TransactionListConfig.Cashback.SubtitleType.PAID
                                        ),
                                        accountId = cardId,
                                        screenSource = "operation_detail"
                                    )
                                }
                            }
                        )
                    )
                    trackEvent(
                        eventName = "CASHBACK_DETAILS",
                        canUseAction = true
                    )
                }
            }

            is TransactionDetailsEvent.ActionsViewEvent.BelnoLorEvent -> {
                // requireNotNull throws when no transaction is loaded. The subtype comes from the
                // loaded transaction, while the uuid comes from the event.
                detailsActionRouter.showSubtypeDetails(
                    activeOperationUuid = viewEvent.activeOperationUuid,
                    subtype = requireNotNull(transaction).operationSubtype
                )
            }

            TransactionDetailsEvent.ActionsViewEvent.RaifBralaVelEvent -> {
                detailsActionRouter.goBack()
            }

            TransactionDetailsEvent.ActionsViewEvent.RefundEvent -> {
                // Requires a loaded transaction, which shareTransaction receives. The event is
                // logged as usable every time.
                detailsActionRouter.shareTransaction(requireNotNull(transaction))
                trackEvent(
                    TransactionDetailsEvent.ActionsViewEvent.RefundEvent::class.simpleName.nonNullString(),
                    canUseAction = true
                )
            }
        }
    }

    // Every logged action carries the same screen context: list config, list position, statusFlag,
    // and the current transaction's raw subtype and date. requireNotNull throws
    // IllegalArgumentException if this is called before any transaction is shown.
    fun trackEvent(eventName: String, canUseAction: Boolean) {
        val currentTransaction = requireNotNull(transaction)
        amplitudeAnalytics.logDocumentAction(
            DetailsActionsModel(
                tab = transactionListConfig,
                posScrollList = listPosition,
                operationCode = currentTransaction.operationSubtypeRaw,
                isLoaded = statusFlag,
                actionName = eventName,
                isEnabledForOperation = canUseAction,
                operationDate = currentTransaction.date
            )
        )
    }

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * A Duration of 500 milliseconds, built from an Int through kotlin.time.
         */
        val DEBOUNCE_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
    }
}
