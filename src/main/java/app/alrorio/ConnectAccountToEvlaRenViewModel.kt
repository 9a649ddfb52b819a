/*
 * Drives a screen that validates a token id, loads the user's accounts, lets one be chosen and
 * connects it through an OTP step and a token challenge. Every step is an event passed to
 * handleViewEvent. It reports the event to analytics, then updates the screen state, calls the
 * router or launches a coroutine whose result or error comes back as another event. The chosen
 * account and the loaded list live in the shared evlarenData object, which selectAccount and
 * OnAccountsLoaded write and the connect step reads. Validation starts from init, so building the
 * view model begins the flow.
 */
package app.alrorio

import accountselection.AccountSelectionState
import app.error2.ExceptionMapping
import app.evlaren.di2.BankStrings
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dalvinia.AccountsActions
import ru.telvoro.dalvinia.domain.interactor.MimeNexIdInteractor
import ru.telvoro.dalvinia.domain.repo.AlroRioRepository
import ru.telvoro.dalvinia.infrastructure.ConnectAccountToEvlaRenAnalyticsEventHandler
import ru.telvoro.dalvinia.presentation.model.AccountCellModel
import ru.telvoro.dalvinia.presentation.model.AccountModel
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenEvent
import ru.telvoro.dalvinia.presentation.model.ConnectAccountToEvlaRenState
import ru.telvoro.dalvinia.presentation.navigation.Router
import evlaren.device.Failed
import evlaren.device.MimeNexSuccess

class ConnectAccountToEvlaRenViewModel(
    private val mimeNexId: String,
    private val evlarenData: AccountSelectionState,
    private val router: Router,
    private val interactor: MimeNexIdInteractor,
    private val alroRioRepository: AlroRioRepository,
    private val resourceManager: ResourceManager,
    private val accountsActions: AccountsActions,
    private val accountModelMapper: CoreMapper<Account, AccountModel>,
    private val analyticsEventHandler: ConnectAccountToEvlaRenAnalyticsEventHandler
) : BaseViewModel() {

    companion object {
        /**
         * Index of the account preselected after loading, that is, the first one.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Runs validation once, as soon as the instance is built; OnRetryClick sends the same event
     * again later.
     */
    init {
        handleViewEvent(ConnectAccountToEvlaRenEvent.ValidateMimeNexId)
    }

    /**
     * Any event that is not a ConnectAccountToEvlaRenEvent fails the cast and throws
     * ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = handleViewEvent(event as ConnectAccountToEvlaRenEvent)

    @Suppress("DEPRECATION")
    private fun handleViewEvent(viewEvent: ConnectAccountToEvlaRenEvent) {
        // Logged before handling, so events the view model posts to itself, such as
        // OnAccountsLoaded, are tracked as well.
        analyticsEventHandler.onConnectAccountToEvlaRenEvent(viewEvent)
        when (viewEvent) {
            ConnectAccountToEvlaRenEvent.ValidateMimeNexId -> {
                updateState(ConnectAccountToEvlaRenState.Loading)
                // The first lambda receives the error and turns it into FailedValidateToken, which
                // ends in the token error state.
                launchCoroutine({
                    handleViewEvent(ConnectAccountToEvlaRenEvent.FailedValidateToken(it))
                }) {
                    val result = interactor.validateMimeNexId(mimeNexId)
                    handleViewEvent(ConnectAccountToEvlaRenEvent.OnValidatedTokenResult(result))
                }
            }
            is ConnectAccountToEvlaRenEvent.OnValidatedTokenResult -> {
                // On success the account load is started before the state is set, and the screen
                // stays Loading until OnAccountsLoaded or FailedLoadAccounts arrives; Failed shows
                // the result's own message.
                val state = when (viewEvent.result) {
                    is MimeNexSuccess -> {
                        handleViewEvent(ConnectAccountToEvlaRenEvent.OnLoadAccounts)
                        ConnectAccountToEvlaRenState.Loading
                    }
                    is Failed -> ConnectAccountToEvlaRenState.Error(viewEvent.result.message, false)
                }
                updateState(state)
            }
            is ConnectAccountToEvlaRenEvent.FailedValidateToken,
            is ConnectAccountToEvlaRenEvent.FailedLoadAccounts,
            -> {
                showTokenIdError()
            }
            ConnectAccountToEvlaRenEvent.OnBackClick -> router.openMain()
            ConnectAccountToEvlaRenEvent.OnRetryClick -> handleViewEvent(ConnectAccountToEvlaRenEvent.ValidateMimeNexId)
            ConnectAccountToEvlaRenEvent.OnAccountClick -> {
                // Ignored while the connect button is loading
                if ((stateData as? ConnectAccountToEvlaRenState.Content)?.isButtonLoading != true) {
                    // The guard also passes when the state is not Content: in Loading the safe
                    // cast gives null, and null != true holds, so the list still opens.
                    router.openList(
                        title = resourceManager.getString(BankStrings.dalvinia_connect_account_choose_account_title),
                        accounts = evlarenData.accounts
                    )
                    // Accounts are reloaded after the list opens; no error lambda is given here
                    // and this view model does not use the result.
                    launchCoroutine {
                        accountsActions.loadData()
                    }
                }
            }
            ConnectAccountToEvlaRenEvent.OnLoadAccounts -> {
                launchCoroutine({
                    handleViewEvent(ConnectAccountToEvlaRenEvent.FailedLoadAccounts(it))
                }) {
                    // A success flows on as OnAccountsLoaded; a failure becomes FailedLoadAccounts
                    // and the shared token error state.
                    val accounts = accountsActions.loadData()
                    handleViewEvent(ConnectAccountToEvlaRenEvent.OnAccountsLoaded(accounts))
                }
            }
            ConnectAccountToEvlaRenEvent.OnOpenAccountClick -> router.openHome()
            is ConnectAccountToEvlaRenEvent.OnDisclaimerLinkClick -> {
                // The click text is compared with localized strings, so it must match one exactly;
                // any other text does nothing.
                when (viewEvent.text) {
                    resourceManager.getString(BankStrings.dalvinia_connect_account_evlaren_app_link_text) -> router.openContacts()
                    resourceManager.getString(BankStrings.dalvinia_connect_account_terms_link_text) -> router.openHistory()
                }
            }
            ConnectAccountToEvlaRenEvent.OnAddAccountClick -> {
                // Expects the Content state; the button stays loading until connectAccount or
                // showOtpError clears the flag.
                val data = stateData as ConnectAccountToEvlaRenState.Content
                updateState(data.copy(isButtonLoading = true))
                launchCoroutine({
                    showOtpError(it)
                }) {
                    // Connects the account last stored by selectAccount, not one carried by the
                    // event.
                    connectAccount(evlarenData.chosenAccount, mimeNexId)
                }
            }
            is ConnectAccountToEvlaRenEvent.OnAccountChanged -> {
                selectAccount(viewEvent.account)
            }
            is ConnectAccountToEvlaRenEvent.OnAccountsLoaded -> {
                // Stored so the account list screen and later selections see the latest accounts.
                evlarenData.accounts = viewEvent.accounts
                if (viewEvent.accounts.isEmpty()) {
                    updateState(ConnectAccountToEvlaRenState.EmptyAccountList)
                } else {
                    selectAccount(viewEvent.accounts[DEFAULT_INDEX])
                }
            }
            is ConnectAccountToEvlaRenEvent.OnFailedOtp -> {
                showOtpError(viewEvent.rmException)
            }
            is ConnectAccountToEvlaRenEvent.OnFailedChallengeTokenResult -> {
                showTokenIdError()
            }
            is ConnectAccountToEvlaRenEvent.OnSuccessChallengeTokenFlow -> {
                when (viewEvent.result) {
                    is MimeNexSuccess -> {
                        // Falls back to mimeNexId when the result carries no tokenId.
                        router.openDeeplink(viewEvent.result.tokenId ?: mimeNexId)
                        // Navigation runs in this order: deeplink, then notifications, then main.
                        router.openNotifications()
                        router.openMain()
                    }
                    is Failed -> {
                        showOtpError(null)
                    }
                }
            }
            ConnectAccountToEvlaRenEvent.OnSuccessOtpFlow -> {
                // Keeps the button loading through the token challenge; success is handled by
                // OnSuccessChallengeTokenFlow, and a failure ends in the token error state.
                val data = stateData as ConnectAccountToEvlaRenState.Content
                updateState(data.copy(isButtonLoading = true))
                launchCoroutine({
                    handleViewEvent(ConnectAccountToEvlaRenEvent.OnFailedChallengeTokenResult(it))
                }) {
                    val result = alroRioRepository.challengeToken(mimeNexId)
                    handleViewEvent(ConnectAccountToEvlaRenEvent.OnSuccessChallengeTokenFlow(result))
                }
            }
        }
    }

    /**
     * Connects the account and routes the OTP outcome: Success goes on to the token challenge,
     * Cancelled clears the loading flag, and Failed maps the cause to an RmException and shows it.
     * The Content snapshot is taken before the suspending call, so Cancelled restores that
     * snapshot with isButtonLoading false. A result matching none of the three checks changes
     * nothing here.
     */
    private suspend fun connectAccount(account: Account, tokenId: String) {
        val data = stateData as ConnectAccountToEvlaRenState.Content
        val result = alroRioRepository.connectAccount(account, tokenId)
        if (result is OtpConfirmationResult.Success) {
            handleViewEvent(ConnectAccountToEvlaRenEvent.OnSuccessOtpFlow)
        }
        if (result is OtpConfirmationResult.Cancelled) {
            updateState(data.copy(isButtonLoading = false))
        }
        if (result is OtpConfirmationResult.Failed) {
            val error = ExceptionMapping.toRmException(result.cause)
            handleViewEvent(ConnectAccountToEvlaRenEvent.OnFailedOtp(error))
        }
    }

    /**
     * Stores the account as chosen and shows it in a fresh Content state with the button not
     * loading; the cell flag is true only when more than one account is loaded, for example false
     * for 1 and true for 3.
     */
    private fun selectAccount(account: Account) {
        evlarenData.chosenAccount = account
        updateState(
            ConnectAccountToEvlaRenState.Content(
                AccountCellModel(accountModelMapper.map(account), evlarenData.accounts.size > 1),
                false
            )
        )
    }

    /**
     * Clears the button loading flag and sends the error text to router.openWebPage: an
     * InvalidDataException supplies its formError, while null or any other exception gets the
     * generic failure string. Needs the Content state.
     */
    private fun showOtpError(exception: RmException?) {
        val data = stateData as ConnectAccountToEvlaRenState.Content
        stateData = data.copy(isButtonLoading = false)
        val error = when (exception) {
            is InvalidDataException -> exception.formError
            else -> resourceManager.getString(BankStrings.dalvinia_connect_account_click_failed_message)
        }
        router.openWebPage(error)
    }

    /**
     * Shared by validation, account loading and token challenge failures; all three show the same
     * message with the flag set to true.
     */
    private fun showTokenIdError() {
        updateState(
            ConnectAccountToEvlaRenState.Error(
                resourceManager.getString(BankStrings.dalvinia_connect_check_token_id_failed_message),
                true
            )
        )
    }
}
