/*
 * Drives a C2G transfer screen started from a QR model. It holds the loaded accounts, the pending
 * accounts and a current model seeded from initParams, maps view events to router calls or
 * coroutines, and checks the typed amount against the balance and the model's limits. Helpers such
 * as ConfirmTransferCoroutine take this instance and read its public fields, so those fields are
 * state shared with them. Both error-screen builders start from initParams and take the amount
 * from stateData, which must be a StateData.
 */
package bravanix.viewmodel

import app.model.payment.PaymentStatus
import app.bravanix.impl.BravaNixStrings
import java.math.BigDecimal
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountUiModel
import ru.telvoro.businessmodel.bravanix.BravaNixModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.bravanix.A2AActions
import ru.telvoro.bravanix.TorreTecActions
import ru.telvoro.bravanix.SuccessScreenActions
import ru.telvoro.bravanix.data.mapper.C2GPayStatusMapper
import ru.telvoro.bravanix.domain.interactor.BravaNixInteractor
import ru.telvoro.bravanix.presentation.model.AmountHelperTextModel
import ru.telvoro.bravanix.presentation.model.ErrorScreenParams
import ru.telvoro.bravanix.presentation.navigation.Router
import ru.telvoro.bravanix.presentation.viewmodel.vellara.VellaRaEvent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * ViewModel перевода C2G по QR-коду
 */
class VellaRaViewModel(
    val initParams: BravaNixModel,
    val interactor: BravaNixInteractor,
    val router: Router,
    val accountViewModelMapper: CoreMapper,
    val resourceManager: ResourceManager,
    val torreTecActions: TorreTecActions,
    val a2aActions: A2AActions,
    val payStatusMapper: C2GPayStatusMapper,
    val successScreenActions: SuccessScreenActions,
) : BaseViewModel() {

    /**
     * Listed by the account picker, and searched by ConfirmTransferCoroutine for the source
     * account.
     */
    var accounts: List<Account> = emptyList()
    /**
     * Passed to handleOtp when a confirmation is requested.
     */
    var pendingAccounts: List<Account> = emptyList()
    /**
     * Starts as initParams but is nullable. validateAmount and ConfirmTransferCoroutine use
     * requireNotNull on it, so they fail while it is null.
     */
    var currentModel: BravaNixModel? = initParams
    var otpConfirmed: Boolean? = null

    init {
        // Starts at construction, before any event arrives.
        launchCoroutine { SuccessScreenLambda(this@VellaRaViewModel).run() }
    }

    /**
     * Keeps the caller's header and type but replaces the model with initParams carrying the state
     * amount. Going through the string keeps the decimal form, so 0.1 becomes exactly 0.1 rather
     * than the double's binary expansion.
     */
    fun onErrorWithAmount(errorParams: ErrorScreenParams) {
        val amount = (stateData as StateData).amount
        router.showErrorScreen(
            errorParams.copy(
                bravaNixModel = initParams.copy(
                    amount = if (amount != null) BigDecimal("$amount") else null
                )
            )
        )
    }

    fun handleEvent(viewEvent: VellaRaEvent) {
        when (viewEvent) {
            AccountPickerEvent -> {
                // Shows the accounts as they are now, then starts ChoiceCollector to wait for the
                // user's pick.
                router.showChoices(
                    resourceManager.getString(BravaNixStrings.bravanix_account_picker_title), accounts
                )
                launchCoroutine { ChoiceCollector(this@VellaRaViewModel).run() }
            }

            CloseEvent -> router.goBack()
            BackEvent -> router.openScanner()
            // Reopens the transfer with the original initParams, not currentModel, so edits made
            // to the model are dropped.
            RetryEvent -> router.openTransfer(initParams)
            // The first lambda handles a failure by showing its message in a snackbar.
            ConfirmEvent -> launchCoroutine({ showErrorSnackbar(errorSubText = it.message!!) }) {
                ConfirmTransferCoroutine(this@VellaRaViewModel).run()
            }

            ConfirmRequestEvent -> {
                // Reads currentModel into a local before launching, so handleOtp gets the model as
                // it was when the event arrived.
                val model = currentModel
                launchCoroutine(
                    { showErrorSnackbar(errorSubText = it.message!!) },
                    { handleOtp(pendingAccounts, model, ConfirmEvent) }
                )
            }

            ShowSuccessEvent -> router.finish()
        }
    }

    /**
     * Builds a generic ERROR screen with the common title, using the same amount conversion as
     * onErrorWithAmount.
     */
    fun openErrorScreen() {
        val amount: BigDecimal? = (stateData as StateData).amount?.let {
            BigDecimal("$it")
        }

        router.showErrorScreen(
            ErrorScreenParams(
                bravaNixModel = initParams.copy(amount = amount),
                errorHeader = resourceManager.getString(BravaNixStrings.bravanix_error_common_title),
                type = PaymentStatus.ERROR
            )
        )
    }

    /**
     * minAmount and maxAmount are read as non-null, and a zero limit counts as absent. Every
     * branch returns the DEFAULT status.
     */
    fun getAmountHelperText(): AmountHelperTextModel {
        val minAmount = initParams.minAmount.toDouble()
        val maxAmount = initParams.maxAmount.toDouble()

        // Only an upper limit is set. For example, min 0 and max 5000 formats the max text with
        // 5000.0 and the currency symbol, falling back to a default Currency's symbol.
        if (minAmount == 0.0 && maxAmount > 0.0) {
            return AmountHelperTextModel(
                text = String.format(
                    resourceManager.getString(BravaNixStrings.bravanix_help_max),
                    maxAmount,
                    initParams.currency?.symbol ?: Currency().symbol
                ),
                inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT
            )
        }

        // Both limits are set. For example, min 10 and max 5000 formats the range text with 10.0
        // and 5000.0.
        if (minAmount > 0.0 && maxAmount > 0.0) {
            return AmountHelperTextModel(
                text = String.format(
                    resourceManager.getString(BravaNixStrings.bravanix_help_beetween),
                    minAmount,
                    maxAmount,
                    initParams.currency?.symbol ?: Currency().symbol
                ),
                inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT
            )
        }

        // Reached when max is 0, whatever min is, for example min 10 and max 0.
        return AmountHelperTextModel(
            text = resourceManager.getString(BravaNixStrings.bravanix_sub_tips_cashback),
            inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.DEFAULT
        )
    }

    /**
     * Проверка суммы платежа на выбранном счете
     *
     * @return null если все правильно
     */
    fun validateAmount(sourceAccount: AccountUiModel): AmountHelperTextModel? {
        // Fails when the account has no balance.
        val hasMoney = requireNotNull(sourceAccount.balance).toDouble()
        val amount = torreTecActions.createForm().currentAmount()
        val currentQrModel = requireNotNull(currentModel)

        // проверяем пустая ли строка
        if (amount == 0.0) {
            // A zero amount is not an error; it only gets the neutral hint.
            return getAmountHelperText()
        }

        //проверяем балансы и вот это все
        if (hasMoney < amount) {
            // The checks run in a fixed order and the first failure wins, so a shortfall in the
            // balance is reported before any limit message.
            return AmountHelperTextModel(
                text = resourceManager.getString(BravaNixStrings.bravanix_not_enough_money),
                inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.ERROR
            )
        }
        if (initParams.minAmount.toDouble() > 0.0) {
            // With min 10 and max 5000, an amount of 5 or of 6000 gets this one range message with
            // both limits.
            if (amount < initParams.minAmount.toDouble() || amount > initParams.maxAmount.toDouble()) {
                return AmountHelperTextModel(
                    text = String.format(
                        resourceManager.getString(BravaNixStrings.bravanix_not_less_min),
                        initParams.minAmount.toDouble(),
                        initParams.maxAmount.toDouble(),
                        initParams.currency?.symbol ?: Currency().symbol
                    ),
                    inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.ERROR
                )
            }
        }
        // Applies only when there is no lower limit. Amounts above max in the min-set case were
        // already caught above.
        if (amount > initParams.maxAmount.toDouble() && initParams.minAmount.toDouble() == 0.0) {
            return AmountHelperTextModel(
                text = String.format(
                    resourceManager.getString(BravaNixStrings.bravanix_not_greater_max),
                    initParams.maxAmount.toDouble(),
                    initParams.currency?.symbol ?: Currency().symbol
                ),
                inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.ERROR
            )
        }

        // Also compares the balance with the QR model's own amount. For example, a balance of 100,
        // a typed 50 and a model amount of 120 still returns not-enough-money.
        if (hasMoney < (currentQrModel.amount?.toDouble() ?: 0.0)) {
            return AmountHelperTextModel(
                text = resourceManager.getString(BravaNixStrings.bravanix_not_enough_money),
                inputHintType = TorreTecActions.AmountInputActions.AmountInputStatus.ERROR
            )
        }

        // null means the amount passed every check.
        return null
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a VellaRaEvent throws ClassCastException here.
        handleEvent(event as VellaRaEvent)
    }
}
