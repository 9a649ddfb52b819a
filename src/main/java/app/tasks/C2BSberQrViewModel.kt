/*
 * Drives a QR payment screen: it loads the user's accounts and pending notification items, turns
 * view events into navigation, payment creation or model resolution, and picks the hint shown
 * under the amount field. The accounts, pendingItems and sberQrModel fields carry data between the
 * init block, the event handler and the payment code. The model comes from the init params, or
 * from resolveModel, which recognizes a deep link and decodes the backend payload. createPayment
 * and setProgressVisible cast stateData to StateData, so the state must already be in that form
 * when the primary button is pressed.
 */
package app.tasks

import app.zalsavan.mapper.QrPayloadBuilder
import app.delivery2.EntityMapper
import app.logging2.LoggerHolder
import app.uimapping.CommonUiProvider
import zalsavan.R
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.recognize.ParsedQRScanResultEntityV2
import ru.telvoro.zalsavan.A2AActions
import ru.telvoro.zalsavan.TorreTecActions
import ru.telvoro.zalsavan.QrScannerActions
import ru.telvoro.zalsavan.SuccessScreenActions
import ru.telvoro.zalsavan.domain.entity.C2BSberQrEntity
import ru.telvoro.zalsavan.domain.entity.SberPaymentOperationEntity
import ru.telvoro.zalsavan.domain.interactor.C2BSberQrInteractor
import ru.telvoro.zalsavan.infrastructure.C2BSberQrAnalyticsEventHandler
import ru.telvoro.zalsavan.presentation.model.AmountHelperTextModel
import ru.telvoro.zalsavan.presentation.model.C2BSberQrInitParams
import ru.telvoro.zalsavan.presentation.model.C2BSberQrModel
import ru.telvoro.zalsavan.presentation.navigation.Router
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrEvent
import ru.telvoro.zalsavan.presentation.viewmodel.sberqr.C2BSberQrState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import kotlinx.serialization.json.Json
import serializers.SerializerLookup

class C2BSberQrViewModel(
    private val initParams: C2BSberQrInitParams,
    internal val interactor: C2BSberQrInteractor,
    internal val router: Router,
    private val accountMapper: CoreMapper,
    private val paymentOperationEntityMapper: CommonUiProvider,
    private val successParamsMapper: QrPayloadBuilder,
    internal val successScreenActions: SuccessScreenActions,
    private val qrScannerActions: QrScannerActions,
    private val json: Json,
    private val modelMapper: EntityMapper,
    internal val resourceManager: ResourceManager,
    internal val notificationInteractor: NotificationInteractor,
    internal val torreTecActions: TorreTecActions,
    internal val a2AActions: A2AActions,
    internal val analyticsEventHandler: C2BSberQrAnalyticsEventHandler,
) : BaseViewModel<C2BSberQrState, C2BSberQrEvent>() {
    /**
     * Three-valued flag: null at start, set to true by resolveModel only while still null, and set
     * to false by OnSubmitClicked for deep-link launches. Once it is false, resolveModel never
     * sets it back to true.
     */
    private var deepLinkHandled: Boolean? = null
    private var analyticsEnabled = false
    internal var accounts: List<AccountUiModel> = emptyList()
    private var pendingItems: List<Any> = emptyList()
    /**
     * Starts as the model from the init params and is replaced whenever resolveModel succeeds.
     */
    internal var sberQrModel: C2BSberQrModel? = initParams.c2BSberQrModel

    /**
     * Accounts are fetched before pending items in one coroutine, so accounts stays empty until
     * the first call returns.
     */
    init {
        launchCoroutine {
            val accounts = interactor.getAccounts()
            this@C2BSberQrViewModel.accounts = accounts
            val items = notificationInteractor.getPendingItemsForQrFlow()
            pendingItems = items
        }
    }

    /**
     * Returns the model passed in, or recognizes the deep link and maps the backend payload to a model.
     */
    suspend fun resolveModel(model: C2BSberQrModel?, deepLink: String?): C2BSberQrModel {
        // A supplied model takes priority, and the deep link is not read at all in this branch.
        if (model != null) {
            this@C2BSberQrViewModel.sberQrModel = model
            if (this@C2BSberQrViewModel.deepLinkHandled == null) {
                this@C2BSberQrViewModel.deepLinkHandled = true
            }
        } else {
            // Throws IllegalArgumentException when neither a model nor a deep link was given.
            val uri = requireNotNull(deepLink)
            val entity: ParsedQRScanResultEntityV2 = qrScannerActions.recognizeQr(uri)
            // Only a backend-parsed result carries a payload, so any other recognition result
            // leaves payload as null.
            val payload = (entity as? ParsedQRScanResultEntityV2.SuccessParsedByBackendQr)?.payload
            val deserializedContent = json.decodeFromString(
                SerializerLookup.findSerializer(json.serializersModule, C2BSberQrEntity::class),
                payload.toString()
            ) as C2BSberQrEntity
            this@C2BSberQrViewModel.sberQrModel = modelMapper.map(deserializedContent) as C2BSberQrModel
        }
        // Returns the field rather than a local, so a model set by either branch is returned.
        return sberQrModel ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * For example, a null model with a non-null deep link gives true, while any supplied model
     * gives false.
     */
    fun isDeepLinkRequest(): Boolean =
        initParams.c2BSberQrModel == null && initParams.deepLink != null

    override fun perform(viewEvent: C2BSberQrEvent) {
        when (viewEvent) {
            // The picker opens with the accounts cached so far, and the refresh that follows only
            // affects later openings.
            C2BSberQrEvent.OnAccountPickerClicked -> {
                router.openPaymentResult(resourceManager.getString(R.string.zalsavan_account_picker_title), accounts)
                launchCoroutine {
                    val accounts = interactor.getAccounts()
                    this@C2BSberQrViewModel.accounts = accounts
                    val items = notificationInteractor.getPendingItemsForQrFlow()
                    pendingItems = items
                }
            }
            C2BSberQrEvent.OnCloseClicked -> router.closeFlow()
            C2BSberQrEvent.OnHelpClicked -> {
                router.openSuccess()
            }
            C2BSberQrEvent.OnBackClicked -> {
                router.openMain()
            }
            C2BSberQrEvent.OnPrimaryButtonClicked -> {
                analyticsEventHandler.onCheckboxToggled(analyticsEnabled)
                // If createPayment throws, for example from a failed cast or lookup, the handler
                // hides the progress indicator.
                launchCoroutine(CoroutineExceptionHandler { _, _ -> setProgressVisible(false) }) { createPayment() }
            }
            C2BSberQrEvent.OnSubmitClicked -> {
                if (initParams.fromDeepLink) {
                    deepLinkHandled = false
                }
                // The model and deep link are captured before launching, so resolution uses the
                // values current at the moment of the click.
                val model = sberQrModel
                val deepLink = initParams.deepLink
                // Failures during resolution are only logged and do not change the state.
                launchCoroutine(CoroutineExceptionHandler { _, throwable -> LoggerHolder.logError(throwable) }) {
                    resolveModel(model, deepLink)
                }
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        // Only the progress flag of the nested primary button changes; every other state field is
        // copied unchanged.
        val state = stateData as C2BSberQrState.StateData
        stateData = state.copy(primaryButton = state.primaryButton.copy(isProgressVisible = isVisible))
    }

    private suspend fun createPayment() {
        setProgressVisible(true)
        // Going through toString keeps the decimal digits as displayed, so 150.5 becomes exactly
        // 150.5 rather than the binary expansion of the double.
        val amount = BigDecimal(torreTecActions.provideForm().currentAmount().toString())
        val sberQrModel = sberQrModel ?: throw IllegalArgumentException("Required value was null.")
        val state = stateData as C2BSberQrState.StateData
        // first throws NoSuchElementException when the selected account id is not in the state's
        // account list, and the exception handler then hides the progress indicator.
        val cba = state.accounts.first { account ->
            state.accountFrom.id == account.id
        }.cba
        val result = interactor.createPayment(
            SberPaymentOperationEntity(
                sberQrModel.requestId,
                cba,
                amount,
                sberQrModel.brandName
            )
        )
        // This branch does not reset the progress indicator, and navigation runs in its own
        // coroutine only when success parameters are present.
        if (result is OtpConfirmationResult.Success) {
            analyticsEventHandler.onOpen()
            val successScreenParams = result.successScreenParams
            if (successScreenParams != null) {
                launchCoroutine {
                    router.openResult(successScreenParams)
                }
            }
        }

        // Cancelled and Failed both hide the progress indicator, and only Failed logs its cause.
        if (result is OtpConfirmationResult.Cancelled) {
            setProgressVisible(false)
        }

        if (result is OtpConfirmationResult.Failed) {
            setProgressVisible(false)
            LoggerHolder.logError(result.cause)
        }
    }

    /**
     * Cases are checked in order. A zero amount gives the default prompt. A balance below the
     * entered amount is an error. If the amount is not manual, a balance below the QR amount is
     * also an error. Otherwise the method returns null. Example: balance 100 with entered amount
     * 50, QR amount 120 and manualAmount false reaches the third case. It throws when the balance
     * or the model is null.
     */
    fun buildAmountHelperText(model: AccountUiModel): AmountHelperTextModel? {
        val balance = model.balance?.toDouble()
        val balance2 = balance ?: throw IllegalArgumentException("Required value was null.")
        val currentAmount = torreTecActions.provideForm().currentAmount()
        val sberQrModel = sberQrModel ?: throw IllegalArgumentException("Required value was null.")
        // A QR code without an amount is treated as 0.0, so the third case can then match only a
        // negative balance.
        val sberQrDefaultAmount = 0.0
        val createAmountHelperText: (String?, TorreTecActions.AmountInputActions.AmountInputState) -> AmountHelperTextModel =
            { text: String?, inputHintType: TorreTecActions.AmountInputActions.AmountInputState ->
                AmountHelperTextModel(
                    text,
                    inputHintType
                )
            }
        return when {
            currentAmount == 0.0 -> createAmountHelperText(
                resourceManager.getString(R.string.zalsavan_sber_enter_purchase_amount),
                TorreTecActions.AmountInputActions.AmountInputState.DEFAULT
            )
            balance2 < currentAmount -> createAmountHelperText(
                resourceManager.getString(R.string.zalsavan_sber_not_enough_money),
                TorreTecActions.AmountInputActions.AmountInputState.ERROR
            )
            // A manual-amount QR code skips this check, because the user's own entry is already
            // covered by the previous case.
            balance2 < (sberQrModel.amount ?: sberQrDefaultAmount) && !sberQrModel.manualAmount -> {
                createAmountHelperText(
                    resourceManager.getString(R.string.zalsavan_sber_not_enough_money),
                    TorreTecActions.AmountInputActions.AmountInputState.ERROR
                )
            }
            else -> null
        }
    }

    companion object
}
