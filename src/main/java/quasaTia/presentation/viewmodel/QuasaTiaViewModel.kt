/*
 * Screen model for topping up a digital-ruble wallet from a chosen source account. On creation it
 * loads the accounts and, in parallel, finds a possible envelope and reads the wallet balance into
 * the Payment state. A replenish event validates the amount, then calls the interactor; an OTP
 * success goes through the status mapper into success-screen navigation, and any RmException takes
 * the same path as an error. Every state write assumes the current state is
 * QuasaTiaViewState.Payment, and every failure path falls back to the main screen plus a common
 * error status screen.
 */
package quasaTia.presentation.viewmodel

import app.telnelin.QuasaTiaStrings
import java.math.BigDecimal
import java.time.ZonedDateTime
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.PossibleEnvelopeResultEntity
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.getbalancecontract.BraviTroGetBalanceRequest
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.quasatia.AccountsListActions
import ru.telvoro.quasatia.TorreTecActions
import ru.telvoro.quasatia.BraviTroCbrpmActions
import ru.telvoro.quasatia.BravitroCommonapiActions
import ru.telvoro.quasatia.MainProductsCacheActions
import ru.telvoro.quasatia.SuccessScreenActions
import ru.telvoro.quasatia.data.mapper.BraviTroReplenishStatusMapper
import ru.telvoro.quasatia.domain.entity.BraviTroReplenishResponseEntity
import ru.telvoro.quasatia.domain.entity.QuasaTiaReplenishEntity
import ru.telvoro.quasatia.domain.interactor.QuasaTiaInteractor
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewEvent
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState
import ru.telvoro.quasatia.presentation.ui.navigation.Router

class QuasaTiaViewModel(
    internal val router: Router,
    internal val interactor: QuasaTiaInteractor,
    internal val resourceManager: ResourceManager,
    private val accountsListActions: AccountsListActions,
    internal val amountInputActions: TorreTecActions.AmountInputActions,
    private val successScreenActions: SuccessScreenActions,
    private val replenishResultMapper: BraviTroReplenishStatusMapper,
    private val mainProductsCacheActions: MainProductsCacheActions,
    internal val cbrpmActions: BraviTroCbrpmActions,
    internal val bravitroCommonapiActions: BravitroCommonapiActions,
) : BaseViewModel<QuasaTiaViewState, QuasaTiaViewEvent>() {

    /**
     * Both coroutines start independently, so the order in which accounts and balance arrive is
     * not fixed; only the balance job has a handler, and it sends the user to the error screen.
     */
    init {
        launchCoroutine {
            interactor.loadAccounts()
        }
        launchCoroutine({ showErrorScreen() }) {
            updateState(possibleEnvlEntity = cbrpmActions.findPosibleEnvelope())
        }
    }

    /**
     * Выполняет пополнение с выбранного счёта и по результату показывает экран успеха или ошибку
     */
    internal suspend fun performReplenish() {
        // Loading is set before the call and cleared after it; if replenish throws, the reset
        // below is skipped and the exception reaches the handler of the coroutine that called this
        // method.
        setLoading(true)
        // The account id is read from the interactor's current selection at call time, so the
        // scroll or list choice made last is the one charged.
        interactor.replenish(
            QuasaTiaReplenishEntity(
                amount = amountInputActions.amount,
                accountId = interactor.selectedAccount.cba
            )
        ).apply {
            // Success and Failed are checked separately; any other result only clears the loading
            // flag.
            if (this is OtpConfirmationResult.Success) {
                emitResult(
                    response = this.content,
                    params = successScreenParams
                )
            }
            if (this is OtpConfirmationResult.Failed) {
                // On a failed OTP result, the text of the no-internet string resource is opened as
                // a trusted link.
                router.openUrl(
                    url = resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_no_inet_error),
                    isTrustedLink = true
                )
            }
        }
        setLoading(false)
    }

    /**
     * Used both for results and for errors: the mapper turns the response, error and params into
     * an invoice id or token, a global screen name and optional success params. Failures inside go
     * to the error screen.
     */
    internal fun emitResult(
        response: BraviTroReplenishResponseEntity? = null,
        error: RmException? = null,
        params: SuccessScreenParams? = null
    ) = launchCoroutine({ showErrorScreen() }) {
        val (invoiceIdOrToken, screenName, successScreenParams) = replenishResultMapper.toSuccessParams(
            response = response,
            error = error,
            params = params
        )

        // The success event is recorded in the main-products cache only when the mapper produced
        // params, before navigation reads the cache.
        if (successScreenParams != null) {
            mainProductsCacheActions.onSuccessEvent(
                globalScreenName = screenName,
                successScreenParams = successScreenParams,
                invoiceIdOrToken = invoiceIdOrToken
            )
        }

        successNavigation(
            invoiceIdOrToken = invoiceIdOrToken,
            globalScreenName = screenName,
            successScreenParams = successScreenParams
        )
    }

    /**
     * The branches are checked in order, and the first match wins. For example, with an empty
     * token, screen name "X" and null params, the first two are skipped and the default success
     * screen cached for "X" is shown. With no screen name and no token-plus-receipt, the user
     * lands on the main screen with an error.
     */
    private suspend fun successNavigation(
        invoiceIdOrToken: String?,
        globalScreenName: String?,
        successScreenParams: SuccessScreenParams?
    ) {
        // Needs both a non-empty token and receipt params; a token alone falls through to the
        // screen-name checks.
        if (!invoiceIdOrToken.isNullOrEmpty() && successScreenParams?.receiptParams != null) {
            updateSuccessScreen(params = successScreenParams)
            return
        }

        if (!globalScreenName.isNullOrEmpty() && successScreenParams != null) {
            updateSuccessScreen(params = successScreenParams)
            return
        }

        if (!globalScreenName.isNullOrEmpty()) {
            successScreenActions.showDefaultSuccessScreen(
                mainProductsCacheActions.getSuccessScreen(globalScreenName = globalScreenName)
            )
            return
        } else {
            router.openMainScreen()
            showErrorScreen()
        }
    }

    /**
     * Null params show nothing. A missing topInfo yields an empty title and subtitle, and the
     * amount is kept as it was.
     */
    internal suspend fun updateSuccessScreen(params: SuccessScreenParams?) {
        if (params != null) {
            successScreenActions.showSuccessScreen(
                params = params.copy(
                    // заголовки переносятся из topInfo в content, добавляются сумма и кнопка
                    content = params.content.copy(
                        amount = params.content.amount,
                        subtitle = params.topInfo?.subtitle.orEmpty(),
                        buttons = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(),
                        title = params.topInfo?.title.orEmpty()
                    ),
                    topInfo = null,
                )
            )
        }
    }

    internal fun showErrorScreen() {
        // The main screen is opened before the status screen, so the error status is opened last.
        router.apply {
            openMainScreen()
            openStatusScreen(
                BraviTroStatusScreenParams(
                    title = resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_error_common),
                    description = resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_error_common_description),
                    screenType = BraviTroStatusScreenParams.ScreenType.ERROR
                )
            )
        }
    }

    /**
     * Precondition: the current state must be Payment, or the cast throws ClassCastException.
     */
    internal fun setLoading(isLoading: Boolean) {
        val state = this.state()

        updateState(
            (state().value as QuasaTiaViewState.Payment).copy(
                isLoading = isLoading
            )
        )
    }

    override fun perform(viewEvent: QuasaTiaViewEvent) {
        when (viewEvent) {
            is QuasaTiaViewEvent.ReplenishEvent -> {
                // Only an RmException is passed on as the error; any other throwable reaches
                // emitResult with a null error.
                launchCoroutine({ emitResult(error = it as? RmException) }) {
                    // Replenishment runs only when validation returns true; otherwise the event
                    // ends silently.
                    if (interactor.validateAmountGlobalOrDefault(
                            amount = amountInputActions.amount
                        )
                    ) performReplenish()
                }
            }

            is QuasaTiaViewEvent.SrcAccountScrollPositionEvent -> {
                // The new index is stored first, so the validation that follows can use the newly
                // scrolled-to account.
                interactor.selectedAccountIndex = viewEvent.position
                validateAmount(amountInputActions.amount)
            }

            is QuasaTiaViewEvent.BackEvent -> {
                router.goBack()
            }

            is QuasaTiaViewEvent.SrcAccountClickEvent -> {
                router.openDocumentList(
                    title = resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_src_account_title),
                    // в списке выбора у счетов очищается описание
                    documents = interactor.accounts.map {
                        it.copy(description = "")
                    },
                    value = interactor.selectedAccount.id
                )
                // Waits for the picker's answer after the list is opened. If the returned id
                // matches no account, indexOfFirst gives -1 and that value is stored as the
                // selection.
                launchCoroutine {
                    val selectedAccountId = accountsListActions.awaitSelectedAccountId()
                    interactor.selectedAccountIndex = interactor.accounts.indexOfFirst { it.id == selectedAccountId }
                }
            }

            is QuasaTiaViewEvent.RefreshBraviTroEvent -> {
                // Re-runs the same envelope and balance load as at start-up, with the same
                // fallback to the error screen.
                launchCoroutine({ showErrorScreen() }) {
                    updateState(possibleEnvlEntity = cbrpmActions.findPosibleEnvelope())
                }
            }
        }
    }

    /**
     * Запрашивает баланс цифрового рубля по конверту и обновляет баланс и время обновления в состоянии
     */
    internal suspend fun updateState(possibleEnvlEntity: PossibleEnvelopeResultEntity) {
        // The common API balance is requested for the envelope first. The value written to the
        // state comes from the separate wallet request, prepared and then fetched with its request
        // id.
        val getBalanceResult = bravitroCommonapiActions.getBalance(
            params = BraviTroGetBalanceRequest(
                possibleEnvlEntity.envelope
            )
        )
        getBalanceResult.envelope

        val walletRequestId = cbrpmActions.prepareWalletRequest(possibleEnvlEntity)
        val walletBalance = cbrpmActions.fetchBalance(possibleEnvlEntity, walletRequestId)
        // This read happens after the network calls, so changes made to the state meanwhile, such
        // as the loading flag, are kept in the copy.
        val payment = stateData as QuasaTiaViewState.Payment
        updateState(
            payment.copy(
                braviTroState = payment.braviTroState.copy(
                    balance = BigDecimal(walletBalance.rtrWlltInf.rpt.wlltPtyInf.bal.ttlAmt),
                    updatedAt = ZonedDateTime.now()
                )
            )
        )
    }

    /**
     * Runs validation in its own coroutine and does not use the Boolean it returns.
     */
    private fun validateAmount(amount: Double) {
        launchCoroutine {
            interactor.validateAmountGlobalOrDefault(amount = amount)
        }
    }
}
