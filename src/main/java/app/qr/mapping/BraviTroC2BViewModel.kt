/*
 * Drives a payment screen that sends money from the user's account to a merchant described by
 * scanned QR data. The screen state is rebuilt through the state mapper whenever the product
 * cache, the amount input, the purpose input or a local loading flag changes. On a continue click
 * the code checks the account, builds a payment envelope from the QR data and asks whether the
 * payment is possible. The possibility answer then leads to an immediate transfer, to a details
 * screen for confirmation or to a status screen. A transfer answer leads to a refund, in-progress
 * or success screen.
 */
package app.qr.mapping

import androidx.lifecycle.viewModelScope
import app.bravitro.registration.BraviTroStringIds
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import mapper.DigitalRubleC2BStateMapper
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.businessmodel.zalsavan.UniQrScenario
import ru.telvoro.businessmodel.zalsavan.UniQrType
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2bpossibilityrequest.C2BInfoEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.c2bpossibilityrequest.PaymentLinkTypeEntity
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.digitalrublec2b.BraviTroCbrpmActions
import ru.telvoro.digitalrublec2b.MainProductsCacheActions
import ru.telvoro.digitalrublec2b.SuccessScreenActions
import ru.telvoro.digitalrublec2b.TelemetryActions
import ru.telvoro.digitalrublec2b.data.mapper.BraviTroC2BPossibilityStatusMapper
import ru.telvoro.digitalrublec2b.data.mapper.BraviTroC2BTransferStatusMapper
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BPossibilityRequestResult
import ru.telvoro.digitalrublec2b.domain.entity.BraviTroC2BSellingTransferResponseEntity
import ru.telvoro.digitalrublec2b.domain.interactor.BraviTroC2BInteractor
import ru.telvoro.digitalrublec2b.presentation.model.AmountInputState
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BEvent
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState
import ru.telvoro.digitalrublec2b.presentation.model.PurposeInputState
import ru.telvoro.digitalrublec2b.presentation.navigation.Router
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.uiext.formatAmountDefault
import viewmodel.ViewModelConfig

/**
 * State is BraviTroC2BState, starting from BraviTroC2BState.default; events from the view arrive
 * through perform as CoreViewEvent and are dispatched by handleViewEvent.
 */
class BraviTroC2BViewModel(
    viewModelConfig: ViewModelConfig,
    private val mainProductsCacheActions: MainProductsCacheActions,
    internal val resourceManager: ResourceManager,
    private val router: Router,
    internal val zalsaVanModel: ZalsaVanModel?,
    private val braviTroC2BStateMapper: DigitalRubleC2BStateMapper,
    private val cbrpmActions: BraviTroCbrpmActions,
    private val braviTroC2BInteractor: BraviTroC2BInteractor,
    internal val successScreenActions: SuccessScreenActions,
    internal val c2bTransferStatusMapper: BraviTroC2BTransferStatusMapper,
    internal val c2bPossibilityStatusMapper: BraviTroC2BPossibilityStatusMapper,
    internal val telemetryActions: TelemetryActions
) : BaseViewModel<BraviTroC2BState, CoreViewEvent>(
    initialState = BraviTroC2BState.default,
    mutableLiveData = viewModelConfig.mutableLiveData,
    dispatcherProvider = viewModelConfig.dispatcherProvider
) {
    /**
     * One of the four inputs of the combine in init, so no mapped state is produced until this
     * flow has emitted at least once.
     */
    private val mainProductsFlow = mainProductsCacheActions.observeProducts()

    /**
     * An amount of null here means nothing has been entered, and a continue click then returns
     * without doing anything.
     */
    private val amountInputState:MutableStateFlow<AmountInputState> = MutableStateFlow(AmountInputState())
    /**
     * Prefilled with the payment purpose from the QR data, or an empty string when the model or
     * its data is missing; getPurposeText later turns an empty text back into null.
     */
    private val purposeInputState:MutableStateFlow<PurposeInputState> = MutableStateFlow(
        PurposeInputState(zalsaVanModel?.braviTroData?.paymentPurpose ?: "")
    )

    /**
     * Runs once per ViewModel, so the combine pipeline is set up before any view event can change
     * the inputs.
     */
    init {
        val isLoadingState = MutableStateFlow(false)
        // combine emits only after each of the four flows has a value, then re-runs the mapper on
        // every later change and replaces the whole state; launchIn ties the pipeline to
        // viewModelScope, so it stops when the ViewModel is cleared.
        combine(
            mainProductsFlow,
            amountInputState,
            purposeInputState,
            isLoadingState
        ) { products, amountState, purposeState, isLoading ->
            braviTroC2BStateMapper.map(
                products = products,
                amountState = amountState,
                purposeState = purposeState,
                isLoading = isLoading
            )
        }.onEach { newState ->
            setState { newState }
        }.launchIn(viewModelScope)
    }

    /**
     * Handles a transfer answer or an error; a response takes priority over an error, and when
     * both are null, or the error has no message, nothing is shown. Anything thrown inside the
     * block is routed to showCommonError.
     */
    internal fun handleTransferResult(
        responseEntity: BraviTroC2BSellingTransferResponseEntity? = null,
        error: RmException? = null
    ) = launchCoroutine(
        onError = { showCommonError() },
    ) {
        if (responseEntity != null) {
            // The availability is mapped to a transfer status, and only the Refund, InProgress and
            // Success cases are handled below.
            val availability = responseEntity.availability.mapToDomain()

            when(availability) {
                is BraviTroC2BTransferStatus.Refund -> {
                    // A missing envelope or amount falls back to zero, so the refund screen still
                    // gets an amount string.
                    val amount = responseEntity.envelope?.amount?.value ?: BigDecimal.ZERO
                    val formattedAmount = formatAmountDefault(null, amount, 1, true)

                    showStatusScreen(
                        params = BraviTroStatusScreenParams(
                            amount = formattedAmount,
                            title = availability.title ?: "",
                            subtitle = availability.description ?: "",
                            type = c2bTransferStatusMapper.mapStatusToScreenType(availability.status)
                        )
                    )

                    // Telemetry is sent after navigation, with the operation service id passed as
                    // it is, which may be null.
                    telemetryActions.event(availability.status, responseEntity.envelope?.operationServiceId)
                }
                is BraviTroC2BTransferStatus.InProgress -> {
                    // The in-progress screen has no amount, only the title and description from
                    // the status.
                    showStatusScreen(
                        params = BraviTroStatusScreenParams(
                            amount = "",
                            title = availability.title ?: "",
                            subtitle = availability.description ?: "",
                            type = c2bTransferStatusMapper.mapStatusToScreenType(availability.status)
                        )
                    )

                    // Same telemetry call as the other branches, sent after the in-progress screen
                    // is shown.
                    telemetryActions.event(availability.status, responseEntity.envelope?.operationServiceId)
                }
                is BraviTroC2BTransferStatus.Success -> {
                    // May be null when the response has no order detail; it is passed to the
                    // success screen as it is.
                    val recipientName = responseEntity.orderDetail?.recipientName

                    // Kotlin's string template renders a null amount as the text "null" before the
                    // suffix; with a value of 150.00 the result is "150.00" followed by the wallet
                    // suffix.
                    val accountInfo = "${responseEntity.envelope?.amount?.value}${braviTroC2BStateMapper.walletSuffix}"

                    // The success screen is prepared through successScreenActions, not through the
                    // router; this branch makes no navigation call of its own.
                    successScreenActions.setupSuccessScreen(
                        resultMessage = "",
                        logoUrl = "",
                        operation = TransferOperation.C2B_SELLING,
                        accountInfo = accountInfo,
                        recipientName = recipientName,
                        amount = BigDecimal.ONE,
                        isComplete = true,
                        isInProgress = true
                    )

                    telemetryActions.event(availability.status, responseEntity.envelope?.operationServiceId)
                }
            }

        } else {
            // With no response, only an error that carries a message produces a screen, and that
            // message becomes the title.
            error?.message?.let { errorMessage ->
                showStatusScreen(
                    params = BraviTroStatusScreenParams(
                        amount = "",
                        title = errorMessage,
                        subtitle = "",
                        type = BraviTroStatusScreenParams.ScreenType.COMMON
                    )
                )
            }
        }
    }

    /**
     * Called from inside handlePossibilityResult's coroutine. If loadRecipientDetails throws,
     * setLoading(false) below is skipped, and that coroutine's error handler, showCommonError,
     * clears the loading flag instead.
     */
    internal suspend fun sellTransfer(sellTransferRequestId: String?) {
        setLoading(true)
        val responseEntity = braviTroC2BInteractor.loadRecipientDetails(sellTransferRequestId)
        // handleTransferResult is written as a launchCoroutine call, so the answer is handled
        // under its own error handler rather than the one of the caller.
        handleTransferResult(responseEntity = responseEntity)
        setLoading(false)
    }

    /**
     * Same layout as handleTransferResult: a result takes priority over an error, and anything
     * thrown in the block, including from sellTransfer, ends in showCommonError.
     */
    internal fun handlePossibilityResult(
        possibilityResult: BraviTroC2BPossibilityRequestResult? = null,
        error: RmException? = null
    ) = launchCoroutine(
        onError = { throwable -> showCommonError() }
    ) {
        if (possibilityResult != null) {
            val availability = possibilityResult.availability.mapToDomain()

            when(availability) {
                is BraviTroC2BPossibilityStatus.AutoSeller -> {
                    // The auto-seller case carries a second status that decides whether the user
                    // must confirm first.
                    val autoSellerStatus = availability.autoSellerStatus.mapToDomain()

                    when (autoSellerStatus) {
                        is BraviTroC2BAutoSellerStatus.WithoutConfirmation -> {
                            // Without confirmation the transfer starts at once; a null request id
                            // skips the transfer, but telemetry below is still sent.
                            autoSellerStatus.sellTransferRequestId?.let { sellTransferRequestId ->
                                sellTransfer(sellTransferRequestId = sellTransferRequestId)
                            }
                            telemetryActions.event(availability.status)
                        }
                        is BraviTroC2BAutoSellerStatus.WithConfirmation -> {
                            // With confirmation the user is sent to the auto-seller details screen
                            // instead of transferring here.
                            autoSellerStatus.sellTransferRequestId?.let { sellTransferRequestId ->
                                router.openC2BAutoSellerDetails(sellTransferRequestId = sellTransferRequestId)
                            }
                            telemetryActions.event(availability.status)
                        }
                    }
                }
                is BraviTroC2BPossibilityStatus.Confirmation -> {
                    // The unmapped availability is passed on to the manual details screen, and
                    // this branch sends no telemetry; a null id does nothing.
                    availability.id?.let { sellTransferRequestId ->
                        router.openC2BManualSellerDetails(
                            sellTransferRequestId = sellTransferRequestId,
                            possibilityStatus = possibilityResult.availability
                        )
                    }
                }
                is BraviTroC2BPossibilityStatus.Denied -> {
                    // Title, subtitle and screen type all come from the denied status itself.
                    showStatusScreen(
                        params = BraviTroStatusScreenParams(
                            amount = "",
                            title = availability.status.title ?: "",
                            subtitle = availability.status.description ?: "",
                            type = availability.status.mapToDomain()
                        )
                    )

                    telemetryActions.event(availability.status)
                }
            }
        } else {
            error?.message?.let { errorMessage ->
                showStatusScreen(
                    params = BraviTroStatusScreenParams(
                        amount = "",
                        title = errorMessage,
                        subtitle = "",
                        type = BraviTroStatusScreenParams.ScreenType.COMMON
                    )
                )
            }
        }
    }

    /**
     * Writes straight into the state LiveData and bypasses the combine pipeline, so the next
     * combined emission replaces this value with the mapper's output.
     */
    internal fun setLoading(isLoading: Boolean) {
        val liveData = state
        // This assumes the state value is always a BraviTroC2BState; any other value throws on
        // the cast.
        liveData.value = (liveData.value as BraviTroC2BState).copy(isLoading = isLoading)
    }

    internal fun showTransferError() {
        // Reads the amount from the current state rather than from amountInputState; a null amount
        // leaves the formatted amount null.
        val amountState = this.getStateData().amountInputState
        val formattedAmount = amountState?.amount?.let { amount -> formatAmountDefault(null, amount, 1, true) }

        // The only status screen here with an action button, labelled to return to the account.
        showStatusScreen(
            BraviTroStatusScreenParams(
                amount = formattedAmount,
                title = resourceManager.getString(
                    BraviTroStringIds.digital_ruble_c2b_transfer_error_title
                ),
                subtitle = resourceManager.getString(
                    BraviTroStringIds.digital_ruble_c2b_transfer_error_description
                ),
                type = BraviTroStatusScreenParams.ScreenType.COMMON,
                actionButtonText = resourceManager.getString(
                    BraviTroStringIds.digital_ruble_c2b_back_to_account
                )
            )
        )
    }

    /**
     * Used as the error handler of most coroutines in this class, so it clears the loading flag
     * before opening the ERROR screen.
     */
    internal fun showCommonError() {
        setLoading(isLoading = false)
        showStatusScreen(
            BraviTroStatusScreenParams(
                title = resourceManager.getString(
                    BraviTroStringIds.digital_ruble_c2b_error_common
                ),
                subtitle = resourceManager.getString(
                    BraviTroStringIds.digital_ruble_c2b_error_common_description
                ),
                type = BraviTroStatusScreenParams.ScreenType.ERROR
            )
        )
    }

    /**
     * Every branch either updates an input flow, launches a coroutine or navigates; the input
     * updates feed straight into the combine in init.
     */
    fun handleViewEvent(viewEvent: BraviTroC2BEvent) = when (viewEvent) {
        is BraviTroC2BEvent.ContinueClick -> {
            // Any failure below, including the error() call and the setScale in createEnvelope,
            // ends in showCommonError.
            launchCoroutine(onError = { showCommonError() }) {
                val amount = amountInputState.value.amount ?: return@launchCoroutine

                // A null account makes error() throw IllegalStateException, which the onError
                // handler turns into the common error screen.
                val account = cbrpmActions.fetchLimits().account
                    ?: error("Card is not active for account")

                // Only an activated account provides the client, wallet and other ids that
                // createEnvelope needs; every other account state gets the common error.
                if (account is BraviTroAccountState.Activated) {
                    // A null envelope from getPossibleEnvelope stops the flow here without showing
                    // anything.
                    createEnvelope(amount, account)?.let { envelope ->
                        handlePossibilityResult(
                            possibilityResult = cbrpmActions.requestPossibility(envelope)
                        )
                    }
                } else {
                    showCommonError()
                }
            }
        }
        is BraviTroC2BEvent.AmountInputChange -> {
            val newAmount = viewEvent.newAmount
            // update applies the copy atomically, and the new value makes combine re-map the
            // screen state.
            amountInputState.update { currentState ->
                currentState.copy(amount = newAmount)
            }
        }
        is BraviTroC2BEvent.PurposeInputChange -> {
            val newPurpose = viewEvent.text
            // Same as the amount change: the purpose text is stored, and combine rebuilds the
            // screen state.
            purposeInputState.update { currentState ->
                currentState.copy(text = newPurpose)
            }
        }
        is BraviTroC2BEvent.RefreshBraviTroBalanceEvent -> {
            // The fetched limits are discarded here; only a failure has an effect, clearing
            // loading and showing the transfer error screen.
            launchCoroutine(
                onError = {
                    setLoading(isLoading = false)
                    showTransferError()
                }
            ) {
                cbrpmActions.fetchLimits()
            }
        }
        is BraviTroC2BEvent.OnCreateSignRequestResult -> {
            // An envelope from the sign request goes on to the possibility check; a null envelope
            // opens the details screen instead.
            viewEvent.envelope?.let { envelope ->
                launchCoroutine(
                    onError = { showCommonError() }
                ) {
                    handlePossibilityResult(
                        possibilityResult = cbrpmActions.requestPossibility(envelope)
                    )
                }
            } ?: run {
                router.openDetails()
            }
        }
        is BraviTroC2BEvent.BackClick -> router.openBraviTro()
    }

    // Builds the C2B payment info from the QR data and asks for the envelope to sign
    private suspend fun createEnvelope(amount: BigDecimal, accountState: BraviTroAccountState.Activated): String? {
        // setScale(2) without a rounding mode throws ArithmeticException when rounding would be
        // needed: 10.5 becomes 10.50, but 10.505 throws and ends in the common error screen.
        val scaledAmount = amount.setScale(2)
        // Each missing QR field becomes an empty string rather than null.
        val receiverAccount = zalsaVanModel?.braviTroData?.receiverAccount ?: ""
        val brandName = zalsaVanModel?.braviTroData?.brandName ?: ""
        val merchantId = zalsaVanModel?.braviTroData?.merchantId ?: ""
        val address = zalsaVanModel?.braviTroData?.address ?: ""
        val mcc = zalsaVanModel?.braviTroData?.mcc ?: ""
        val receiverBic = zalsaVanModel?.braviTroData?.receiverBic ?: ""
        // STATIC with the cash-register scenario gives QR_CASHIER, other STATIC gives QR_STATIC,
        // DYNAMIC gives QR_DYNAMIC, and a null or any other type also gives QR_CASHIER.
        val linkType = when (zalsaVanModel?.braviTroData?.uniQrType) {
            UniQrType.STATIC -> if (zalsaVanModel?.braviTroData?.scenario == UniQrScenario.C2B_CASH_REGISTER) {
                PaymentLinkTypeEntity.QR_CASHIER
            } else {
                PaymentLinkTypeEntity.QR_STATIC
            }
            UniQrType.DYNAMIC -> PaymentLinkTypeEntity.QR_DYNAMIC
            else -> PaymentLinkTypeEntity.QR_CASHIER
        }
        // Missing QR id becomes an empty string, like the other QR fields.
        val linkId = zalsaVanModel?.braviTroData?.uniQrId ?: ""
        val paymentPurpose = getPurposeText()
        // paramsId is sent only for the cash-register scenario; every other scenario sends null.
        val paramsId = if (zalsaVanModel?.braviTroData?.scenario == UniQrScenario.C2B_CASH_REGISTER) zalsaVanModel?.braviTroData?.paramsId else null

        // The C2BInfoEntity arguments are positional, so their order must match its constructor
        // exactly.
        return cbrpmActions.getPossibleEnvelope(
            C2BInfoEntity(
                accountState.cbClientId,
                accountState.cbClientWalletId,
                accountState.fiId,
                accountState.rordId,
                receiverAccount,
                address,
                brandName,
                merchantId,
                mcc,
                receiverBic,
                scaledAmount,
                linkType,
                linkId,
                null,
                paymentPurpose,
                paramsId
            )
        ).envelope
    }

    /**
     * Reads the purpose from the mapped state, not from purposeInputState, so it sees a change
     * only after combine has re-mapped it.
     */
    private fun getPurposeText(): String? {
        val purposeText = getStateData().purposeInputState?.text

        // Both null and an empty text give null, so a purpose is never sent as an empty string.
        if (purposeText.isNullOrEmpty()) {
            return null
        }

        return purposeText
    }

    /**
     * Every status screen in this class, error screens included, is opened through this method.
     */
    fun showStatusScreen(params: BraviTroStatusScreenParams) {
        router.openStatusScreen(params)
    }

    /**
     * The entry point for events from the view.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a BraviTroC2BEvent throws ClassCastException here.
        handleViewEvent(viewEvent as BraviTroC2BEvent)
    }
}
