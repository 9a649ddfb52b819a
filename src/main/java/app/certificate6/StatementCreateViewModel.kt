/*
 * Runs the statement-ordering screen. It keeps one cached StatementCreateModel, rewrites it for
 * each StatementCreateEvent passed to perform, publishes the result as a StatementCreateState and
 * tells the Router where to go next. GetStatements has to run first, because nearly every other
 * branch does nothing while the cached model is null. Products, delivery parameters and
 * credit-account periods load inside launchCoroutine blocks, and a failure in any of them becomes
 * an Error state. An order ends in one of two ways: the delivery flow, which gets an entity built
 * from the product, dates, language and a sample file, or a file preview or attach screen picked
 * by file type.
 */
package app.certificate6

import app.capture.formatLongYear
import app.capture.formatIsoDateStandard
import app.capture.toLocalDate
import app.certificate.mapper3.CreditAccountPeriodModelMapper
import app.certificate.mapper3.StatementCreateModelMapper
import app.certificate.mapper3.StatementDateRangeMapper
import app.certificate.mapper3.AlleDexMapper
import app.certificate.mapper3.StatementFileModelMapper
import app.certificate.mapper3.StatementInitialDateMapper
import app.certificate.mapper3.StatementReasonModelSelector
import certificatecreate.StringIds
import certificatecreate.ui.formatRange
import java.time.LocalDate
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.certificate.FileType
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.certificate.StatementParamsEntity
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.domain.interactor.CertificateCreateInteractor
import ru.telvoro.certificatecreatev2.infrastructure.analytics.CertificateCreateV2AnalyticsEventHandler
import ru.telvoro.certificatecreatev2.presentation.mapper.DeliveryParamsToExampleFileModelMapper
import ru.telvoro.certificatecreatev2.presentation.model.StatementCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.StatementLanguageType
import ru.telvoro.certificatecreatev2.presentation.model.StatementProduct
import ru.telvoro.certificatecreatev2.presentation.model.StatementReason
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.isCreditAccount
import ru.telvoro.certificatecreatev2.presentation.model.isCreditCard
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Mappers turn interactor data into the screen model and turn that model into date ranges, reasons
 * and file models. Several branches also reach into the mappers' own members, such as
 * resourceManager, currentDateProvider, configActions, statementParamsMapper and clientManager,
 * instead of using the injected collaborators. contractId may be null and is passed to the
 * interactor as is.
 */
class StatementCreateViewModel(
    internal val contractId: Long?,
    internal val router: Router,
    internal val interactor: CertificateCreateInteractor,
    internal val resourceManager: ResourceManager,
    internal val statementModelMapper: StatementCreateModelMapper,
    internal val creditAccountPeriodsMapper: CreditAccountPeriodModelMapper,
    private val deliveryParamsEntityStatementMapper: AlleDexMapper,
    internal val analyticsEventHandler: CertificateCreateV2AnalyticsEventHandler,
    private val statementModelToPdfModelMapper: StatementFileModelMapper,
    private val statementModelSelectProductMapper: StatementReasonModelSelector,
    private val statementDateModelMapper: StatementDateRangeMapper,
    private val statementDateStateMapper: StatementInitialDateMapper,
    internal val entryPoint: CertificateEntryPointType,
    internal val configActions: ConfigActions
) : BaseViewModel<StatementCreateState, StatementCreateEvent>() {

    companion object {
        internal val minDate = LocalDate.of(2021, 1, 1)
    }

    /**
     * The only copy of the form data. Each branch copies it, assigns the copy back here and then
     * publishes Success, so after any Success the field and the shown state hold the same model.
     * It stays null until the first GetStatements load succeeds.
     */
    internal var statementModel: StatementCreateModel? = null

    /**
     * Error handler for the credit-account period load. It passes false as the Error flag, while
     * the initial product load passes true, so the view can tell the two failures apart by that
     * flag.
     */
    private val loadPeriodsAction: (Throwable) -> Unit = { error ->
        updateState {
            StatementCreateState.Error(error, false)
        }
    }

    /**
     * Single entry point for view events. Each branch reads statementModel, builds an updated
     * copy, stores it, publishes a state and then navigates. The order of those steps matters:
     * several router calls rely on the state published just before them.
     */
    override fun perform(viewEvent: StatementCreateEvent) {
        when (viewEvent) {
            StatementCreateEvent.GetStatements -> {
                // Once the model is loaded, a repeated GetStatements republishes it and returns
                // without calling the interactor again, so edits made so far survive.
                statementModel?.let {
                    updateState(StatementCreateState.Success(it))
                    return
                }
                // Loading is shown before the coroutine starts. The error handler below replaces
                // it with Error(error, true) if loading or mapping throws.
                updateState(StatementCreateState.Loading)
                launchCoroutine({ error ->
                    updateState {
                        StatementCreateState.Error(error, true)
                    }
                }) {

                    // The interactor returns accounts, cards and delivery parameters as one
                    // destructured value, and all three feed the mapper that builds the initial
                    // model.
                    val (accounts, cards, deliveryParamModel) =
                        interactor.getStatementCreateProducts(contractId)

                    val statementPeriod = statementModelMapper.mapCreateStatementModel(
                        accounts,
                        cards,
                        deliveryParamModel
                    )
                    // The model is cached before it is published, so any event that arrives after
                    // the Success sees a non-null statementModel.
                    statementModel = statementPeriod
                    updateState(StatementCreateState.Success(statementPeriod))
                }
            }

            StatementCreateEvent.BackClick -> {
                router.goBack()
            }

            StatementCreateEvent.CloseBottomFragment -> {
                // The current model is republished so the screen under the closed sheet shows it.
                // Navigation to the product list happens even when no model is loaded.
                statementModel?.let { model ->
                    updateState(StatementCreateState.Success(model))
                }
                router.openListProducts()
            }

            is StatementCreateEvent.LanguagesClickChips -> {
                val data = statementModel

                // Taps are ignored while the chips are disabled. chipNumber is stored as
                // selectedIndex without a range check.
                data?.takeIf { it.languagesChipsModel.isEnabled }?.let {
                    statementModel =
                        it.copy(languagesChipsModel = it.languagesChipsModel.copy(selectedIndex = viewEvent.chipNumber))
                    updateState(StatementCreateState.Success(requireNotNull(statementModel)))
                }
            }

            is StatementCreateEvent.FileTypeClickChips -> {
                val data = statementModel
                // The file-type chips are disabled while delivery is checked, see
                // ClickDeliveryCheck, which also pins selectedIndex to FileType.PDF.ordinal. Chip
                // indexes therefore line up with FileType ordinals.
                data?.takeIf { it.fileTypeChipsModel.isEnabled }?.let {
                    statementModel =
                        it.copy(fileTypeChipsModel = it.fileTypeChipsModel.copy(selectedIndex = viewEvent.chipNumber))
                    updateState(StatementCreateState.Success(requireNotNull(statementModel)))
                }
            }

            StatementCreateEvent.ClickDate -> {
                val data = statementModel

                if (data != null) {
                    val dateModel = data.dateModel
                    val selectedProduct = data.selectedProduct
                    val dateResources = statementDateStateMapper.resourceManager
                    val currentDateProvider = statementDateStateMapper.currentDateProvider
                    val fromDate = dateModel.fromDate
                    // An open-ended range is shown as ending today, using the date mapper's
                    // current date provider.
                    val toDate = dateModel.toDate ?: currentDateProvider()
                    // An account supplies its open and close dates. A card supplies its open date
                    // and its expiry date in place of a close date.
                    val (openDate, closeDate) = when (val product = selectedProduct.product) {
                        is StatementProduct.ACCOUNT -> product.account.open to product.account.close
                        is StatementProduct.CARD -> product.card.open to product.card.expire
                    }
                    // A missing open date falls back to today. A null close date means the product
                    // counts as open, and that picks the single-date tip below.
                    val openDateText = (openDate?.toLocalDate() ?: currentDateProvider()).formatLongYear()
                    val closeDateText = closeDate?.toLocalDate()?.formatLongYear()
                    // A closed product's tip names both the opening and the closing date
                    val tip = if (closeDateText != null) {
                        dateResources.getFormattedString(
                            StringIds.certificatecreatev2_closed_product_tip,
                            openDateText,
                            closeDateText
                        )
                    } else {
                        dateResources.getFormattedString(
                            StringIds.certificatecreatev2_open_product_tip,
                            openDateText
                        )
                    }
                    val buttonText =
                        dateResources.getString(StringIds.certificatecreatev2_counter_picker_next_button_txt)
                    // The picker always starts on the from-date. SelectDateRange moves it to the
                    // to-date on the first confirm and stores the range on the second.
                    updateState(
                        StatementCreateState.StatementDateRange(
                            dateModel,
                            fromDate,
                            toDate,
                            CertificateCreateState.DateSelected.FROM_DATE_SELECTED,
                            tip,
                            buttonText
                        )
                    )
                    // A credit account with the DebtAndPercents reason opens the calendar.
                    // Otherwise the debug config chooses between openStatementCreate and
                    // closeFlow.
                    if (data.selectedProduct.product.isCreditAccount() && data.reasonModel.selectedReason == StatementReason.DebtAndPercents) {
                        router.openCalendar()
                    } else {
                        if (configActions.isDebugMode()) {
                            router.openStatementCreate()
                        } else {
                            router.closeFlow()
                        }
                    }
                }
            }

            StatementCreateEvent.ClickOrder -> {
                val modelStatement = statementModel

                if (modelStatement != null) {
                    // A visible reason that is still NotSelected blocks the order. The router gets
                    // the error text and the branch returns before any model change, analytics or
                    // navigation.
                    if (modelStatement.reasonModel.isVisible && modelStatement.reasonModel.selectedReason == StatementReason.NotSelected) {
                        router.openStatement(
                            resourceManager.getString(
                                StringIds.certificatecreatev2_reason_not_selected_error
                            )
                        )
                        return
                    }
                    val deliveryModel = modelStatement.deliveryModel
                    val isNotCredit = modelStatement.selectedProduct.product.isCreditAccount()
                            && modelStatement.reasonModel.selectedReason == StatementReason.DebtAndPercents

                    // The delivery path is taken only when the user checked delivery and
                    // selectProduct marked delivery as available for the chosen product.
                    val isDeliveryStatement = deliveryModel.isDeliveryChecked
                            && deliveryModel.isDeliveryFlowAvailable

                    if (isDeliveryStatement) {
                        // While the delivery parameters are still loading, this check fails and
                        // control reaches the return below, so the click does nothing.
                        if (modelStatement.deliveryModel.deliveryParamsModel != null) {
                            // Before the flow leaves, the cached model gets delivery unchecked and
                            // file-type chips enabled again. Coming back therefore shows the plain
                            // form.
                            val statementModelUpdate = modelStatement.copy(
                                fileTypeChipsModel = modelStatement.fileTypeChipsModel.copy(isEnabled = true),
                                languagesChipsModel = modelStatement.languagesChipsModel,
                                deliveryModel = modelStatement.deliveryModel.copy(
                                    isDeliveryChecked = false
                                )
                            )

                            analyticsEventHandler.logStatementOpened(statementModelUpdate)

                            statementModel = statementModelUpdate
                            updateState(
                                StatementCreateState.Success(
                                    statementCreateModel = statementModelUpdate
                                )
                            )

                            // Order parameters for the delivery screen
                            val product = modelStatement.selectedProduct.product
                            val dateModel = modelStatement.dateModel
                            // The language comes from the selected chip index. An index that
                            // StatementLanguageType.get cannot map falls back to the RUSSIAN
                            // value.
                            val language = StatementLanguageType.get(modelStatement.languagesChipsModel.selectedIndex)
                                ?: StatementLanguageType.RUSSIAN.value
                            val deliveryParamsModel = modelStatement.deliveryModel.deliveryParamsModel
                            // The product number is the account's cba or the card's pan. Every
                            // card is sent as DEBIT_CARD.
                            val productNumber = when (product) {
                                is StatementProduct.ACCOUNT -> product.account.cba
                                is StatementProduct.CARD -> product.card.pan
                            }
                            val certificateType = when (product) {
                                is StatementProduct.ACCOUNT -> CertificateTypeEnum.ACCOUNT
                                is StatementProduct.CARD -> CertificateTypeEnum.DEBIT_CARD
                            }
                            // Dates go out in ISO form. An open-ended range sends an empty string
                            // as the end date.
                            val statementFromDate = dateModel.fromDate.formatIsoDateStandard()
                            val statementToDate = dateModel.toDate?.formatIsoDateStandard() ?: ""
                            val additionalParams = deliveryParamsEntityStatementMapper.statementParamsMapper
                                .mapAdditionalParams(modelStatement, entryPoint)
                            // The two leading string literals are the same for every order built
                            // here. The rest comes from the model, and the extra params come from
                            // the params mapper for this entry point.
                            val statementProduct = StatementParamsEntity.StatementProduct(
                                "PERIOD_ACCOUNT_STATEMENT",
                                "0",
                                productNumber,
                                certificateType,
                                statementFromDate,
                                statementToDate,
                                language,
                                additionalParams
                            )
                            val exampleFileSource = deliveryParamsEntityStatementMapper.exampleFileSource
                            // Falls back to a sample file built from the delivery parameters
                            val exampleFile =
                                if (deliveryParamsEntityStatementMapper.configActions.isStatementFileExampleEnabled()) {
                                    deliveryParamsEntityStatementMapper.statementFileModelMapper
                                        .buildFileModel(modelStatement)
                                        ?: DeliveryParamsToExampleFileModelMapper.map(
                                            exampleFileSource,
                                            requireNotNull(modelStatement.deliveryModel.deliveryParamsModel)
                                        )
                                } else {
                                    DeliveryParamsToExampleFileModelMapper.map(
                                        exampleFileSource,
                                        requireNotNull(modelStatement.deliveryModel.deliveryParamsModel)
                                    )
                                }
                            // Courier and pickup flags default to false when no delivery
                            // parameters are present.
                            val entity = AlleDexParamsEntity(
                                statementProduct,
                                exampleFile,
                                deliveryParamsModel?.isCourierAvailable ?: false,
                                deliveryParamsModel?.isPickupPointsAvailable ?: false
                            )

                            // The delivery screen opens only if a file model can be built. It gets
                            // the entity with that file model copied in. When the mapper returns
                            // null, only the state update and the opened analytics event have
                            // happened.
                            statementModelToPdfModelMapper.buildFileModel(modelStatement)?.let { fileModel ->
                                router.openAlleDex(entity.copy(fileModel = fileModel))
                            }
                        }
                        // Returning here skips the preview navigation and the submitted analytics
                        // event, which only the non-delivery path logs.
                        return
                    }
                    // A CSV file goes to the attach screen and any other type goes to preview.
                    // When no file model is built, nothing opens, but the submitted event is still
                    // logged below.
                    statementModelToPdfModelMapper.buildFileModel(modelStatement)?.let { fileModel ->
                        if (fileModel.fileType == FileType.CSV) {
                            router.openAttachFile(fileModel)
                        } else {
                            router.openFilePreview(fileModel)
                        }
                    }

                    analyticsEventHandler.logStatementSubmitted(modelStatement, entryPoint)
                }
            }

            StatementCreateEvent.ClickProduct -> {
                statementModel?.let {
                    // The product list opens only when there is more than one product in total.
                    // For example, one account and no cards gives 1, so the tap is ignored.
                    if (it.products.accounts.size + it.products.cards.size > 1) {
                        updateState(
                            StatementCreateState.StatementProducts(
                                it.products.accounts,
                                it.products.cards
                            )
                        )
                        router.listValues()
                    }
                }
            }

            is StatementCreateEvent.SelectDateRange -> {
                val snappedFrom = viewEvent.from
                val snappedTo = viewEvent.to
                val periodId = viewEvent.periodId

                // A confirm while the from-date is active only switches the picker to the to-date
                // and returns. The range is written on the next confirm, which arrives when the
                // to-date is active or the state is no longer a date range.
                val state = getStateData()
                if (state is StatementCreateState.StatementDateRange &&
                    state.dateSelected == CertificateCreateState.DateSelected.FROM_DATE_SELECTED
                ) {
                    updateState {
                        state.copy(
                            dateSelected = CertificateCreateState.DateSelected.TO_DATE_SELECTED
                        )
                    }
                    return
                }
                statementModel?.let { model ->
                    val dateModel = if (periodId != null) {
                        model.dateModel.copy(
                            date = formatRange(
                                snappedFrom,
                                snappedTo,
                                resourceManager
                            ),
                            selectedPeriodModel = model.dateModel.periods?.find {
                                it.id == periodId
                            }
                        )
                    } else {
                        model.dateModel.copy(
                            date = formatRange(
                                snappedFrom,
                                snappedTo,
                                resourceManager
                            ),
                            fromDate = snappedFrom,
                            toDate = snappedTo
                        )
                    }
                    statementModel = model.copy(
                        dateModel = dateModel
                    )
                    updateState(StatementCreateState.Success(requireNotNull(statementModel)))
                    // The analytics session is cleared only after a range was stored, then the
                    // product list opens even if no model is loaded.
                    this.analyticsEventHandler.clearSession()
                }
                router.openListProducts()
            }

            is StatementCreateEvent.SnappedDate -> {
                val value = viewEvent.value
                val dateSelected = viewEvent.dateSelected

                val state = state().value

                // Snapped dates apply only while the date-range state is shown. Events arriving in
                // any other state are ignored.
                if (state is StatementCreateState.StatementDateRange) {
                    when (dateSelected) {
                        CertificateCreateState.DateSelected.FROM_DATE_SELECTED -> {
                            updateState {
                                state.copy(fromDate = value)
                            }
                        }

                        // A null to-date collapses the range to the from-date. For example, from
                        // the 5th with a null to-date gives the 5th to the 5th.
                        CertificateCreateState.DateSelected.TO_DATE_SELECTED -> {
                            updateState {
                                state.copy(
                                    fromDate = state.fromDate,
                                    toDate = value ?: state.fromDate
                                )
                            }
                        }
                    }
                }
            }

            is StatementCreateEvent.SelectProduct -> {
                selectProduct(viewEvent.product)
            }

            is StatementCreateEvent.ClickDeliveryCheck -> {
                val value = viewEvent.value

                // isLoading is true only while the delivery parameters have never been fetched,
                // which is also the condition for the fetch below.
                statementModel?.let { statementModel ->
                    val deliveryState = statementModel.deliveryModel.copy(
                        isDeliveryChecked = value,
                        isLoading = statementModel.deliveryModel.deliveryParamsModel == null
                    )
                    // Delivery is only available for a PDF statement
                    val statementModelUpdate = statementModel.copy(
                        fileTypeChipsModel = if (value) {
                            // Checking delivery forces PDF and locks the file-type chips.
                            // Unchecking unlocks them but keeps the PDF index selected.
                            statementModel.fileTypeChipsModel.copy(
                                isEnabled = false,
                                selectedIndex = FileType.PDF.ordinal
                            )
                        } else {
                            statementModel.fileTypeChipsModel.copy(isEnabled = true)
                        },
                        deliveryModel = deliveryState
                    )

                    this.statementModel = statementModelUpdate

                    updateState(
                        StatementCreateState.Success(
                            statementModelUpdate
                        )
                    )

                    // Only checking delivery is logged. Unchecking sends no analytics event.
                    if (value) {
                        analyticsEventHandler.logDeliveryChecked(statementModelUpdate)
                    }

                    // The parameters are fetched once. Later toggles reuse the cached ones and
                    // publish straight away.
                    if (statementModel.deliveryModel.deliveryParamsModel == null) {
                        launchCoroutine(
                            { error ->
                                updateState {
                                    StatementCreateState.Error(error, false)
                                }
                            }
                        ) {
                            val deliveryParamsModel = interactor.getAlleDexParams()

                            // The delivery model is rebuilt from the one captured when the click
                            // arrived, not from the current cache, using the fetched parameters
                            // and the clicked value. That resets isLoading to the captured value.
                            // If the cache is null by then, nothing is published.
                            this@StatementCreateViewModel.statementModel
                                ?.copy(
                                    deliveryModel = statementModel.deliveryModel.copy(
                                        deliveryParamsModel = deliveryParamsModel,
                                        isDeliveryChecked = value
                                    )
                                )?.let { modelStatement ->
                                    this@StatementCreateViewModel.statementModel = modelStatement
                                    updateState(StatementCreateState.Success(modelStatement))
                                }
                        }
                    }
                }
            }

            is StatementCreateEvent.SelectReason -> {
                val reason = viewEvent.cause

                val modelStatement = statementModel

                modelStatement?.let { statementModel ->
                    if (reason is StatementReason.DebtAndPercents) {
                        val fileTypeChipsModel =
                            statementModel.fileTypeChipsModel.copy(isVisible = false)

                        val updatedLanguagesChipsModel =
                            statementModel.languagesChipsModel.copy(isVisible = false)

                        val updatedReasonModel =
                            statementModel.reasonModel.copy(selectedReason = reason)

                        val updatedStatementModel = statementModel.copy(
                            fileTypeChipsModel = fileTypeChipsModel,
                            languagesChipsModel = updatedLanguagesChipsModel,
                            reasonModel = updatedReasonModel
                        )

                        val periods = updatedStatementModel.dateModel.periods
                        // With periods already loaded, the earlier selection is kept when it is
                        // still in the list by equality. Otherwise the first period is used, and
                        // the display text comes from that period's dates.
                        if (!periods.isNullOrEmpty()) {
                            val selectedPeriod =
                                periods.find { it == updatedStatementModel.dateModel.selectedPeriodModel }
                                    ?: periods.first()

                            this.statementModel = updatedStatementModel.copy(
                                dateModel = updatedStatementModel.dateModel.copy(
                                    date = formatRange(
                                        selectedPeriod.fromDate,
                                        selectedPeriod.toDate,
                                        resourceManager
                                    ),
                                    periods = periods,
                                    selectedPeriodModel = selectedPeriod
                                )
                            )

                            updateState(StatementCreateState.Success(requireNotNull(this.statementModel)))
                        } else {
                            // Credit account periods are not loaded yet
                            val product = updatedStatementModel.selectedProduct.product
                            // Periods are fetched only for an account product. For a card with no
                            // periods, the cache is left as it was.
                            if (product is StatementProduct.ACCOUNT) {
                                val account = product.account
                                var updatedStatementDateModel =
                                    updatedStatementModel.dateModel
                                launchCoroutine(
                                    loadPeriodsAction
                                ) {
                                    // The coroutine builds on the model captured at launch. Edits
                                    // made to the cache while the load runs are replaced when it
                                    // finishes.
                                    val periodsResponse = interactor.getAccountPeriods(account)

                                    // The periods mapper produces the whole date model, including
                                    // periods and selection, from the updated model and the
                                    // response.
                                    updatedStatementDateModel = creditAccountPeriodsMapper
                                        .transformPeriods(
                                            updatedStatementModel,
                                            periodsResponse
                                        )

                                    val loadedStatementModel = updatedStatementModel.copy(
                                        dateModel = updatedStatementDateModel
                                    )
                                    this@StatementCreateViewModel.statementModel = loadedStatementModel

                                    updateState(StatementCreateState.Success(loadedStatementModel))
                                }
                            }
                        }
                    } else if (reason is StatementReason.ForGovernment || reason is StatementReason.ForSelf) {
                        // ForGovernment and ForSelf show both chip groups again and recompute the
                        // date range through the date mapper with the product-select flag off.
                        val fileTypeChipsModel =
                            statementModel.fileTypeChipsModel.copy(isVisible = true)
                        val languagesModelChips =
                            statementModel.languagesChipsModel.copy(isVisible = true)

                        val updatedReasonModel =
                            statementModel.reasonModel.copy(selectedReason = reason)

                        val reasonModel = statementModel.reasonModel
                            .copy(selectedReason = reason)

                        val dateModel =
                            if (reason is StatementReason.ForGovernment || reason is StatementReason.ForSelf) {
                                statementDateModelMapper.mapDateRange(
                                    product = statementModel.selectedProduct.product,
                                    dateModel = modelStatement.dateModel,
                                    reasonModel = reasonModel,
                                    isProductSelectFlow = false
                                )
                            } else {
                                statementModel.dateModel
                            }

                        this.statementModel = statementModel.copy(
                            fileTypeChipsModel = fileTypeChipsModel,
                            languagesChipsModel = languagesModelChips,
                            reasonModel = updatedReasonModel,
                            dateModel = dateModel
                        )
                    }
                }
                // Whatever the cache holds is published after any reason. In the account-loading
                // case it is still the model from before the reason change until the coroutine
                // finishes, and the list opens in every case.
                this.statementModel?.let { model ->
                    updateState(StatementCreateState.Success(statementCreateModel = model))
                }
                router.openListProducts()
            }

            is StatementCreateEvent.ReasonsClick -> {
                val modelStatement = statementModel
                if (modelStatement != null) {
                    // Only the reason model goes into the reasons state. It is published before
                    // the router opens its screen.
                    updateState(
                        StatementCreateState.StatementReasons(
                            reasons = modelStatement.reasonModel
                        )
                    )
                    router.openWithoutProduct()
                }
            }
        }
    }

    /**
     * Applies a product choice in one of three ways: credit card, credit account, or any other
     * product. Each way recomputes the reason and date models through the selector and its date
     * mapper before caching and publishing. openList lets callers skip the navigation at the end,
     * which otherwise runs even when no model is loaded.
     */
    internal fun selectProduct(
        model: StatementCreateModel.StatementProductModel,
        openList: Boolean = true,
    ) {
        statementModel?.let { data ->
            val updateData = when {
                model.product.isCreditCard() -> {
                    // Credit cards get a reason from the selector and a date range with period
                    // selection off and periods cleared. The range is computed from the old reason
                    // model, not the new one.
                    val reasonModel = statementModelSelectProductMapper
                        .selectReasonModel(data, model.product)

                    val dateModel = statementModelSelectProductMapper.statementDateModelMapper
                        .mapDateRange(
                            product = model.product,
                            dateModel = data.dateModel,
                            reasonModel = data.reasonModel,
                            isProductSelectFlow = true
                        ).copy(
                            isPeriodSelectable = false,
                            periods = null,
                            selectedPeriodModel = null,
                        )

                    // Credit cards show both chip groups but never offer delivery, so delivery is
                    // also unchecked.
                    data.copy(
                        languagesChipsModel = data.languagesChipsModel.copy(isVisible = true),
                        fileTypeChipsModel = data.fileTypeChipsModel.copy(isVisible = true),
                        dateModel = dateModel,
                        selectedProduct = model,
                        reasonModel = reasonModel,
                        deliveryModel = data.deliveryModel.copy(
                            isDeliveryFlowAvailable = false,
                            isDeliveryChecked = false
                        )
                    )
                }

                model.product.isCreditAccount() -> {
                    val reasonModel = statementModelSelectProductMapper
                        .selectReasonModel(data, model.product)

                    // For a credit account, the date range is computed from the previously
                    // selected product and the old reason model, then its periods are cleared.
                    // SelectReason with DebtAndPercents loads them again later.
                    val dateModel = statementModelSelectProductMapper.statementDateModelMapper
                        .mapDateRange(
                            product = data.selectedProduct.product,
                            dateModel = data.dateModel,
                            reasonModel = data.reasonModel,
                            isProductSelectFlow = true
                        ).copy(
                            isPeriodSelectable = false,
                            periods = null,
                            selectedPeriodModel = null,
                        )

                    // Chips are hidden for credit accounts, matching the DebtAndPercents layout.
                    // Delivery is turned off the same way as for credit cards.
                    data.copy(
                        languagesChipsModel = data.languagesChipsModel.copy(isVisible = false),
                        fileTypeChipsModel = data.fileTypeChipsModel.copy(isVisible = false),
                        dateModel = dateModel,
                        selectedProduct = model,
                        reasonModel = reasonModel,
                        deliveryModel = data.deliveryModel.copy(
                            isDeliveryFlowAvailable = false,
                            isDeliveryChecked = false
                        )
                    )
                }

                else -> {
                    val reasonModel = statementModelSelectProductMapper
                        .selectReasonModel(data, model.product)

                    // Other products use the newly selected reason for the date range and keep any
                    // periods. Only period selection is switched off.
                    val dateModel = statementModelSelectProductMapper.statementDateModelMapper
                        .mapDateRange(
                            model.product,
                            data.dateModel,
                            reasonModel = reasonModel,
                            isProductSelectFlow = true
                        ).copy(
                            isPeriodSelectable = false,
                        )

                    val clientManager = statementModelSelectProductMapper.clientManager

                    // File-type chips stay locked while delivery is checked, so a product switch
                    // cannot undo the PDF-only rule. Language chips are left exactly as they were.
                    data.copy(
                        languagesChipsModel = data.languagesChipsModel,
                        fileTypeChipsModel = data.fileTypeChipsModel.copy(
                            isEnabled = !data.deliveryModel.isDeliveryChecked,
                            isVisible = true
                        ),
                        dateModel = dateModel,
                        selectedProduct = model,
                        reasonModel = reasonModel,
                        // Delivery is offered for accounts of resident clients outside private banking
                        deliveryModel = data.deliveryModel.copy(
                            isDeliveryFlowAvailable = !clientManager.isCategoryPrivateBanking() &&
                                    clientManager.isResident &&
                                    model.product is StatementProduct.ACCOUNT
                        )
                    )
                }
            }
            // The model is cached before it is published, as in perform, so later events see the
            // new product.
            statementModel = updateData
            updateState(StatementCreateState.Success(updateData))
        }
        if (openList) {
            router.openListProducts()
        }
    }
}
