/*
 * Drives a purchase screen for one tariff. On creation it sends an analytics event, shows a
 * skeleton, then loads the convertible accounts for tariffId; it shows either an empty-account
 * state or a Content state built from repository data, a default account and an initial date. User
 * events arrive through perform and onEvent and lead to navigation, one-time analytics, a retry
 * that repeats the same load, or a purchase. The purchase step reads selectedAccountId and
 * selectedDate, which only a non-empty load sets. It reports the result through the success or
 * failure screen, while a separate collector of success-screen events picks the next destination.
 */
package app.mbb.purchase

import android.webkit.URLUtil
import androidx.lifecycle.viewModelScope
import app.bridge6.EventBridge
import app.capture.formatDateDotted
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.lorbevo.mapper.MbbPurchaseAccountMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lorbevo.AmplitudeActions
import ru.telvoro.lorbevo.SuccessScreenActions
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity
import ru.telvoro.lorbevo.domain.interactor.ChangeAccountInteractor
import ru.telvoro.lorbevo.domain.interactor.ChangeDateInteractor
import ru.telvoro.lorbevo.domain.repo.LorbeVoRepository
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseEvent
import ru.telvoro.lorbevo.presentation.model.purchase.MbbPurchaseViewState
import ru.telvoro.lorbevo.presentation.model.purchase.accounts.MbbAccountsListModel
import ru.telvoro.lorbevo.presentation.navigation.Router

class MbbPurchaseViewModel(
    val entryPoint: String,
    val tariffId: String,
    val router: Router,
    val repository: LorbeVoRepository,
    val mapper: MbbPurchaseAccountMapper,
    val changeAccountInteractor: ChangeAccountInteractor,
    val changeDateInteractor: ChangeDateInteractor,
    val resourceManager: ResourceManager,
    val successScreenActions: SuccessScreenActions,
    val analyticsEventHandler: EventBridge,
) : BaseViewModel() {

    /**
     * The same ArrayList instance is handed to MbbAccountsListModel when the accounts list opens,
     * and each load clears and refills it in place instead of replacing it, so that reference
     * always sees the latest load.
     */
    val accountsList = ArrayList<MbbPurchaseListModel>()
    /**
     * Set to the default account's id on every non-empty load; if it is still null when the
     * purchase button is pressed, requireNotNull throws before any request is made.
     */
    var selectedAccountId: String? = null
    /**
     * Holds whatever repository.initialDate returned, which may be null; a null here makes the
     * purchase step throw in the same way as a missing account.
     */
    var selectedDate: LocalDate? = null
    private var flagB = false
    private var flagC = false
    /**
     * Kept so that a repeated purchase tap cancels the previous success-event collector before
     * starting a new one, leaving at most one collector running.
     */
    private var purchaseCollectorJob: Job? = null
    /**
     * These two guards make each picker's filling-start analytics event fire at most once for the
     * life of this view model, however often the picker is reopened.
     */
    private var startDateTracked = false
    private var accountsTracked = false

    init {
        (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
            "MNT_New_Insurance_Choose_Account",
            mapOf("entry_point" to entryPoint, "type" to "MBB"),
        )
        // Skeleton is set synchronously so the screen has a state before the coroutine's first
        // repository call returns.
        updateState(MbbPurchaseViewState.Skeleton)
        // The error handler maps the throwable to a StatusFlow. A CoreDomainException maps by its
        // code: timeout, data source or erased, otherwise Unknown. A TimeoutException becomes
        // ConnectionTimeout, and anything else Unknown. The screen then shows ErrorScreen with
        // that value; the retry and purchase handlers repeat the same mapping.
        launchCoroutine({ throwable ->

            val statusFlow = when (throwable) {
                is CoreDomainException -> when (throwable.code) {
                    CoreDomainExceptionCode.ConnectionTimeout -> StatusFlow.ConnectionTimeout
                    CoreDomainExceptionCode.DataSourceError -> StatusFlow.DataSourceError
                    CoreDomainExceptionCode.ErasedError -> StatusFlow.ErasedError
                    else -> StatusFlow.Unknown
                }
                is TimeoutException -> StatusFlow.ConnectionTimeout
                else -> StatusFlow.Unknown
            }
            updateState(MbbPurchaseViewState.ErrorScreen(statusFlow))
        }) {
            val accounts = repository.getAccountConvertable(tariffId)
            accountsList.clear()
            accountsList.addAll(accounts)
            // On an empty result the selection fields are left untouched, so on the first load
            // they stay null.
            if (accounts.isEmpty()) {
                updateState(
                    MbbPurchaseViewState.EmptyAccount(
                        descriptionRes = R.string.mbb_account_error_description,
                        buttonTextRes = R.string.mbb_account_error_button,
                    ),
                )
            } else {
                // The default account comes from the repository directly rather than being picked
                // from the loaded accounts list.
                val defaultAccount: MbbPurchaseAccount = repository.defaultAccount()
                selectedAccountId = defaultAccount.id
                val initialDate = repository.initialDate(tariffId)
                selectedDate = initialDate
                // startDate is text only when initialDate is non-null, and maxDate is derived from
                // that same initial date. isLoading starts false so setLoading can later flip it
                // by copying this state.
                updateState(
                    MbbPurchaseViewState.Content(
                        startDateTitle = resourceManager.getString(R.string.mbb_purchase_info_item_1),
                        startDate = initialDate?.let(::formatDateDotted),
                        minDate = repository.minDate(),
                        maxDate = repository.maxDate(initialDate),
                        accountsTitle = resourceManager.getString(R.string.mbb_purchase_info_item_2),
                        selectedAccount = mapper.mapToUi(defaultAccount),
                        tariffTitle = repository.tariffTitle(tariffId),
                        guaranteeTitle = repository.guaranteeTitle(tariffId),
                        guaranteeDescription = repository.guaranteeDescription(tariffId),
                        statementUrl = repository.statementUrl(tariffId),
                        billKey = repository.billKey(tariffId),
                        accountsIconRes = R.drawable.uikit_ic_arrow_right_24_white,
                        startDateIconRes = R.drawable.uikit_ic_calendar_24,
                        isLoading = false,
                    ),
                )
            }
        }
    }

    /**
     * AccountClicked, StartDateClicked and PurchaseClicked all cast the current state to Content,
     * so they throw ClassCastException if they arrive while the skeleton, error or empty state is
     * shown.
     */
    fun onEvent(viewEvent: MbbPurchaseEvent) {
        when (viewEvent) {
            MbbPurchaseEvent.BackClicked -> router.goBack()
            is MbbPurchaseEvent.AccountClicked -> {
                val state = getStateData() as MbbPurchaseViewState.Content
                router.openAccountsList(
                    model = MbbAccountsListModel(
                        title = state.accountsTitle,
                        iconRes = state.accountsIconRes,
                        list = accountsList,
                    ),
                )
                // The filling-start event is sent only once per screen
                if (!accountsTracked) {
                    analyticsEventHandler.trackFillingStart(entryPoint, "choose_account")
                    accountsTracked = true
                }
            }
            is MbbPurchaseEvent.StartDateClicked -> {
                val state = getStateData() as MbbPurchaseViewState.Content
                // The picker receives today's date as ISO-8601 text from LocalDate.toString, not
                // the currently selected date.
                router.openStartDatePicker(state.startDateTitle, LocalDate.now().toString())
                if (!startDateTracked) {
                    analyticsEventHandler.trackFillingStart(entryPoint, "choose_starting_date")
                    startDateTracked = true
                }
            }
            is MbbPurchaseEvent.PurchaseStatementClicked -> {
                // With null content disposition and MIME type the name comes from the URL path; a
                // URL ending in /statement.pdf gives statement.pdf, used both as title and file
                // name.
                val fileName = URLUtil.guessFileName(viewEvent.url, null, null)
                router.openDocument(
                    title = fileName,
                    fileName = fileName,
                    url = viewEvent.url,
                )
            }
            is MbbPurchaseEvent.RetryClicked -> when (viewEvent.action) {
                // Repeats the initial load exactly, so a retry also resets the selection to the
                // repository's default account and initial date.
                MbbPurchaseEvent.RetryAction.Retry -> {
                    updateState(MbbPurchaseViewState.Skeleton)
                    launchCoroutine({ throwable ->
                        val statusFlow = when (throwable) {
                            is CoreDomainException -> when (throwable.code) {
                                CoreDomainExceptionCode.ConnectionTimeout -> StatusFlow.ConnectionTimeout
                                CoreDomainExceptionCode.DataSourceError -> StatusFlow.DataSourceError
                                CoreDomainExceptionCode.ErasedError -> StatusFlow.ErasedError
                                else -> StatusFlow.Unknown
                            }
                            is TimeoutException -> StatusFlow.ConnectionTimeout
                            else -> StatusFlow.Unknown
                        }
                        updateState(MbbPurchaseViewState.ErrorScreen(statusFlow))
                    }) {
                        val accounts = repository.getAccountConvertable(tariffId)
                        accountsList.clear()
                        accountsList.addAll(accounts)
                        if (accounts.isEmpty()) {
                            updateState(
                                MbbPurchaseViewState.EmptyAccount(
                                    descriptionRes = R.string.mbb_account_error_description,
                                    buttonTextRes = R.string.mbb_account_error_button,
                                ),
                            )
                        } else {
                            val defaultAccount: MbbPurchaseAccount = repository.defaultAccount()
                            selectedAccountId = defaultAccount.id
                            val initialDate = repository.initialDate(tariffId)
                            selectedDate = initialDate
                            updateState(
                                MbbPurchaseViewState.Content(
                                    startDateTitle = resourceManager.getString(R.string.mbb_purchase_info_item_1),
                                    startDate = initialDate?.let(::formatDateDotted),
                                    minDate = repository.minDate(),
                                    maxDate = repository.maxDate(initialDate),
                                    accountsTitle = resourceManager.getString(R.string.mbb_purchase_info_item_2),
                                    selectedAccount = mapper.mapToUi(defaultAccount),
                                    tariffTitle = repository.tariffTitle(tariffId),
                                    guaranteeTitle = repository.guaranteeTitle(tariffId),
                                    guaranteeDescription = repository.guaranteeDescription(tariffId),
                                    statementUrl = repository.statementUrl(tariffId),
                                    billKey = repository.billKey(tariffId),
                                    accountsIconRes = R.drawable.uikit_ic_arrow_right_24_white,
                                    startDateIconRes = R.drawable.uikit_ic_calendar_24,
                                    isLoading = false,
                                ),
                            )
                        }
                    }
                }
                // Closes this screen and then ends the whole flow.
                MbbPurchaseEvent.RetryAction.OpenNewAccount -> {
                    router.closeScreen()
                    router.finishFlow()
                }
                MbbPurchaseEvent.RetryAction.OpenMainScreen -> router.openSuccess()
            }
            MbbPurchaseEvent.PurchaseClicked -> {
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                    "MNT_New_Insurance_Application_Payment",
                    mapOf("entry_point" to entryPoint, "type" to "MBB"),
                )
                // These checks run synchronously in onEvent, outside launchCoroutine, so a failure
                // here propagates to the caller instead of opening the failure screen.
                val accountId = requireNotNull(selectedAccountId)
                // The date goes to the request in the same dotted format used for the displayed
                // startDate.
                val date = requireNotNull(selectedDate?.let(::formatDateDotted))
                val successModel = MbbPurchaseRequestEntity(
                    tariffId = tariffId,
                    accountId = accountId,
                    startDate = date
                )
                setLoading(true)
                purchaseCollectorJob?.cancel()
                // Each success-screen event first closes this screen, then navigates by type;
                // OpenCredit and OpenDemandCredit both lead to openCredit. Launched in
                // viewModelScope, the collector stops when the view model is cleared.
                purchaseCollectorJob = successScreenActions.observeSuccessEvents().onEach { event ->
                    router.closeScreen()
                    when (event) {
                        is SuccessScreenEvent.OpenCard -> router.openCard()
                        is SuccessScreenEvent.OpenCredit -> router.openCredit()
                        SuccessScreenEvent.OpenMainScreen -> router.openSuccess()
                        is SuccessScreenEvent.OpenDemandCredit -> router.openCredit()
                    }
                }.launchIn(viewModelScope)

                // Loading is turned off before the failure screen opens; Response.Error is
                // rethrown inside the block so it reaches this handler and gets the same status
                // mapping.
                launchCoroutine({ throwable ->
                    setLoading(false)
                    val statusFlow = when (throwable) {
                        is CoreDomainException -> when (throwable.code) {
                            CoreDomainExceptionCode.ConnectionTimeout -> StatusFlow.ConnectionTimeout
                            CoreDomainExceptionCode.DataSourceError -> StatusFlow.DataSourceError
                            CoreDomainExceptionCode.ErasedError -> StatusFlow.ErasedError
                            else -> StatusFlow.Unknown
                        }
                        is TimeoutException -> StatusFlow.ConnectionTimeout
                        else -> StatusFlow.Unknown
                    }
                    router.openFailure(purchaseScreenStatus = statusFlow)
                }) {
                    val response = repository.purchaseInsurance(successModel)
                    when (response) {
                        is Response.Success<MbbPurchase> -> {
                            // The displayed amount is the response payment plus
                            // Fraction.START_VALUE, formatted as roubles in bold.
                            val builder = SuccessScreenInputModel(
                                topValueModel = SuccessTopValueModel.AmountWithCurrency(
                                    amount = formatSumCurrency(temp = response.content.payment + Fraction.START_VALUE),
                                    currency = CurrencyHelper.CurrencyTypeABC.RUB,
                                    isTextBold = true,
                                ),
                                header = resourceManager.getString(R.string.mbb_purchase_success_header),
                                text = resourceManager.getString(R.string.mbb_purchase_success_text),
                                primaryButton = SuccessScreenButton(
                                    title = resourceManager.getString(R.string.mbb_purchase_success_text_button),
                                ),
                            )
                            router.openSuccess(builder)
                        }
                        is Response.Error -> throw response.exceptionDomainException
                    }
                }
            }
        }
    }

    /**
     * Copies the current Content with only isLoading changed; throws ClassCastException if the
     * state is anything but Content.
     */
    fun setLoading(isLoading: Boolean) {
        val currentState = getStateData() as MbbPurchaseViewState.Content
        setStateData(currentState.copy(isLoading = isLoading))
    }

    /**
     * Entry point from the base class; any event that is not an MbbPurchaseEvent fails the cast.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        onEvent(viewEvent as MbbPurchaseEvent)
    }

    /**
     * Clears the account interactor and confirms the date interactor when the view model is
     * destroyed.
     */
    override fun onCleared() {
        super.onCleared()
            changeAccountInteractor.clearAccount()
            changeDateInteractor.confirmDate()
    }
}
