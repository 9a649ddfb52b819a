/*
 * Runs an amount entry screen. Its working model lives in the shared SolmeLinStateHolder and is
 * changed through updateAboutAmount. After each change, a DataState built from the holder is
 * pushed to the view. At startup a source for the model is chosen: repeat info already in the
 * holder, a repeat id loaded by RepeatInfoPrefillLambda, a template fetched from the repository,
 * or none; every path then reaches loadData. View events come in through perform and handleEvent,
 * which turn them into router navigation and background coroutines that read the holder, so the
 * holder must be updated before those requests start.
 */
package lantalia

import extensions.isNotNullOrBlank
import app.coroutines8.SuspendBlockLambda
import app.transfer.resources2.TransferStringIds
import broker.ErrorLogConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import popups2.PopupsLoop
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.solmelin.AccountsActions
import ru.telvoro.solmelin.domain.entity.LimitType
import ru.telvoro.solmelin.domain.repo.SolmeLinRepository
import ru.telvoro.solmelin.presentation.cachedscreenstate.SolmeLinStateHolder
import ru.telvoro.solmelin.presentation.mapper.AboutAmountRepeatInfoMapper
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState
import ru.telvoro.solmelin.presentation.model.amount.AmountValidator
import ru.telvoro.solmelin.presentation.navigation.Router
import transfer.mapping.AboutAmountMapper
import transfer.mapping.isRub

/**
 * No screen data is kept in the class itself: every read and write goes through
 * stateHolder.aboutAmount, so anything else sharing the same stateHolder sees the changes.
 * repeatId and templateId pick the startup path.
 */
class AboutAmountViewModel(
    internal val transferId: Long?,
    internal val repeatId: String?,
    private val templateId: String?,
    internal val router: Router,
    private val resources: ResourceManager,
    private val accountsActions: AccountsActions,
    internal val repository: SolmeLinRepository,
    internal val stateHolder: SolmeLinStateHolder,
    internal val amountValidator: AmountValidator,
    private val repeatInfoMapper: AboutAmountRepeatInfoMapper,
) : BaseViewModel() {

    /**
     * Holds the job started by loadLimitSum; it is cancelled before each new limit request so an
     * earlier request is stopped before the next one starts.
     */
    private var commissionJob: Job? = null
    /**
     * Holds the PopupsLoop job started when the amount reaches the limit; it is cancelled before
     * each relaunch so repeated amount changes do not stack jobs.
     */
    internal var amountJob: Job? = null

    /**
     * Every startup path sets LoadingState before any data arrives, so the view never starts from
     * an empty data state.
     */
    init {
        loadInitialData()
    }

    internal fun selectCurrency(
        selectedCurrency: Currency
    ) {
        router.openSuccess()
        val identifiedAccount =
            stateHolder.aboutAmount.selectedAccount
        // Choosing RUB while the selected account is in another currency switches to the first RUB
        // account; first throws NoSuchElementException if accounts has none.
        val selectedAccount =
            if (selectedCurrency.isRub() && !identifiedAccount.currency.isRub()) stateHolder.aboutAmount.accounts.first { it.currency.isRub() }
            else stateHolder.aboutAmount.selectedAccount

        // Trace: a RUB account gives false for setFalse and hides the option; a non-RUB account
        // keeps isFromPayment as it was, true or false, and shows the option.
        val excludeFromPayment = selectedAccount.currency.isRub()
        val setFalse = !excludeFromPayment && stateHolder.aboutAmount.isFromPayment
        stateHolder.updateAboutAmount {
            it.copy(
                selectedAccount = selectedAccount,
                selectedCurrency = selectedCurrency,
                isFromPaymentVisible = !excludeFromPayment
            )
        }
        // setFromPayment already pushes a state and starts a commission request; the calls below
        // start another commission request and the limit request, which depends on the new
        // currency.
        setFromPayment(setFalse)
        pushDataState()
        // стейт внутри стейтхолдера уже обновился к этому времени
        loadCommissionHint()
        loadLimitSum()
    }

    /**
     * Rewrites the flag, shows it, then reloads the commission, because the charge code sent to
     * fetchCommission is chosen from isFromPayment.
     */
    internal fun setFromPayment(
        setFromPayment: Boolean
    ) {
        stateHolder.updateAboutAmount {
            it.copy(isFromPayment = setFromPayment)
        }
        pushDataState()
        loadCommissionHint()
    }

    private fun loadInitialData() {

        val repeatInfo = stateHolder.repeatInfo
        if (repeatInfo != null) {
            // With no transferInfo the current aboutAmount stays as it is.
            repeatInfo.transferInfo?.let {
                stateHolder.aboutAmount =
                    AboutAmountMapper.toAboutAmountModel(it)
            }
            loadData()
        } else if (repeatId != null) {
            updateState(
                AboutAmountState.LoadingState
            )
            launchCoroutine(AmountErrorConsumer(this, 3), RepeatInfoPrefillLambda(this))

        } else if (templateId != null) {
            updateState(
                AboutAmountState.LoadingState
            )
            launchCoroutine(AmountErrorConsumer(this, 4)) {
                // The template entity comes from repository.deleteTemplate, and its fields decide
                // the routing below.
                val repeatInfoEntity = repository.deleteTemplate(requireNotNull(templateId))
                val typeSwift = repeatInfoEntity.transferInfo?.type == "SWIFT"
                val hasCorrespondentCode =
                    repeatInfoEntity.transferInfo?.correspondentCode != null
                // Example: a transfer whose type is null with a correspondent code set opens
                // history and returns without loadData, so the state stays LoadingState; a SWIFT
                // type with the same code goes on to prefill.
                if (!typeSwift && hasCorrespondentCode) {
                    router.openHistory()
                    return@launchCoroutine
                }
                // A notification opens the error screen, but the flow still prefills the model and
                // calls loadData.
                repeatInfoEntity.notification?.let {
                    router.openErrorScreen(it)
                }
                repeatInfoEntity.transferInfo?.let {
                    stateHolder.aboutAmount =
                        AboutAmountMapper.toAboutAmountModel(it)
                }
                loadData()
            }
        } else {
            loadData()
        }
    }

    /**
     * The UI shows loading until InitialLoadLambda finishes; errors go to AmountErrorConsumer.
     */
    internal fun loadData() {
        updateState(AboutAmountState.LoadingState)
        launchCoroutine(AmountErrorConsumer(this, 0), InitialLoadLambda(this))
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an AboutAmountEvent throws ClassCastException here.
        handleEvent(event as AboutAmountEvent)
    }

    fun handleEvent(viewEvent: AboutAmountEvent) {
        when (viewEvent) {
            is AboutAmountEvent.SelectedCurrencyClick -> selectCurrency(viewEvent.selectedCurrency)
            is AboutAmountEvent.InputAmountChanged -> {
                val newValue = viewEvent.amount

                // The ObjectRef lets AmountValidationLambda read and write the model. It starts as
                // the current model and is then replaced with what updateAboutAmount returns.
                val amount = Ref.ObjectRef<AboutAmountModel>()
                amount.element = stateHolder.aboutAmount
                amount.element = stateHolder.updateAboutAmount(AmountValidationLambda(newValue, this, amount))
                pushDataState()

                // A missing limit counts as 0.0. Example: amount 500 with no limit gives 500 > 0
                // and 500 >= 0.0, so the popup loop starts; amount 500 with limit 1000 hides the
                // warning instead.
                val dailyLimit = amount.element.limitTransferSum?.value ?: 0.0
                if (amount.element.currentAmount > 0 && amount.element.currentAmount >= dailyLimit) {
                    amountJob?.cancel()
                    amountJob = launchCoroutine(AmountErrorConsumer(this, 1), PopupsLoop(this, null))
                } else {
                    // This change reaches the view only with the next pushDataState.
                    stateHolder.updateAboutAmount {
                        it.copy(isAmountWarningVisible = false)
                    }
                }
            }

            is AboutAmountEvent.FromPaymentChanged -> setFromPayment(viewEvent.isFromPayment)
            AboutAmountEvent.SelectAccountClick -> {
                router.showDialog(
                    title = resources.getString(TransferStringIds.solmelin_from_account),
                    items = stateHolder.aboutAmount.accounts
                )

                launchCoroutine(ErrorLogConsumer(18), SuspendBlockLambda(this, null, 6))
            }

            AboutAmountEvent.SelectCurrencyClick -> router.openSchedule()
            AboutAmountEvent.InputAmountClick -> {
                // A null limit also allows opening, since null is not FORBIDDEN.
                if (stateHolder.aboutAmount.limitTransferSum?.limitType != LimitType.FORBIDDEN) {
                    router.openCurrency()
                }
            }

            AboutAmountEvent.InputAmountDoneClick -> {
                router.goBack()
                // After input is done, the commission is requested again for the amount now in the
                // holder.
                loadCommissionHint()
            }

            AboutAmountEvent.OpenBeltaRenClick -> {
                // Saving runs in the background while openCards is called at once; navigation does
                // not wait for the save.
                launchCoroutine(ErrorLogConsumer(19)) {
                    val repeatInfo = repeatInfoMapper.applyAboutAmount(
                        stateHolder.repeatInfo, stateHolder.aboutAmount
                    )
                    repository.saveRepeatInfo(repeatInfo)
                }
                router.openCards()
            }

            AboutAmountEvent.OnCloseBottomSheetClick -> {
                router.openSuccess()
            }

            AboutAmountEvent.RetryRepeatLoadingClick -> {
                updateState(
                    AboutAmountState.LoadingState
                )
                launchCoroutine(AmountErrorConsumer(this, 3), RepeatInfoPrefillLambda(this))
            }

            AboutAmountEvent.RetryTemplateLoadingClick -> {
                updateState(
                    AboutAmountState.LoadingState
                )
                // Repeats the template startup path, with the same routing rules for SWIFT type,
                // correspondent code and notification.
                launchCoroutine(AmountErrorConsumer(this, 4)) {
                    val repeatInfoEntity = repository.deleteTemplate(requireNotNull(templateId))

                    val typeSwift = repeatInfoEntity.transferInfo?.type == "SWIFT"
                    val hasCorrespondentCode =
                        repeatInfoEntity.transferInfo?.correspondentCode != null
                    if (!typeSwift && hasCorrespondentCode) {
                        router.openHistory()
                        return@launchCoroutine
                    }
                    repeatInfoEntity.notification?.let {
                        router.openErrorScreen(it)
                    }
                    repeatInfoEntity.transferInfo?.let {
                        stateHolder.aboutAmount =
                            AboutAmountMapper.toAboutAmountModel(it)
                    }
                    loadData()
                }
            }

            AboutAmountEvent.OpenAccountClick -> router.openRecipients()
            // Runs the full startup choice again.
            AboutAmountEvent.OnNewSession -> loadInitialData()
            AboutAmountEvent.RetryClick -> loadData()
            AboutAmountEvent.BackClick -> {
                launchCoroutine(ErrorLogConsumer(19)) {
                    val repeatInfo = repeatInfoMapper.applyAboutAmount(
                        stateHolder.repeatInfo, stateHolder.aboutAmount
                    )
                    repository.saveRepeatInfo(repeatInfo)
                }
                // For a blank or null templateId only goBack runs; with a template,
                // openAboutTransfer is called before goBack.
                if(templateId.isNotNullOrBlank()) {
                    router.openAboutTransfer()
                }
                router.goBack()
            }
        }
    }

    internal  fun loadCommissionHint() {
        launchCoroutine(AmountErrorConsumer(this, 2)) {
            // The holder is read when the coroutine runs, not when it is launched, so it uses
            // whatever model is current at that point.
            val currentAmount = stateHolder.aboutAmount
            val commission = repository.fetchCommission(
                currentAmount.selectedCurrency.id,
                if (currentAmount.isFromPayment) "BEN" else "OUR"
            )
            stateHolder.updateAboutAmount {
                it.copy(commission = commission)
            }
            pushDataState()
        }
    }

    /**
     * Wraps the current holder model in DataState; every change above calls this to become
     * visible.
     */
    internal fun pushDataState() {
        updateState(
            AboutAmountState.DataState(
                stateHolder.aboutAmount
            )
        )
    }
    internal fun loadLimitSum() {
        commissionJob?.cancel()
        // Unlike loadCommissionHint, the model is captured before launch, so the request uses the
        // currency chosen at call time; a null swift is sent as an empty string.
        val currentAmount = stateHolder.aboutAmount
        commissionJob = launchCoroutine(ErrorLogConsumer(17)) {
            val limit = repository.validateAmount(
                requireNotNull(currentAmount.selectedCurrency.id),
                currentAmount.swift ?: "",
                null
            )
            stateHolder.updateAboutAmount {
                it.copy(limitTransferSum = limit)
            }
            pushDataState()
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
