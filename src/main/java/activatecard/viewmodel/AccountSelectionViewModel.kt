/*
 * Drives the screen where a card is bound to an existing or a new account. On creation it
 * subscribes to the cached products flow and turns each emission, together with the accounts and
 * binding flag it was given, into screen state through the filter mapper. User events arrive
 * through handleEvent or perform and either navigate through the router or start a bind in a
 * coroutine. The outcome of the bind leads to the success screen, the main screen, an error
 * notification or an error state.
 */
package activatecard.viewmodel

import androidx.lifecycle.viewModelScope
import app.accounts.AccountLabels
import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.connection.StringUtils
import app.notifications.core.showErrorTopDefault
import app.normelix.resources.AccountSelectionIds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.selfbindingforthecard.ConfigActions
import ru.telvoro.selfbindingforthecard.MainProductsCacheActions
import ru.telvoro.selfbindingforthecard.domain.usecase.BindCardToAccountUseCase
import ru.telvoro.selfbindingforthecard.presentation.mapper.AccountFilterMapper
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionState
import ru.telvoro.selfbindingforthecard.presentation.navigation.Router

class AccountSelectionViewModel(
    private val cardId: String,
    private val lastDigits: String,
    private val accounts: List<Account>,
    internal val bindingFlag: Boolean,
    internal val configActions: ConfigActions,
    private val router: Router,
    private val mainProductsCacheActions: MainProductsCacheActions,
    private val bindCardToAccountUseCase: BindCardToAccountUseCase,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    internal val accountFilterMapper: AccountFilterMapper
) : BaseViewModel() {

    init {
        // The subscription runs in viewModelScope, so it ends when the view model is cleared. An
        // error from the flow is caught, collection stops and the state is left unchanged.
        mainProductsCacheActions.observeProducts()
            .catch { }
            .onEach(::handleAccountsState)
            .launchIn(viewModelScope)
    }

    fun handleEvent(viewEvent: AccountSelectionEvent) {
        when (viewEvent) {
            AccountSelectionEvent.Back -> router.navigateBack()
            AccountSelectionEvent.BackToMainScreen -> router.openMainScreen()
            // A null account means binding to a new account: no cba is sent and the new-account
            // button label is used as the name.
            AccountSelectionEvent.OnBindToNewAccount -> launchCoroutine(ErrorHandlerConsumer(this)) {
                bindCardToAccount(account = null)
            }

            is AccountSelectionEvent.OnSelectAccount -> {
                val acc = viewEvent.account
                launchCoroutine(ErrorHandlerConsumer(this)) {
                    bindCardToAccount(account = acc)
                }
            }

            // Only the cache is cleared here. Any new state reaches the screen only through the
            // flow observed in init.
            AccountSelectionEvent.Refresh -> {
                mainProductsCacheActions.clearCache()
            }

            AccountSelectionEvent.OpenChat -> {
                router.openChat()
            }
        }
    }

    private fun handleAccountsState(state: SimpleLce<*>) {
        updateState(accountFilterMapper.map(state, accounts, bindingFlag))
    }

    private suspend fun bindCardToAccount(
        account: Account?
    ) {
        // For a selected account the name comes from AccountLabels; for a new account it is the
        // resource string for the new-account button.
        val accountNameStr = account?.let { AccountLabels.displayName(it) }
            ?: resourceManager.getString(AccountSelectionIds.selfbindingforthecard_account_selection_button_new_account)
        when (val response = bindCardToAccountUseCase.bindCardToAccount(cardId, lastDigits, account?.cba, accountNameStr)) {

            is OtpConfirmationResult.Success -> {
                // The success screen's main button leads back to the main screen
                val successScreenParams = response.successScreenParams?.let { params ->
                    params.copy(
                        content = params.content.copy(
                            mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton()
                        )
                    )
                }
                // A Success without params skips the success screen and goes straight to the main
                // screen.
                if (successScreenParams == null) {
                    router.openMainScreen()
                } else {
                    router.showSuccessScreen(successScreenParams)
                }
            }

            is OtpConfirmationResult.Cancelled -> {
                // Passing null makes showError fall back to the generic error string.
                showError(null)
            }

            is OtpConfirmationResult.Failed -> {
                // A failed confirmation sets an error state instead of showing a notification, and
                // no navigation happens.
                updateState(AccountSelectionState.CardActivationError)
            }
        }
    }

    fun showError(exception: RmException?) {
        // The server's text is used only for a ServerValidationException whose errorMessage passes
        // StringUtils.hasText. Any other exception, null, or a rejected message falls back to the
        // resource string.
        val message = (exception as? ServerValidationException)?.errorMessage?.takeIf { StringUtils.hasText(it) }
            ?: resourceManager.getString(
                AccountSelectionIds.selfbindingforthecard_account_selection_error_notification
            )
        notificationInteractor.showErrorTopDefault(message)
    }

    /**
     * The cast throws ClassCastException for any event that is not an AccountSelectionEvent.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(event as AccountSelectionEvent)
}
