/*
 * Drives the card-to-card transfer screen. On construction it reads the interactor's initial
 * transfer entity, publishes a first TransferState with both card blocks, fast-sum items and
 * limits, and starts background loads of the exchange rate, commission, credit-card transfer chips
 * and settings. View events come in through perform and handleEvent, which update state, call the
 * router or start coroutines. Picking a card runs reload, which clears hints and recomputes
 * limits, exchange rate, commission and chip hints. Fields such as _commission, _exchangeRate and
 * transferChipsList are written by coroutines and read synchronously by event handlers, so
 * TransferClick checks them before it calls confirmTransfer.
 */
package c2c.transfer

import broker.ErrorLogConsumer
import cardinfo.mapping.getCardCurrency
import cardinfo.mapping.getCardType
import app.coroutines12.DelayHelper
import currencymap.FastSumAmounts
import errors.OperationUnknownStatusHandler
import features.FeatureKey
import features.toToggle
import interactors.TransferInteractor
import livedata.LiveDataTransformations
import resources.R
import transfer.mapper.impl.LimitsMapper
import transfer.mapper.impl.TransferCardMapper

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Job

import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.creditcard.transferchips.Chip
import ru.telvoro.businessmodel.creditcard.transferchips.CreditCardTransferChips
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.ContactsLoaderActions
import ru.telvoro.c2cv2.CreditCardActions
import ru.telvoro.c2cv2.SuccessScreenActions
import ru.telvoro.c2cv2.BraleLorActions
import ru.telvoro.c2cv2.data.storage.DataStoreObserver
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CardPosition
import ru.telvoro.c2cv2.domain.entity.CommissionResult
import ru.telvoro.c2cv2.domain.entity.FeatureInitialParamsEntity
import ru.telvoro.c2cv2.domain.entity.OtpAdditionalInfoEntity
import ru.telvoro.c2cv2.domain.entity.TransferInitEntity
import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.c2cv2.infrastructure.analytics.TransferAmplitudeAnalyticsEventHandler
import ru.telvoro.c2cv2.presentation.mapper.transfer.SuccessParamsMapper
import ru.telvoro.c2cv2.presentation.model.fastsum.FastSum
import ru.telvoro.c2cv2.presentation.model.transfer.LimitsModel
import ru.telvoro.c2cv2.presentation.model.transfer.TransferEvent
import ru.telvoro.c2cv2.presentation.model.transfer.TransferState
import ru.telvoro.c2cv2.presentation.model.transfer.TransferViewCommand
import ru.telvoro.c2cv2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.ExceptionDispatcher
import ru.telvoro.uiext.formatDouble
import ru.telvoro.uiext.stripZeroDecimals

/**
 * View model typed by TransferState and TransferEvent; every collaborator is passed in through the
 * constructor.
 */
class TransferViewModel(
    internal val interactor: TransferInteractor,
    internal val router: Router,
    internal val cardEntityToModelMapper: TransferCardMapper,
    private val limitsEntityToModelMapper: LimitsMapper,
    private val successParamsMapper: SuccessParamsMapper,
    internal val torreTecActions: TorreTecActions,
    internal val resourceManager: ResourceManager,
    internal val featureInitialParamsEntity: FeatureInitialParamsEntity,
    internal val analyticsEventHandler: TransferAmplitudeAnalyticsEventHandler,
    internal val dataStoreObserver: DataStoreObserver,
    private val fastSumFactory: FastSumAmounts,
    internal val creditCardActions: CreditCardActions,
    private val braleLorActions: BraleLorActions,
    internal val successScreenActions: SuccessScreenActions,
    private val contactsLoaderActions: ContactsLoaderActions
) : BaseViewModel<TransferState, TransferEvent>() {

    /**
     * Set by resetCommission once its coroutine finishes; it is null while a load is pending, and
     * TransferClick reports that as an error instead of waiting.
     */
    internal var _commission: CommissionResult.CommissionEntity? = null
    /**
     * Passed to loadCommission; resetCommission clears an ExchangeRateError value, so the next
     * commission load gets null instead of the error.
     */
    private var _exchangeRate: ExchangeRateResultEntity? = null
    /**
     * Kept so that loadCreditCardChips can cancel a hints request that is still running before it
     * starts a new one.
     */
    private var getCreditHintsJob: Job? = null
    /**
     * Lets a repeated promo click cancel the previous markPromoShown call.
     */
    private var getPromoJob: Job? = null
    /**
     * Holds the commission load started by resetCommission, so a newer reset cancels it before an
     * older result can overwrite _commission.
     */
    private var loadExchangeRateJob: Job? = null
    private var loadCommissionJob: Job? = null
    /**
     * Set by reload when the mapped limits are LimitsModel.Error; while it is true
     * showHelperLoading posts no commands.
     */
    internal var limitsError: Boolean = false
    /**
     * Filled only by the init coroutine; null means no chips were loaded, and TransferClick then
     * reports the chips status as "ERROR".
     */
    internal var transferChipsList: List<CreditCardTransferChips>? = null
    /**
     * Written only by buildFastSumItems; it is null when no chip set matched or the matched set
     * has an empty list.
     */
    private var selectedChip: CreditCardTransferChips? = null
    /**
     * Amount of the last credit-card chip tapped; later taps on other items leave it unchanged,
     * and it is sent with the transfer analytics.
     */
    private var creditCardAmount: Double? = null
    /**
     * Verified-payment data from a successful OTP result; updateDefenderPhone replaces it with
     * copies that carry the parsed phone and contact info.
     */
    private var defender: OtpAdditionalInfoEntity.VerifiedPaymentEntity? = null

    /**
     * These LiveData re-emit their slice of the state on every state change, so observers of fast
     * sums or limits need not watch the whole state.
     */
    val fastSumItemsState = LiveDataTransformations.map(state()) { it.fastSumItems }
    val limitsState = LiveDataTransformations.map(state()) { it.limitsModel }

    init {
        analyticsEventHandler.trackButtonClick(
            featureInitialParamsEntity.prileTraSource.analyticsSourceType.description
        )
        // The fifth component of the initial entity is not used here; fromAmount is the sixth.
        val (sourceCards, destinationCards, sourceCardPosition, destinationCardPosition,
            _, fromAmount) = interactor.initialTransferEntity
        val isFromAddCardStub = sourceCardPosition is CardPosition.StubNewCard
        val isToAddCardStub = destinationCardPosition is CardPosition.StubNewCard
        // Only the first true branch runs, so when both sides are add-card stubs the bottom bar is
        // shown, as it is for the source side.
        when {
            isFromAddCardStub -> router.setBottomBarVisible(true)
            isToAddCardStub -> router.setBottomBarVisible(false)
        }
        // A preset amount goes to the form, and the commission is reset so it is recomputed for
        // that amount.
        fromAmount?.let { amount ->
            launchCoroutine { torreTecActions.setAmount(amount) }
            resetCommission()
        }
        launchCoroutine { braleLorActions.loadSettings() }
        // The filter checks the card type and the cast keeps only CreditCard instances, so a card
        // of type CREDIT that is not a CreditCard drops out in mapNotNull.
        val creditCardAccounts = destinationCards
            .filter { it is CardEntity.TelvoroCard && it.getCardType() == CardType.CREDIT }
            .mapNotNull { (it as? CardEntity.TelvoroCard.CreditCard)?.accountCba }
        if (creditCardAccounts.isNotEmpty()) {
            launchCoroutine {
                transferChipsList = creditCardActions.getTransferChips(creditCardAccounts)
            }
        }

        // The chips coroutine above may not have finished yet, so transferChipsList can still be
        // null here and only the currency-based items are built.
        val fastSumItems = buildFastSumItems(true)
        // The first full state must be set here, because the lambda form of updateState does
        // nothing while the state value is null.
        updateState(TransferState(
            TransferState.TransferCardBlockState(
                sourceCardPosition,
                cardEntityToModelMapper.mapToModelsFrom(sourceCards)
            ),
            TransferState.TransferCardBlockState(
                destinationCardPosition,
                cardEntityToModelMapper.mapToModelsTo(destinationCards)
            ),
            fastSumItems,
            limitsEntityToModelMapper.map(interactor.getLimits())
        ))
        // The exchange rate loads on its own; the resetCommission call below can therefore run
        // with _exchangeRate still null.
        launchCoroutine { _exchangeRate = interactor.loadExchangeRate() }
        resetCommission()
        // The number of credit destination cards is sent as the analytics step.
        interactor.getDestinationCards().count {
            it.getCardType() == CardType.CREDIT
        }.run {
            analyticsEventHandler.trackStep(this)
        }
        // Card-loading failures go through the same dispatcher as transfer errors, which hides the
        // helper loading and clears isTransferInProgress.
        launchCoroutine(createCoroutineErrorHandler()) { interactor.loadCards() }
        launchCoroutine {
            // Every change in the card store triggers a full reload, the same as a manual card
            // selection.
            dataStoreObserver.observeCardsChanges().collect { reload() }
        }
        launchCoroutine {
            // A new settings value only restarts the commission load; limits and chips stay as
            // they are.
            braleLorActions.observeSettings().collect { resetCommission() }
        }
        launchCoroutine { creditCardActions.observeCreditCards() }
        launchCoroutine { dataStoreObserver.observePhone() }
    }

    /**
     * Handles the result of the OTP confirmation. Success shows the success screen only when
     * params are present, Failed rethrows into the coroutine's error handler, and Cancelled clears
     * the in-progress flag.
     */
    private suspend fun confirmTransfer(
        initTransferEntity: TransferInitEntity,
        sourceCurrency: Currency.Name,
        targetCurrency: Currency.Name
    ) {
        // Suspends until the confirmation flow returns a Success, Failed or Cancelled result.
        val result = interactor.transferConfirmer.confirm(initTransferEntity)
        if (result is OtpConfirmationResult.Success<*>) {
            analyticsEventHandler.trackCurrencyChange(sourceCurrency, targetCurrency)
            val successScreenParams = result.successScreenParams
            if (successScreenParams != null) {
                showSuccessScreen(successScreenParams, result.content as OtpAdditionalInfoEntity?)
            }
        }
        if (result is OtpConfirmationResult.Failed<*>) {
            // The throw reaches the handler from createCoroutineErrorHandler passed at launch,
            // which clears isTransferInProgress.
            throw result.cause
        }
        if (result is OtpConfirmationResult.Cancelled<*>) {
            updateState { it.copy(isTransferInProgress = false) }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun reload() {
        updateCreditCardHint("")
        updateState {
            it.copy(sourceAddCardClicked = false, destinationAddCardClicked = false)
        }
        // Clearing the rate first keeps resetCommission below from using the rate of the previous
        // card pair while the new one loads.
        _exchangeRate = null
        launchCoroutine { _exchangeRate = interactor.loadExchangeRate() }
        updateState {
            // Limits are mapped inside the state lambda, so limitsError is only updated when a
            // state already exists.
            val limitsModel = limitsEntityToModelMapper.map(interactor.getLimits())
            limitsError = limitsModel is LimitsModel.Error
            it.copy(limitsModel = limitsModel)
        }
        resetCommission()
        loadCreditCardChips()
        launchCoroutine { braleLorActions.loadSettings() }
    }

    /**
     * Both arguments default to null, so a call with no arguments clears both error texts.
     */
    internal fun showTransferErrors(
        overdraftFeeMessage: String? = null,
        feeMessage: String? = null
    ) {
        updateState {
            it.copy(
                errorCommission = overdraftFeeMessage,
                errorAmount = feeMessage
            )
        }
    }

    /**
     * Returns the source amount typed in the form, not a card balance.
     */
    internal fun getAvailableAmount(): Double = torreTecActions.getSecondaryForm().sourceAmount

    /**
     * With isSourceFromCard true the currency card is the target card, otherwise the source card;
     * if it is missing no items are built. Credit-card chips replace the currency list only when a
     * chip set matched and the target is a RUB Telvoro card.
     */
    internal fun buildFastSumItems(isSourceFromCard: Boolean): List<FastSum> {
        var creditCardChips: CreditCardTransferChips? = null
        selectedChip = null
        val fromCard = interactor.run {
            if (isSourceFromCard) cardsRepository.getTargetCard() else cardsRepository.getSourceCard()
        } ?: return emptyList()
        val toCard = interactor.cardsRepository.getSourceCard() as? CardEntity.TelvoroCard.CreditCard
        val toTelvoroCard = interactor.cardsRepository.getTargetCard() as? CardEntity.TelvoroCard
        // Chip sets are matched by the account of the card from getSourceCard, but only when that
        // card is a CreditCard.
        val transferChips = transferChipsList?.find { it.cba == toCard?.accountCba }
        val chips = transferChips?.chips
        // Three cases: no matching set leaves selectedChip null; a set with an empty list also
        // leaves it null; any other match becomes selectedChip, and its chips are shown only for a
        // RUB target.
        if (transferChips != null && chips != null && chips.isEmpty()) {
            selectedChip = null
        } else {
            selectedChip = transferChips
            if (toTelvoroCard != null && Currency.Factory.isRub(toTelvoroCard.currency.id)) {
                creditCardChips = transferChips
            }
        }
        if (creditCardChips != null) {
            // Chips are sorted in ascending order of value, so values 500 and 100 appear as 100
            // then 500; each label puts the value with zero decimals stripped into c2c_v2_custom.
            return creditCardChips.chips
                .sortedWith(compareBy<Chip> { it.value })
                .map {
                    FastSum.CreditCardAmount(
                        resourceManager.getFormattedString(
                            R.string.c2c_v2_custom,
                            it.value.toDouble().formatDouble().stripZeroDecimals()
                        ),
                        it.value.toDouble()
                    )
                }
        }
        val factoryResourceManager = fastSumFactory.resourceManager
        val wholeAmount = fastSumFactory.wholeAmount
        // RUB and RUR use the factory's amounts; USD and EUR get the whole amount plus fixed 100,
        // 300 and 500 additions; any other currency gets no items.
        return when (fromCard.getCardCurrency()) {
            Currency.Name.RUR, Currency.Name.RUB -> fastSumFactory.createAmounts()
            Currency.Name.USD -> listOf(
                wholeAmount,
                FastSum.AdditionalAmount(
                    factoryResourceManager.getString(R.string.c2c_v2_100_usd),
                    100.0
                ),
                FastSum.AdditionalAmount(
                    factoryResourceManager.getString(R.string.c2c_v2_300_usd),
                    300.0
                ),
                FastSum.AdditionalAmount(
                    factoryResourceManager.getString(R.string.c2c_v2_500_usd),
                    500.0
                )
            )

            Currency.Name.EUR -> listOf(
                wholeAmount,
                FastSum.AdditionalAmount(
                    factoryResourceManager.getString(R.string.c2c_v2_100_eur),
                    100.0
                ),
                FastSum.AdditionalAmount(
                    factoryResourceManager.getString(R.string.c2c_v2_300_eur),
                    300.0
                ),
                FastSum.AdditionalAmount(
                    factoryResourceManager.getString(R.string.c2c_v2_500_eur),
                    500.0
                )
            )

            else -> emptyList()
        }
    }

    /**
     * Waits 500 ms and then parses the phone; if defender is null or the phone does not parse, it
     * returns and leaves defender unchanged.
     */
    private suspend fun updateDefenderPhone() {
        val verifiedPayment = defender ?: return
        DelayHelper.delay(500.toDuration(DurationUnit.MILLISECONDS))
        val defenderPhoneNumber = PhoneNumber.parseOrNull(verifiedPayment.defenderPhone) ?: return

        defender = requireNotNull(defender).copy(
            defenderPhone = defenderPhoneNumber
        )

        // Contact info is added only when loadContacts returns a value; otherwise defender keeps
        // just the parsed phone.
        contactsLoaderActions.loadContacts(defenderPhoneNumber)
            ?.let {
                defender = requireNotNull(defender).copy(
                    defenderContactInfo = it
                )
            }
    }

    override fun perform(event: TransferEvent) {
        handleEvent(event)
    }

    @Suppress("ExcessiveMethodLength")
    fun handleEvent(viewEvent: TransferEvent) {
        when (viewEvent) {
            is TransferEvent.BackClick -> router.goBack()
            is TransferEvent.InfoClick -> interactor.run {
                val toCard = cardsRepository.getTargetCard()
                val fromCard = cardsRepository.getSourceCard()
                val operationType = when {
                    fromCard is CardEntity.NewCard.NewDestinationCard -> OperationType.EXTERNAL_C2C
                    fromCard is CardEntity.TelvoroCard && toCard is CardEntity.TelvoroCard -> OperationType.CLIENT_INTERNAL_C2C
                    else -> OperationType.UNKNOWN
                }
                router.openOperation(operationType)
            }

            is TransferEvent.FastSumItemClicked -> {
                // A position outside the list gives null, which sets the amount to 0.0.
                val amount = when (val item = state().value?.fastSumItems?.getOrNull(viewEvent.itemPosition)) {
                    is FastSum.AdditionalAmount -> {
                        torreTecActions.getSecondaryForm()
                        // Additional amounts add to what the form holds; with 200 in the form a
                        // +100 item sets 300. The toggle picks which form field is added to.
                        val currentAmount = if (FeatureKey.C2C_AMOUNT_FROM_SOURCE_CARD.toToggle().isEnabled) {
                            torreTecActions.getSecondaryForm().sourceAmount
                        } else {
                            torreTecActions.getSecondaryForm().destinationAmount
                        }
                        item.amount + currentAmount
                    }
                    is FastSum.CreditCardAmount -> item.amount.also { creditCardAmount = it }
                    is FastSum.CustomAmount -> item.amount
                    is FastSum.WholeAmount -> {
                        torreTecActions.getSecondaryForm()
                        // The toggle picks the target card when enabled, otherwise the source
                        // card.
                        val card = if (FeatureKey.C2C_AMOUNT_FROM_SOURCE_CARD.toToggle().isEnabled) {
                            interactor.cardsRepository.getTargetCard()
                        } else {
                            interactor.cardsRepository.getSourceCard()
                        }
                        // Only a positive balance of a real (non-stub) card can be transferred as a whole
                        val balance = if (card is CardEntity.TelvoroCard && card.balance > 0.0 && !card.isStub()) {
                            card.balance
                        } else {
                            null
                        }
                        // The return leaves handleEvent entirely, so nothing is tracked and no
                        // amount is set.
                        balance ?: return
                    }
                    null -> 0.0
                }
                analyticsEventHandler.trackConfirm()
                launchCoroutine { torreTecActions.setAmount(amount) }
            }

            is TransferEvent.SourceCardClick -> router.setBottomBarVisible(true)

            is TransferEvent.DestinationCardClick -> router.setBottomBarVisible(false)

            is TransferEvent.SourceCardSelected -> launchCoroutine {
                // Selection and reload run in one coroutine, so reload reads the newly selected
                // cards.
                interactor.selectSourceCard(viewEvent.position)
                reload()
            }

            is TransferEvent.DestinationCardSelected -> launchCoroutine {
                interactor.selectDestinationCard(viewEvent.position)
                reload()
            }

            is TransferEvent.TransferClick -> {
                // Checks run in order: add-card stubs, form validity, commission present, debit
                // balance; only then are analytics sent and confirmation started.
                val sourceCardId = viewEvent.sourceCardId
                val destinationCardId = viewEvent.destinationCardId
                val commission = _commission
                // -1 is the id of the "add card" stub
                if (sourceCardId.value == -1L) {
                    updateState { it.copy(sourceAddCardClicked = true) }
                    return
                }
                if (destinationCardId.value == -1L) {
                    updateState { it.copy(destinationAddCardClicked = true) }
                    return
                }
                if (!torreTecActions.getSecondaryForm().isValid()) {
                    commands.post(TransferViewCommand.AmountError)
                    return
                }
                // The commission is null while a load is running or after it failed, so the click
                // is rejected with a message.
                if (commission == null) {
                    commands.post(TransferViewCommand.AmountError)
                    router.showMessage(R.string.c2c_v2_error_commission_is_missing)
                    analyticsEventHandler.trackError("commission_not_found")
                    return
                }
                val availableAmount = getAvailableAmount()
                val fees = commission.fees
                val cardsRepository = interactor.cardsRepository
                val targetCard = cardsRepository.getTargetCard()
                // For a debit target the form amount plus fees must fit the balance: 1000 plus 50
                // in fees against a 1020 balance gives 1050, so the fee message is shown. A NaN
                // sum also fails the negated comparison.
                if (targetCard is CardEntity.TelvoroCard.DebitCard
                    && !(availableAmount + fees <= targetCard.balance)
                ) {
                    showTransferErrors(
                        feeMessage = (
                            if (commission.fees == 0.0) {
                                resourceManager.getString(
                                    R.string.c2c_v2_not_enough_to_transfer
                                )
                            } else {
                                resourceManager.getFormattedString(
                                    R.string.c2c_v2_not_enough_to_transfer_commission,
                                    commission.fees.formatDouble().stripZeroDecimals()
                                )
                            }
                            )
                    )
                    return
                }
                // requireNotNull throws if either card is missing at this point.
                val selectedTargetCard = requireNotNull(cardsRepository.getTargetCard())
                val selectedSourceCard = requireNotNull(cardsRepository.getSourceCard())
                val targetCurrency = selectedTargetCard.getCardCurrency()
                val sourceCurrency = selectedSourceCard.getCardCurrency()
                val destinationCard = interactor.cardsRepository.getSourceCard()
                // The destination amount is used only when exchange is enabled and the card is not
                // a Telvoro card; otherwise the source amount is used.
                val transferAmount =
                    if (interactor.exchangeRateInteractor.isExchangeEnabled() && destinationCard !is CardEntity.TelvoroCard) {
                        torreTecActions.getSecondaryForm().destinationAmount
                    } else getAvailableAmount()
                val currentState = state().value
                val transferChips = transferChipsList
                val chip = selectedChip
                // The first matching case wins: "ERROR" when no chips were loaded, "EMPTY" when
                // none were selected, "DISPLAYED" when the first fast-sum item is a credit-card
                // amount, and otherwise "NOT_DISPLAYED".
                val chipsStatus = when {
                    transferChips == null -> "ERROR"
                    chip == null -> "EMPTY"
                    currentState?.fastSumItems?.firstOrNull() is FastSum.CreditCardAmount -> "DISPLAYED"
                    else -> "NOT_DISPLAYED"
                }
                analyticsEventHandler.trackTransfer(
                    commission.fees > 0.0,
                    targetCurrency,
                    sourceCurrency,
                    selectedTargetCard,
                    selectedSourceCard,
                    transferAmount,
                    creditCardAmount,
                    chipsStatus
                )
                // The error handler clears isTransferInProgress when confirmation fails or throws.
                launchCoroutine(createCoroutineErrorHandler()) {
                    confirmTransfer(
                        interactor.createTransferInitEntity(transferAmount, commission),
                        targetCurrency,
                        sourceCurrency
                    )
                }
            }

            // Any promo request still running is cancelled before a new one starts, and the screen
            // closes at once.
            TransferEvent.PromoMe2MeClick -> {
                getPromoJob?.cancel()
                getPromoJob = launchCoroutine { interactor.markPromoShown() }
                router.close()
            }
        }
    }

    /**
     * Only a verifiable payment goes through the defender update and the params mapper; mapping
     * waits for updateDefenderPhone to finish, including its 500 ms delay.
     */
    internal suspend fun showSuccessScreen(
        successScreenParams: SuccessScreenParams,
        otpAdditionalInfoEntity: OtpAdditionalInfoEntity?
    ) {
        var params = successScreenParams
        val verifiedPayment = otpAdditionalInfoEntity?.verifiedPayment

        if (verifiedPayment != null && verifiedPayment.verifiable) {
            defender = otpAdditionalInfoEntity.verifiedPayment
            updateDefenderPhone()
            params = successParamsMapper.mapSuccessParams(successScreenParams)
        }

        // Cards refresh in a separate coroutine, so the success screen does not wait for it.
        launchCoroutine { interactor.refreshCards() }
        successScreenActions.showSuccess(params)
    }

    /**
     * Builds the dispatcher from three handlers: hide the helper loading,
     * OperationUnknownStatusHandler, and clearing isTransferInProgress.
     */
    fun createCoroutineErrorHandler(): ExceptionDispatcher = ExceptionDispatcher(
        { showHelperLoading(false) },
        OperationUnknownStatusHandler(resourceManager)::invoke,
        { updateState { state -> state.copy(isTransferInProgress = false) } }
    )

    /**
     * Hints are requested only when the first fast-sum item is a credit-card amount and the source
     * card is a CreditCard; otherwise the hint is cleared. An earlier request is always cancelled
     * first.
     */
    internal fun loadCreditCardChips() {
        getCreditHintsJob?.cancel()
        val card = interactor.cardsRepository.getSourceCard() as? CardEntity.TelvoroCard.CreditCard
        val fastSum = state().value?.fastSumItems?.firstOrNull()
        if (fastSum is FastSum.CreditCardAmount && card != null) {
            getCreditHintsJob = launchCoroutine(ErrorLogConsumer(this)) {
                creditCardActions.getCreditCardTransferHints(card.accountCba)
            }
            return
        }
        updateCreditCardHint("")
    }

    internal fun showHelperLoading(isShow: Boolean) {
        // While the limits are in error no loading command is posted, so the helper shows neither
        // loading state.
        if (limitsError) return
        val event = when {
            !isShow -> {
                TransferViewCommand.HideHelperLoading
            }

            else -> {
                TransferViewCommand.ShowHelperLoading
            }
        }
        commands.post(event)
    }

    /**
     * Does nothing while the state value is null, so calls made before the first full state are
     * dropped.
     */
    internal inline fun updateState(function: (TransferState) -> TransferState) {
        state().value?.let {
            updateState(function(it))
        }
    }

    private fun updateCreditCardHint(hint: String) {
        updateState { it.copy(creditCardHint = hint) }
    }

    /**
     * Cancels the previous load, clears the commission and drops a failed exchange rate, then
     * shows the helper loading until the new commission arrives.
     */
    internal fun resetCommission() {
        loadExchangeRateJob?.cancel()
        _commission = null
        if (_exchangeRate is ExchangeRateResultEntity.ExchangeRateError) {
            _exchangeRate = null
        }
        showHelperLoading(true)
        loadExchangeRateJob = launchCoroutine {
            _commission = interactor.loadCommission(_exchangeRate)
            showHelperLoading(false)
        }
    }
}
