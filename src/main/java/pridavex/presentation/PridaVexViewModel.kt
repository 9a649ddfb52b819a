/*
 * Drives the screen for choosing a new account for a loan. Account data loads on creation, and
 * user events then send analytics tagged with the loan type before they change state or start
 * work. Changes made on behalf of user actions go through updateContentState, so they apply only
 * while content is shown. Each background job supplies its own failure lambda, which sets an error
 * state and, for submit and articles, replaces any visible notifications with one error message.
 */
package pridavex.presentation

import app.analytics11.PlChangeFenneRix
import logging.Logger
import misc.AccountMapper
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.plchangeloanaccount.ConfigActions
import ru.telvoro.plchangeloanaccount.domain.repo.PridaVexRepository
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.plchangeloanaccount.presentation.navigation.Router

class PridaVexViewModel(
    internal val loanId: String,
    internal val loanType: LoanType,
    internal val router: Router,
    internal val mapper: AccountMapper,
    internal val repository: PridaVexRepository,
    internal val analyticsEventHandler: PlChangeFenneRix,
    private val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val configActions: ConfigActions
) : BaseViewModel<PridaVexState, PridaVexEvent>(
    initialState = PridaVexState.InitialLoading
) {

    /**
     * Loading starts as soon as the view model is created, so the screen starts loading data
     * without waiting for a view event.
     */
    init {
        loadAccountPosition()
    }

    override fun perform(viewEvent: PridaVexEvent) {
        when (viewEvent) {
            PridaVexEvent.AgreementClicked -> {
                analyticsEventHandler.analyticsSender.sendEvent(
                    "PL_Current_Product_Change_Account",
                    mapOf(
                        "action_type" to "click",
                        "credit_type" to loanType.type,
                        "action_element" to "terms"
                    )
                )
                // If the state is not Content, for example still InitialLoading, the loading flag
                // is not set, but loadArticles still runs.
                updateContentState(PridaVexState::setAgreementLoading)
                loadArticles()
            }

            PridaVexEvent.BackClicked -> {
                router.close()
            }

            PridaVexEvent.ConfirmButtonClicked -> {
                analyticsEventHandler.analyticsSender.sendEvent(
                    "PL_Current_Product_Change_Account",
                    mapOf(
                        "action_type" to "click",
                        "credit_type" to loanType.type,
                        "action_element" to "send"
                    )
                )
                updateContentState(PridaVexState::setAccountPositionSubmitLoadingState)
                submitData()
            }

            // loanId itself is passed as the URL here, the same value loadArticles opens.
            PridaVexEvent.ThirdPersonClicked -> {
                router.openUrl(loanId)
            }

            is PridaVexEvent.AccountSelected -> {
                analyticsEventHandler.analyticsSender.sendEvent(
                    "PL_Current_Product_Change_Account",
                    mapOf(
                        "action_type" to "click",
                        "credit_type" to loanType.type,
                        "action_element" to "choose_account"
                    )
                )
                // Picking an account clears any earlier error and action progress, so a failed
                // submit can be retried with the new choice.
                updateContentState {
                    it.copy(
                        chosenAccount = viewEvent.accountModel,
                        actionExecutionState = ActionExecutionState.NONE,
                        error = null
                    )
                }
            }
        }
    }

    /**
     * A failure replaces the state with the account load error variant. Success builds a fully
     * reset content state, with no chosen account and no warning.
     */
    private fun loadAccountPosition() = launchCoroutine(
        {
            Logger.error()
            updateState(PridaVexState::setAccountPositionLoadError)
        }
    ) {
        // A null message becomes an empty description, and each entity account is mapped to its
        // domain model.
        val accountContent = configActions.loadAccountPosition()
        updateState { contentState ->
            contentState.copy(
                dataState = DataState.CONTENT,
                availableAccounts = accountContent.accounts.map { mapper.mapEntityToDomain(it) },
                currentAccount = accountContent.account.accountNumber,
                description = accountContent.message.orEmpty(),
                chosenAccount = null,
                actionExecutionState = ActionExecutionState.NONE,
                needAccountWarning = false,
                error = null
            )
        }
    }

    /**
     * The success screen opens only after sendFormData returns without throwing. On failure the
     * state goes to error and a properties error notification is shown.
     */
    private fun submitData() = launchCoroutine(
        {
            Logger.error()
            updateState(PridaVexState::setErrorState)
            showErrorNotification(app.garvetix.resources.PridaVexStrings.plchangeloanaccount_properties_error_text)
        }
    ) {
        configActions.sendFormData()
        router.showRequestByEmailSuccessScreen()
    }

    /**
     * The router waits for a result from the opened page. The callback then clears the loading
     * flag and error, but only if content is still shown.
     */
    private fun loadArticles() = launchCoroutine(
        {
            updateState(PridaVexState::setArticlesLoadError)
            showErrorNotification(
                app.garvetix.resources.PridaVexStrings.plchangeloanaccount_articles_error_title
            )
        }
    ) {
        // The URL opened for articles is the loan id itself.
        val url = loanId

        router.openUrlWithParams(
            url,
            waitForResult = true
        ) {
            updateContentState {
                it.copy(
                    actionExecutionState = ActionExecutionState.NONE,
                    error = null
                )
            }
        }
    }

    /**
     * clearAll runs before show, so at most this one error notification stays visible from this
     * call.
     */
    internal fun showErrorNotification(messageResId: Int) {
        notificationInteractor.apply {
            clearAll()
            show(
                TopNotification(
                    message = resourceManager.getString(messageResId),
                    colors = TopNotification.Colors.Negative
                )
            )
        }
    }

    // Applies the change only while the content state is shown.
    private fun updateContentState(function: (PridaVexState.Content) -> PridaVexState) {
        updateState { state ->
            (state as? PridaVexState.Content)?.let(function) ?: state
        }
    }
}
