/*
 * Runs an order-entry screen for buying or selling one security. On creation it starts two
 * long-lived collections: streamed available-lot results, and a polled order form whose emissions
 * are stored in the screen state. A loaded form becomes a Creation state built from the first
 * account entry, and selectOrderType then fills in the price field, hints and messages for the
 * chosen order type. Screen events in perform edit price, lots, order type or term; most edits
 * call recalculate, which restarts a commission request whose results pass through
 * onAvailableLotsChanged to set lot hints, lot errors and showButtons. The main button leads to
 * submitOrder, which maps the state to creation data, creates the order and opens a success
 * screen.
 */
package broker

import androidx.core.os.bundleOf
import brinenor.R
import commission.CommissionFeesMapper
import currencies.CurrencyCompanion
import helpers.isNotZero
import icons.IconUrlProvider
import kotlinx.coroutines.Job
import limitorder.LimitOrderTimeInteractor
import app.result2.Failure
import app.result2.InfoLoading
import loadresult.LoadResult
import loadresult.Loaded
import loadresult.NotLoaded
import lots.LotsSizeTextProvider
import notifications.TradeNotificationMessageMapper
import orderanalytics.OrderAmplitudeAnalytics
import analytics2.OrderAnalyticData
import analytics2.StartOrderAnalyticData
import ordermappers.AccountCreationMapper
import ordermappers.OrderCreateSuccessOperationProvider
import ordermappers.OrderCreationDataEntityMapper
import app.holder.FormatConfig
import priceformat.PriceFormatter
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.Market
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.brinenor.BrokerAppErrorLogActions
import ru.telvoro.brinenor.ConfigActions
import ru.telvoro.brinenor.StreamingPricesActions
import ru.telvoro.brinenor.domain.entity.CommissionEntity
import ru.telvoro.brinenor.domain.entity.LimitsEntity
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.brinenor.domain.entity.OrderFormEntity
import ru.telvoro.brinenor.domain.entity.OrderTypeEntity.OrderType
import ru.telvoro.brinenor.domain.repo.BrineNorRepository
import ru.telvoro.brinenor.infrastructure.analytics.BrineNorAmplitudeAnalytics
import ru.telvoro.brinenor.presentation.model.OrderCreateEvent
import ru.telvoro.brinenor.presentation.model.OrderCreateState
import ru.telvoro.brinenor.presentation.model.OrderCreateState.OrderDataState.Creation
import ru.telvoro.brinenor.presentation.navigation.Router
import ru.telvoro.brinenor.presentation.ui.model.OrderCommissionFeeItem
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.toDisplayText
import timer.EventDurationTimer
import app.resources8.ViennaStyles
import java.math.BigDecimal

/**
 * The initial state is built only from the launch params; everything after that comes from the
 * form polling, the lot stream, commission requests and screen events.
 */
class OrderCreateViewModel(
    params: OrderCreateParams,
    internal val router: Router,
    private val limitOrderTimeInteractor: LimitOrderTimeInteractor,
    private val lotsSizeTextProvider: LotsSizeTextProvider,
    private val commissionFeesMapper: CommissionFeesMapper,
    amplitudeAnalytics: OrderAmplitudeAnalytics,
    private val durationTimer: EventDurationTimer,
    private val resourceManager: ResourceManager,
    private val iconUrlProvider: IconUrlProvider,
    private val successOperationProvider: OrderCreateSuccessOperationProvider,
    private val tradeNotificationMessageMapper: TradeNotificationMessageMapper,
    private val configActions: ConfigActions,
    private val priceFormatter: PriceFormatter,
    private val createEntityMapper: OrderCreationDataEntityMapper,
    internal val repository: BrineNorRepository,
    private val streamingPricesActions: StreamingPricesActions,
    private val errorLogger: BrokerAppErrorLogActions,
    internal val limitsToAccountMapper: AccountCreationMapper,
) : BaseViewModel<OrderCreateState, OrderCreateEvent>(
        OrderCreateState.initialState(
            args = params.args,
            ticker = params.ticker,
            isin = params.isin,
            uniqueOrderId = params.uniqueOrderId,
            securityType = params.securityType,
            openedFromTab = params.openedFromTab
        )
    ) {

    /**
     * The order analytics dependency is exposed under this wider analytics type; the assignment
     * compiles only because OrderAmplitudeAnalytics is that type or a subtype of it.
     */
    internal val analytics: BrineNorAmplitudeAnalytics = amplitudeAnalytics

    /**
     * Holds the commission job started by recalculate, so each new recalculation cancels the
     * previous one and only the newest request keeps writing results into state. The commission
     * job started by Refresh is not stored here.
     */
    private var pendingJob: Job? = null

    init {
        // The available-lots stream runs for the whole view model lifetime; onAvailableLotsChanged
        // ignores its results until the order state is a Creation.
        launchCoroutine {
            handleAvailableLotsState()
        }
        // If polling the order form throws, the order state becomes Error; Refresh in the Error
        // state restarts this same load.
        launchCoroutine(
            exceptionConsumer = {
                updateState { copy(order = OrderCreateState.OrderDataState.Error) }
            },
            block = {
                loadOrderFormState()
            }
        )
    }

    /**
     * Creates the order first and logs the trade. Only then does it clear the creating flag and
     * build the success screen from the current Creation state. If createOrder throws, nothing
     * after it runs and the exception consumer in submitOrder clears the flag. If the state is no
     * longer a Creation by then, it returns without showing any result.
     */
    internal suspend fun showOrderCreatedResult(
        creationData: OrderCreationDataEntity,
        analyticData: OrderAnalyticData
    ) {
        repository.createOrder(creationData)
        analytics.logTradeEvent(analyticData)

        updateState {
            copy(isOrderCreating = false)
        }

        // State is read after the order is created, so the lots and commission shown here are
        // those in state now, which can differ from the values mapped into creationData.
        val creation = stateData.order.creationStateOrNull ?: return

        val security = creation.orderForm.security
        val lots = creation.lots.value
        val commissionEntity = creation.commission.bodyOrNull()
        // Both values are null when the commission is not loaded or has no body; then
        // formattedCommission is null as well.
        val (commission, currency) = commissionEntity?.totalSum to commissionEntity?.currency?.symbol

        val iconUrl = iconUrlProvider.buildUrl(security.iconUrl)
        val side = stateData.side
        val successResources = successOperationProvider.resourceManager
        // A missing lot count becomes 0; this count is both a format argument and the plural
        // selector of the description.
        val lotCount = lots?.toInt() ?: 0

        // The icon is left out when the URL provider returns null for the security's icon.
        val icon = iconUrl?.let { SuccessOperation.Icon(it, ViennaStyles.ViennaSquircleMiami) }
        val title = SuccessOperation.Title.Custom(
            successResources.getString(
                if (side == BrokerOrderSide.Buy) {
                    R.string.brinenor_order_created_title_buy
                } else {
                    R.string.brinenor_order_created_title_sell
                }
            )
        )

        // Falls back to the ruble symbol when the commission has no currency
        val formattedCommission = commission?.let {
            successOperationProvider.priceFormatter.format(
                it,
                FormatConfig(currency ?: CurrencyCompanion.RUBLE)
            )
        }
        // The plural form is chosen by lotCount. For example, 3 lots and a commission formatted as
        // 12.50 with its currency symbol fill the two placeholders.
        val description = successResources.getQuantityString(
            arrayOf(lotCount, toDisplayText(formattedCommission)),
            R.plurals.brinenor_order_created_description,
            lotCount
        )

        // Both buttons send the same event name and screen value; only the button_clicked value
        // tells them apart in analytics.
        val okButton = SuccessOperation.Button(
            successResources.getString(R.string.brinenor_order_created_action_ok),
            SuccessOperation.Event(
                "broker_order_completed_clicked",
                bundleOf("button_clicked" to "go back", "screen" to "trade")
            )
        )
        val eventsButton = SuccessOperation.Button(
            successResources.getString(R.string.brinenor_order_created_action_to_events),
            SuccessOperation.Event(
                "broker_order_completed_clicked",
                bundleOf("button_clicked" to "events", "screen" to "trade")
            )
        )

        val result = SuccessOperation(
            title = title,
            description = description,
            icon = icon,
            primaryButton = okButton,
            secondaryButton = eventsButton,
            isSuccess = true
        )

        // The agreement iic comes from creationData, the data that was actually sent, not from the
        // current state.
        router.showSuccessOperation(
            creationData.iic,
            stateData.source,
            result
        )
    }

    /**
     * Does nothing unless the order is a Creation. The commission request uses the Creation
     * captured at call time, and errors go only to the error logger, so state keeps the previous
     * commission. isUserDirectly is true for price and lot edits, and false for order type changes
     * and the initial load.
     */
    internal fun recalculate(isUserDirectly: Boolean) {
        val creation = stateData.order.creationStateOrNull ?: return

        // Cancelling before launching keeps a slower, older request from overwriting a newer
        // result.
        pendingJob?.cancel(null)
        pendingJob = launchCoroutine(
            exceptionConsumer = {
                errorLogger.log(it)
            },
            block = {
                repository.getCommission(creation, isUserDirectly).collect { onAvailableLotsChanged(it) }
            }
        )
    }

    /**
     * Stops the timer started by FirstScreenShowed, so the duration sent covers the time from
     * first display to submission. It sets isOrderCreating to true before launching;
     * showOrderCreatedResult or the exception consumer sets it back to false.
     */
    private fun submitOrder(creation: Creation) {
        durationTimer.stop(BROKER_ORDER_COMPLETED_TIMER)

        val currency = creation.orderForm.security.currencySymbol

        // A missing last trade price counts as zero. The quote is price times lots, for example
        // 101.5 × 3 lots = 304.5, and it is zero when lots are null.
        val lastPrice = creation.orderForm.security.quote?.lastTradePrice ?: BigDecimal.ZERO
        val quote: BigDecimal =
            lastPrice.multiply(BigDecimal(creation.lots.value ?: 0L))

        val analyticData = OrderAnalyticData(
            uniqueOrderId = stateData.uniqueOrderId,
            side = stateData.side,
            securityType = creation.orderForm.security.type,
            isin = creation.orderForm.security.isin,
            tickerName = creation.orderForm.security.ticker,
            price = lastPrice,
            source = stateData.source,
            lots = creation.lots.value,
            quote = quote,
            timer = durationTimer.getDuration(BROKER_ORDER_COMPLETED_TIMER),
            title = creation.title,
            securityClass = creation.orderForm.security.securityId.classCode,
            currencyId = Currency.Name.getCurrencyBySymbol(currency)
                ?.id,
            openedFromTabName = stateData.selectedTab,
            market = creation.market,
        )

        // The creation data is mapped before the coroutine starts, so edits made while the request
        // is in flight don't change the submitted order.
        val creationData = createEntityMapper.createOrderData(stateData, creation)

        updateState {
            copy(isOrderCreating = true)
        }

        launchCoroutine(
            exceptionConsumer = {
                updateState { copy(isOrderCreating = false) }
            },
            block = {
                showOrderCreatedResult(
                    creationData = creationData,
                    analyticData = analyticData
                )
            }
        )
    }

    /**
     * Every branch that needs the form returns early unless the order state is a Creation, so
     * events that arrive while loading or after an error are ignored.
     */
    override fun perform(viewEvent: OrderCreateEvent) {
        when (viewEvent) {
            is OrderCreateEvent.PriceEntered -> {
                val newPrice = viewEvent.price
                val creation = stateData.order.creationStateOrNull ?: return

                val security = creation.orderForm.security
                // The same step text is the field hint and the off-step error message.
                val minStep = security.minStep
                val priceStep = formatStep(
                    step = minStep,
                    currency = security.currencySymbol
                )

                // A missing minimum counts as zero and a missing maximum as Double.MAX_VALUE, so
                // an absent bound never triggers its error.
                val minPrice = security.minPrice ?: BigDecimal.ZERO
                val maxPrice = security.maxPrice
                    ?: BigDecimal.valueOf(Double.MAX_VALUE)

                // Checks run in order: below min, above max, then off step. For example, with step
                // 0.05 a price of 10.12 leaves remainder 0.02, so the step text becomes the error.
                val error = when {
                    newPrice < minPrice -> resourceManager.getFormattedString(
                        R.string.brinenor_order_min_price_error,
                        arrayOf(
                            priceFormatter.format(
                                minPrice,
                                FormatConfig(security.currencySymbol)
                            )
                        )
                    )
                    newPrice > maxPrice ->
                        resourceManager.getFormattedString(
                            R.string.brinenor_order_max_price_error,
                            arrayOf(
                                priceFormatter.format(
                                    maxPrice,
                                    FormatConfig(security.currencySymbol)
                                )
                            )
                        )
                    newPrice.remainder(minStep).isNotZero() -> priceStep
                    else -> null
                }

                // The hint is always the step text; the error, when present, is shown with it.
                val newState = creation.price.copy(
                    value = newPrice,
                    error = error,
                    hint = priceStep
                )

                updateState {
                    copy(
                        order = creation.copy(price = newState)
                    )
                }

                // An invalid price is stored but not recalculated, so the commission and
                // showButtons from the last calculation stay as they were.
                if (error == null) {
                    recalculate(isUserDirectly = true)
                }
            }
            is OrderCreateEvent.LotCountEntered -> {
                // Lots are stored without checks; the comparison with the available lots happens
                // when the recalculated commission arrives in onAvailableLotsChanged.
                val lots = viewEvent.lots
                val creation = stateData.order.creationStateOrNull ?: return

                updateState {
                    copy(
                        order = creation.copy(
                            lots = creation.lots.copy(value = lots)
                        )
                    )
                }
                recalculate(isUserDirectly = true)
            }
            // The timer key started here is the one stopped and read in submitOrder.
            OrderCreateEvent.FirstScreenShowed -> durationTimer.start(BROKER_ORDER_COMPLETED_TIMER)
            OrderCreateEvent.ScreenHidden -> Unit
            // Decision order: a sell with sell availability is submitted even if restriction info
            // exists. Otherwise a restriction with a link opens that link, a restriction without a
            // link closes the screen, and no restriction submits. Buy availability is not checked
            // in this branch.
            OrderCreateEvent.ButtonClick -> {
                val creation = stateData.order.creationStateOrNull ?: return
                val error = creation.restrictionInfo?.action?.link

                if (stateData.side == BrokerOrderSide.Sell && creation.isAvailableToSell) {
                    submitOrder(creation)
                } else if (error != null) {
                    router.openLink(error)
                    analytics.logRestrictionLinkClick()
                } else if (creation.restrictionInfo != null) {
                    router.close()
                } else {
                    submitOrder(creation)
                }
            }
            OrderCreateEvent.ScreenShowed -> onScreenShown()
            OrderCreateEvent.BackClick -> router.close()
            is OrderCreateEvent.CommissionInfoClick -> {
                val creation = stateData.order.creationStateOrNull ?: return

                val hint = creation.commissionHeader
                // Fees missing an amount or a currency are dropped; a missing label or description
                // becomes an empty string.
                val fields = viewEvent.fees.mapNotNull { commission ->
                    if (commission.amount != null && commission.currency != null) {
                        OrderCommissionFeeItem(
                            feeName = commission.label ?: "",
                            feeAmount = commissionFeesMapper.priceFormatter.format(
                                commission.amount,
                                FormatConfig(commission.currency.symbol)
                            ),
                            feeDescription = commission.description ?: ""
                        )
                    } else {
                        null
                    }
                }
                router.showCommissionInfo(hint, fields)
            }
            // Shows the market price texts taken from the form messages when the form loaded.
            OrderCreateEvent.MarketPriceInfoClick -> {
                val creation = stateData.order.creationStateOrNull ?: return

                router.showInfo(
                    title = creation.marketPriceHintHeader,
                    description = creation.marketPriceHintInfo
                )
            }
            // The NKD description shown here can be the one swapped by ChangeLimitOrderDays or
            // selectOrderType.
            OrderCreateEvent.NkdInfoClick -> {
                val creation = stateData.order.creationStateOrNull ?: return

                router.showInfo(
                    title = creation.nkdHintHeader,
                    description = creation.nkdHintInfo
                )
            }
            OrderCreateEvent.OnLimitOrderTimeClick -> {
                router.showLimitOrderTime()
            }
            is OrderCreateEvent.ChangeLimitOrderDays -> {
                val creation = stateData.order.creationStateOrNull ?: return
                val isTimeOrder = viewEvent.selectedDays > 1
                val isBond = creation.orderForm.security.type == SecurityType.Bond
                updateState {
                    copy(
                        order = creation.copy(
                            limitOrderSelectedDays = viewEvent.selectedDays,
                            nkdHintInfo = if (isBond) {
                                creation.tradeMessages[
                                    if (isTimeOrder) {
                                        "trade.nkd.description.order.limit.time"
                                    } else {
                                        "trade.nkd.description"
                                    }
                                ].orEmpty()
                            } else {
                                creation.nkdHintInfo
                            }
                        )
                    )
                }
            }
            // Opens the account picker only when there is more than one limit entry. It passes the
            // id of the entry whose agreement equals the current one, or null if none matches. The
            // router call runs inside a coroutine.
            OrderCreateEvent.SelectAccountClick -> {
                val creation = stateData.order.creationStateOrNull
                if (creation != null && creation.limits.size > 1) {
                    val agreementId =
                        creation.limits.firstOrNull { it.agreement == creation.account.agreement }?.id
                    launchCoroutine {
                        router.selectAccount(limitsToAccountMapper.map(creation.limits), agreementId)
                    }
                }
            }
            is OrderCreateEvent.OrderTypeSelected -> {
                val type = viewEvent.type

                val creation = stateData.order.creationStateOrNull ?: return

                val newCreation = selectOrderType(
                    side = stateData.side,
                    creation = creation,
                    selectedOrderType = type
                )

                updateState {
                    copy(order = newCreation)
                }

                recalculate(isUserDirectly = false)
            }

            // Loading is ignored and Error restarts form polling. A Creation requests the
            // commission again with exceptions swallowed; that job is not kept in pendingJob, so
            // recalculate does not cancel it.
            OrderCreateEvent.Refresh -> {
                when (val order = stateData.order) {
                    OrderCreateState.OrderDataState.Loading -> Unit
                    OrderCreateState.OrderDataState.Error -> launchCoroutine(
                        exceptionConsumer = {
                            updateState { copy(order = OrderCreateState.OrderDataState.Error) }
                        },
                        block = {
                            loadOrderFormState()
                        }
                    )
                    is Creation -> launchCoroutine(
                        exceptionConsumer = { },
                        block = {
                            repository.getCommission(order, false).collect { onAvailableLotsChanged(it) }
                        }
                    )
                }
            }
            OrderCreateEvent.OTCInfoBannerClick -> router.showOtcInfo()
        }
    }

    /**
     * Marks only the chosen type as selected and rebuilds the price field, order type message and
     * NKD text. It requires the type to exist in orderTypes, a limit entry whose agreement iic
     * matches the current account, and that entry to list the type; otherwise first throws
     * NoSuchElementException.
     */
    private fun selectOrderType(
        side: BrokerOrderSide,
        creation: Creation,
        selectedOrderType: OrderType
    ): Creation {
        val types = creation.orderTypes.map {
            it.copy(selected = it.orderType == selectedOrderType)
        }

        val selectedType = types.first {
            it.orderType == selectedOrderType
        }

        val agreement = creation.limits.first {
            it.agreement.iic == creation.account.agreement.iic
        }

        val limit = agreement.orderTypesInfo.first {
            it.orderType == selectedOrderType
        }

        // The price comes from the account's limit for the chosen side and is zero when that price
        // is absent; any earlier price error is cleared.
        val price = (if (side == BrokerOrderSide.Buy) limit.priceBuy else limit.priceSell) ?: BigDecimal.ZERO

        val priceStep = formatStep(
            step = creation.orderForm.security.minStep,
            currency = creation.orderForm.security.currencySymbol
        )
        // A market order gets a read-only price with the market price hint; a limit order gets an
        // editable price with the step hint.
        val editState = when (selectedType.orderType) {
            OrderType.Market -> {
                OrderCreateState.EditState(
                    value = price,
                    type = OrderCreateState.EditState.Type.READ_ONLY,
                    hint = creation.marketPriceHintInfo,
                    error = null
                )
            }
            OrderType.Limit -> {
                OrderCreateState.EditState(
                    value = price,
                    type = OrderCreateState.EditState.Type.EDITABLE,
                    hint = priceStep,
                    error = null
                )
            }
        }

        // For an IIA account buying while IIA buys are unavailable, the not-available message
        // wins. Otherwise the message for the type is taken from orderTypeMessages, falling back
        // to the type's own message.
        val iic: BrokerMessage? = if (agreement.agreement.investorType == InvestorType.IIA &&
            !creation.availableForIiaBuy && side == BrokerOrderSide.Buy
        ) {
            BrokerMessage(creation.notAvailableForIiaMessage, emptyList())
        } else {
            creation.orderTypeMessages[selectedOrderType] ?: selectedType.message
        }

        // The time-order NKD key is used only for a limit order with more than one day; a missing
        // message becomes an empty string.
        val nkdDescription = creation.tradeMessages[
            if (creation.limitOrderSelectedDays > 1 && selectedOrderType == OrderType.Limit) {
                "trade.nkd.description.order.limit.time"
            } else {
                "trade.nkd.description"
            }
        ]

        return creation.copy(
            orderTypes = types,
            price = editState,
            nkdHintInfo = nkdDescription ?: "",
            orderTypeMessage = iic
        )
    }

    /**
     * configActions.isEnabled is called only once a Creation exists; both ScreenShowed and a
     * loaded form reach here.
     */
    private fun onScreenShown() {
        if (stateData.order.creationStateOrNull != null) {
            configActions.isEnabled()
        }
    }

    /**
     * Formats the step with the security's currency and places it in the step resource text.
     */
    private fun formatStep(
        step: BigDecimal,
        currency: String
    ): String {
        return resourceManager.getFormattedString(
            R.string.brinenor_order_step,
            arrayOf(priceFormatter.format(step, FormatConfig(currency)))
        )
    }

    /**
     * Receives results from both the available-lots stream and commission requests. Unloaded,
     * loading and failed results are stored as the commission and leave lots untouched. A loaded
     * result is capped by maxLots: for example, 120 available with maxLots 50 gives 50.
     */
    private fun onAvailableLotsChanged(orderForm: LoadResult<CommissionEntity>) {
        val creation = stateData.order.creationStateOrNull ?: return

        if (orderForm == NotLoaded || orderForm == InfoLoading || orderForm is Failure) {
            updateState {
                copy(order = creation.copy(commission = orderForm))
            }
            return
        }

        if (orderForm !is Loaded) return

        val side = stateData.side
        val commission = orderForm.body
        val lotsAvailable = if (commission.maxLots != null) {
            commission.lotsAvailable.min(commission.maxLots)
        } else {
            commission.lotsAvailable
        }

        // A missing lot unit is shown as empty text.
        val lotUnit = creation.orderForm.security.lotUnit.orEmpty()
        val lotSize = creation.orderForm.security.lotSize
        val textResources = lotsSizeTextProvider.resourceManager

        // Lot size text followed by the number of lots available for the order side
        val hint = buildString {
            append(
                textResources.getFormattedString(
                    lotsSizeTextProvider.lotSizeTextRes,
                    arrayOf(
                        lotsSizeTextProvider.priceFormatter.format(
                            BigDecimal(lotSize.toString()),
                            FormatConfig("")
                        ),
                        lotUnit
                    )
                )
            )
            append(" ")
            // intValueExact requires the available lots to be a whole number within Int range;
            // otherwise it throws ArithmeticException.
            append(
                textResources.getQuantityString(
                    arrayOf(lotsAvailable.intValueExact()),
                    when (side) {
                        BrokerOrderSide.Buy -> lotsSizeTextProvider.buyLotsTextRes
                        BrokerOrderSide.Sell -> lotsSizeTextProvider.sellLotsTextRes
                    },
                    lotsAvailable.intValueExact()
                )
            )
        }

        // Null lots compare as 0. For example, 60 entered against 50 available makes the hint text
        // the error and clears the hint, while 40 keeps it as a hint with no error.
        val lotsValue = creation.lots.value?.toString() ?: "0"
        val error = if (lotsValue.toBigDecimal() > lotsAvailable) {
            hint
        } else {
            null
        }

        val newLots = creation.lots.copy(
            error = error,
            hint = if (error == null) hint else null
        )

        // The loaded commission is stored together with the new lot field, and then passes to the
        // button check.
        val newCreation = creation.copy(
            lots = newLots,
            commission = orderForm
        )

        orderFormTypes(newCreation)
    }

    /**
     * Buttons are shown only when the selected type is available, the price is positive with no
     * error, and the lots are positive with no error. For example, a market order whose limit gave
     * no price has price zero, so the buttons stay hidden. first throws if no type is selected.
     */
    private fun orderFormTypes(orderFormState: Creation) {
        val showButtons = orderFormState.orderTypes.first { it.selected }.available &&
                orderFormState.price.value > BigDecimal.ZERO &&
                orderFormState.price.error == null &&
                (orderFormState.lots.value ?: 0L) > 0L &&
                orderFormState.lots.error == null
        updateState {
            copy(
                order = orderFormState,
                showButtons = showButtons
            )
        }
    }

    /**
     * Releases the limit order time source with the value 1 before the base class cleanup.
     */
    override fun onCleared() {
        limitOrderTimeInteractor.timeSource.release(1)
        super.onCleared()
    }

    /**
     * The order side is read once when the stream starts.
     */
    private suspend fun handleAvailableLotsState() {
        streamingPricesActions.availableLots(stateData.side).collect { onAvailableLotsChanged(it) }
    }

    /**
     * The repository gets the state as it is at call time; each emission goes to
     * onOrderFormLoaded.
     */
    private suspend fun loadOrderFormState() {
        repository.pollOrderFormState(stateData).collect { onOrderFormLoaded(it) }
    }

    /**
     * NotLoaded leaves the state as it is, loading shows Loading, and a failure shows Error. Each
     * loaded emission rebuilds the Creation from the form and launch values, so a price, lots or
     * type chosen in the previous Creation is not carried over.
     */
    private fun onOrderFormLoaded(orderForm: LoadResult<Pair<OrderFormEntity, Map<String, String>>>) {
        when (orderForm) {
            NotLoaded -> Unit
            InfoLoading -> {
                updateState {
                    copy(order = OrderCreateState.OrderDataState.Loading)
                }
            }
            is Failure -> {
                updateState {
                    copy(order = OrderCreateState.OrderDataState.Error)
                }
            }
            is Loaded -> {
                val (state, messages) = orderForm.body
                val priceStep = formatStep(
                    step = state.security.minStep,
                    currency = state.security.currencySymbol
                )

                // A price given at launch makes the limit type selected with that price in every
                // account entry.
                val orderLimits = state.orderLimits.updateIfPrice(
                    price = stateData.price
                )

                // The first limit entry becomes the initial account; an empty list makes first
                // throw.
                val firstLimit = orderLimits.first()

                val types = firstLimit.orderTypesInfo

                // Each type's message key is placed into "trade.notification.%s"; types with no
                // matching message map to null.
                val orderTypeMessages = types.associate {
                    it.orderType to messages[String.format("trade.notification.%s", it.notificationMessageKey)]?.let { message ->
                        BrokerMessage(message, emptyList())
                    }
                }
                // The price starts at zero here and is replaced by selectOrderType just below; the
                // commission starts as NotLoaded and the term as one day.
                val creationState = Creation(
                    title = state.security.name,
                    subTitle = state.security.subName.orEmpty(),
                    orderForm = state,
                    orderTypes = firstLimit.orderTypesInfo,
                    account = OrderCreateState.BrokerAccount(
                        agreement = firstLimit.agreement,
                        balance = firstLimit.balance
                    ),
                    limits = orderLimits,
                    price = OrderCreateState.EditState(
                        value = BigDecimal.ZERO,
                        type = OrderCreateState.EditState.Type.EDITABLE,
                        hint = priceStep,
                        error = null
                    ),
                    marketPriceHintHeader = messages["trade.price.label"].orEmpty(),
                    marketPriceHintInfo = messages["trade.price.description"].orEmpty(),
                    nkdHintHeader = messages["trade.nkd.label"].orEmpty(),
                    nkdHintInfo = messages["trade.nkd.description"].orEmpty(),
                    nkdName = messages["trade.nkd.name"].orEmpty(),
                    lots = OrderCreateState.EditState(
                        value = stateData.lotCount,
                        type = OrderCreateState.EditState.Type.EDITABLE,
                        hint = null,
                        error = null
                    ),
                    commissionHeader = messages["trade.comission.label"].orEmpty(),
                    commissionName = messages[
                        if (state.security.market == Market.OTC) {
                            "trade.commission.otc.name"
                        } else {
                            "trade.comission.name"
                        }
                    ].orEmpty(),
                    commission = NotLoaded,
                    message = state.message,
                    orderTypeMessage = null,
                    isButtonEnabled = false,
                    notAvailableForIiaMessage = messages["trade.iic.error.notavailable"] ?: "",
                    isAvailableToSell = state.availability.toSell,
                    isAvailableToBuy = state.availability.toBuy,
                    availableForIiaBuy = state.availability.forIIA,
                    restrictionInfo = state.availability.restrictionInfo,
                    orderTypeMessages = orderTypeMessages,
                    tradeMessages = messages,
                    limitOrderSelectedDays = 1,
                    market = state.security.market
                )

                // Uses the type already marked as selected, or the first type when none is marked.
                val creationType =
                    creationState.orderTypes.firstOrNull { it.selected } ?: creationState.orderTypes.first()
                val updatedCreation = selectOrderType(stateData.side, creationState, creationType.orderType)

                updateState {
                    copy(order = updatedCreation)
                }

                val currentState = stateData
                val analyticData = StartOrderAnalyticData(
                    side = currentState.side,
                    securityType = updatedCreation.orderForm.security.type.name,
                    isin = updatedCreation.orderForm.security.isin,
                    instrumentCode = updatedCreation.orderForm.security.securityId.instrumentCode,
                    lastTradePrice = updatedCreation.orderForm.security.quote?.lastTradePrice,
                    source = currentState.source,
                    title = updatedCreation.title,
                    securityClass = updatedCreation.orderForm.security.securityId.classCode,
                    currencyId = Currency.Name.getCurrencyBySymbol(updatedCreation.orderForm.security.currencySymbol)?.id,
                    limitMessage = updatedCreation.restrictionInfo,
                    market = updatedCreation.market,
                )

                analytics.logOrderFormOpened(analyticData)

                // Recalculates only when the chosen type produced a positive price; otherwise the
                // commission stays NotLoaded until the user edits something.
                if (updatedCreation.price.value > BigDecimal.ZERO) {
                    recalculate(isUserDirectly = false)
                }
                // Runs again here because ScreenShowed may have arrived before any Creation
                // existed.
                onScreenShown()
            }
        }
    }

    // With a preset price, the limit order type is selected and takes that price
    private fun List<LimitsEntity>.updateIfPrice(price: BigDecimal? = null): List<LimitsEntity> {
        // Without a preset price the limits are returned unchanged; with one, the non-limit types
        // keep their prices but are unselected.
        if (price == null) return this

        var iicEntity = this

        iicEntity = iicEntity.map {
            val orderTypesInfo = it.orderTypesInfo.map { orderTypesEntity ->
                orderTypesEntity.copy(
                    selected = orderTypesEntity.orderType == OrderType.Limit,
                    priceSell = if (orderTypesEntity.orderType == OrderType.Limit) price else orderTypesEntity.priceSell,
                    priceBuy = if (orderTypesEntity.orderType == OrderType.Limit) price else orderTypesEntity.priceBuy
                )
            }
            it.copy(orderTypesInfo = orderTypesInfo)
        }

        return iicEntity
    }

    companion object {
        /**
         * The one key shared by the timer's start, stop and duration read.
         */
        private const val BROKER_ORDER_COMPLETED_TIMER = "broker_order_completed"
        const val defaultCounter = 0
    }
}
