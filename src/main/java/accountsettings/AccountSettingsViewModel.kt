/*
 * Loads the user's account into an email and code word form, keeps the form's Next button in step
 * with the form's validity, and saves the changes. Creation runs loadAccount, which first
 * publishes a success state with no content and then fills it from refreshAccounts or replaces it
 * with a failure. perform turns each edit into a copy of the current StateData through
 * updateContent, and isFormValid takes any argument it is not given from that same state.
 * NextClicked saves the form and then opens the agreement form; a failed save re-enables the
 * button, and a 400 reply is sent to support.
 */
package accountsettings

import analytics6.OperationSource
import app.capital.resources.R
import app.quasatra.CallChatType
import app.dispatch9.CoroutinesDispatcherProvider
import app.errors2.RmExceptionConsumer
import logging.Logger
import app.textdrawable.EmailValidator
import app.view.helpers.UiHelpers
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import retrofit2.HttpException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.evrilio.domain.repo.account.AccountRepository
import ru.telvoro.evrilio.infrastructure.analytics.FundAnalytics
import ru.telvoro.evrilio.infrastructure.analytics.StrategyIiaAnalytics
import ru.telvoro.evrilio.infrastructure.analytics.StrategyTmAnalytics
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.navigation.bradevo.BradeVo

class AccountSettingsViewModel(
    private val source: OperationSource,
    internal val accountRepository: AccountRepository,
    internal val bradeVo: BradeVo,
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val strategyIiaAnalytics: StrategyIiaAnalytics,
    private val strategyTmAnalytics: StrategyTmAnalytics,
    private val fundAnalytics: FundAnalytics,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(
    dispatchers = dispatcherProvider,
) {

    init {
        loadAccount()
    }

    fun loadAccount() {
        // A success holding null means no content yet, so updateContent ignores edits until the
        // account arrives.
        updateState(StateUpdate(ResultHolder(Result.success(null))))
        // A failure state replaces the form, and RetryClicked calls loadAccount again.
        val onError: (RmException) -> Unit = { exception ->
            Logger.logError()
            stateData = StateUpdate(ResultHolder(Result.failure(exception)))
        }
        // Both handlers given to RmExceptionConsumer lead to the same onError.
        launchCoroutine(
            RmExceptionConsumer({ error -> onError(error) }, { error -> onError(error) })
        ) {
            updateAccountState()
        }
    }

    private suspend fun updateAccountState() {
        val account = accountRepository.refreshAccounts()
        // A missing email or code word becomes an empty string, so later checks never see null.
        val email = account.email ?: ""
        val codeWord = account.codeWord ?: ""
        // Both flags are true only when a stored code word has non-blank text; a code word of " "
        // leaves the switch off.
        val useCodeWord = codeWord.isNotBlank()
        val codeWordEnabled = codeWord.isNotBlank()
        // All three arguments are passed because the defaults would read stateData, which still
        // holds the empty content at this point.
        val nextButtonEnabled = isFormValid(email, codeWordEnabled, codeWord)
        updateState(
            StateUpdate(
                ResultHolder(
                    Result.success(
                        StateData(
                            email = email,
                            hideCodeWord = useCodeWord,
                            useCodeWord = codeWordEnabled,
                            codeWord = codeWord,
                            isNextButtonEnabled = nextButtonEnabled,
                            false
                        )
                    )
                )
            )
        )
        // Runs only after a successful refresh; a failed refresh throws before reaching it.
        strategyTmAnalytics.trackTmScreen(source)
    }

    override fun perform(event: CoreViewEvent) {
        // Every event must be a BaseViewEvent, or the cast throws ClassCastException.
        when (val viewEvent = event as BaseViewEvent) {
            is EmailChanged -> {
                // Only the email is passed, so the code word switch and text for validation come
                // from the current state.
                updateContent {
                    copy(
                        email = viewEvent.email,
                        isNextButtonEnabled = isFormValid(email = viewEvent.email)
                    )
                }
            }
            is UseCodeWordSwitchClicked -> {
                // Turning the switch off clears the code word so an empty one is sent; turning it
                // on with a blank code word disables Next.
                updateContent {
                    copy(
                        useCodeWord = viewEvent.useCodeWord,
                        codeWord = if (viewEvent.useCodeWord) this.codeWord else "",
                        isNextButtonEnabled = isFormValid(
                            codeWord = if (viewEvent.useCodeWord) this.codeWord else "",
                            useCodeWord = viewEvent.useCodeWord
                        )
                    )
                }
            }
            is CodeWordChanged -> {
                // The switch value for validation comes from the current state, so a code word
                // typed while the switch is off does not affect Next.
                updateContent {
                    copy(
                        codeWord = viewEvent.codeWord,
                        isNextButtonEnabled = isFormValid(codeWord = viewEvent.codeWord)
                    )
                }
            }
            BackClicked -> router.navigateBack()
            FindMoreAboutProductClicked -> fundAnalytics.trackFundScreen(source)
            RetryClicked -> loadAccount()
            NextClicked -> {
                val sourceLocal = source
                // Null while loading or after a load failure, and then the tap does nothing.
                val state = (stateData as StateUpdate<*>).holder.dataOrNull() as StateData?
                if (state == null || !state.isNextButtonEnabled) return
                strategyIiaAnalytics.trackIiaOperation(sourceLocal)
                strategyTmAnalytics.trackTmOperation(sourceLocal, state.useCodeWord)
                // Disabling before the request makes repeated taps stop at the check above until
                // onError re-enables it.
                updateContent { copy(isNextButtonEnabled = false) }
                val onError: (RmException) -> Unit = { exception ->
                    Logger.logError()
                    updateContent { copy(isNextButtonEnabled = true) }
                    val httpException = exception.innerException as? HttpException
                    // A bad request is resolved through support: chat or a phone call
                    if (httpException != null && httpException.code() == 400) {
                        // Errors in the support flow are only logged and leave the form as it is.
                        val onSupportError: (RmException) -> Unit = { Logger.logError() }
                        launchCoroutine({ error -> onSupportError(error) }) {
                            // The chosen contact type decides the step: chat goes home, a call
                            // shows the support phone number in a dialog.
                            when (router.runSuspendAction()) {
                                CallChatType.Chat -> router.navigateToHome()
                                CallChatType.Call -> router.showInfoDialog(
                                    resourceManager.getString(R.string.rcapitalcommon_support_phone)
                                )
                            }
                        }
                    } else {
                        router.showErrorMessage(
                            UiHelpers.getErrorMessage(
                                resourceManager.getString(R.string.rcapitalcommon_common_error_title),
                                exception
                            )
                        )
                    }
                }
                // The agreement form opens only if updateAccount returns without throwing; after
                // success the button stays disabled.
                launchCoroutine({ error -> onError(error) }) {
                    accountRepository.updateAccount(
                        ChangeAccountRequest(
                            email = state.email,
                            code = state.codeWord
                        )
                    )
                    bradeVo.toAgreementForm()
                }
            }
        }
    }

    /**
     * Changes nothing while the state has no content, as during loading or after a failure.
     */
    fun updateContent(update: StateData.() -> StateData) {
        updateState { oldState ->
            val content = (oldState as StateUpdate<*>).holder.dataOrNull() as StateData?
            if (content != null) StateUpdate(ResultHolder(Result.success(content.update()))) else oldState
        }
    }

    // Missing arguments are taken from the current screen content
    private fun isFormValid(
        email: String = ((stateData as StateUpdate<*>).holder.dataOrNull() as StateData?)?.email ?: "",
        useCodeWord: Boolean = ((stateData as StateUpdate<*>).holder.dataOrNull() as StateData?)?.useCodeWord ?: false,
        codeWord: String = ((stateData as StateUpdate<*>).holder.dataOrNull() as StateData?)?.codeWord ?: ""
    ): Boolean = EmailValidator.EMAIL_PATTERN.matcher(email).matches() && (!useCodeWord || codeWord.isNotBlank())
}
