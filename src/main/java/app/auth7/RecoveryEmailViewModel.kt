/*
 * Runs the email-based access recovery screen over NonUniquePhoneEmailRecoveryState. On creation
 * it asks which recovery emails are available. If there are none, it leaves for phone recovery;
 * otherwise it ends the initial loading. Submitting checks the email format locally, then sends
 * the email to the recovery interactor and either navigates on success or shows a notification on
 * failure. Other events navigate, record analytics or store the typed email, and coroutine errors
 * from init and submit go through handleAppError.
 */
package app.auth7

import androidx.lifecycle.viewModelScope
import auth2.PhoneFlowType
import app.auth.email.EmailValidator
import app.auth.events.BackToLoginEvent
import app.auth.events.EmailValueChanged
import app.auth.events.NonUniqueEvent
import app.auth.events.NonUniquePhoneEmailRecoveryState
import app.auth.events.RestoreByPhoneEvent
import app.auth.events.SubmitEmailEvent
import app.auth.events.SupportEmailEvent
import app.auth4.SsoStrings
import java.util.regex.Pattern
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.domain.interactor.CheckForAvailableEmailsInteractor
import ru.telvoro.sso.domain.interactor.RecoveryAccessByEmailInteractor
import ru.telvoro.sso.domain.interactor.RecoveryByEmailInteractor
import ru.telvoro.sso.domain.interactor.SmsInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.event.NonUniquePhoneEmailRecoveryEvent
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.navigation.Router

class RecoveryEmailViewModel(
    internal val isRestoreByPhone: Boolean,
    internal val router: Router,
    private val networkActions: NetworkActions,
    internal val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    internal val nonFatalLogger: NonFatalLogger,
    internal val smsInteractor: SmsInteractor,
    internal val recoveryByEmailInteractor: RecoveryByEmailInteractor,
    internal val recoveryAccessByEmailInteractor: RecoveryAccessByEmailInteractor,
    internal val checkForAvailableEmailsInteractor: CheckForAvailableEmailsInteractor
) : BaseViewModel(initState = NonUniquePhoneEmailRecoveryState(false, "", true, false)) {

    private val lazyNetworkHelper by lazy {
        LazyNetworkHelper(
            coroutineScope = viewModelScope,
            networkActions = networkActions,
            block = { (stateData as? NonUniquePhoneEmailRecoveryState)?.networkStatus }
        ) { state ->
            updateState { state }
        }
    }

    private val emailValidator by lazy { EmailValidator() }

    init {
        // Available emails are fetched only when isEmailDomainEnabled is set.
        launchCoroutine(
            onError = this::handleAppError,
            block = {
                val state = stateData as NonUniquePhoneEmailRecoveryState
                if (state.isEmailDomainEnabled) {
                    val result = checkForAvailableEmailsInteractor.execute()

                    if (result.isEmpty() && state.isEmailDomainEnabled) {
                        // An empty result opens non-unique phone recovery with isRestoreByPhone =
                        // true and returns before loading is cleared.
                        router.openNonUniquePhoneRestoreAccess(isRestoreByPhone = true)
                        return@launchCoroutine
                    }
                    // A non-empty result keeps email recovery enabled and stops the loading
                    // indicator.
                    updateState {
                        copy(
                            isEmailDomainEnabled = result.isNotEmpty(),
                            isLoading = false
                        )
                    }
                } else {
                    updateState { copy(isLoading = false) }
                }
            }
        )
    }

    fun handleViewEvent(viewEvent: NonUniquePhoneEmailRecoveryEvent) {
        when (viewEvent) {
            is BackToLoginEvent -> {
                router.openSecurity()
            }

            is SubmitEmailEvent -> {
                val state = stateData as NonUniquePhoneEmailRecoveryState

                // Ignores repeated submits while a request is in flight: isProceedLoading is set
                // before the request is launched and cleared once a result returns.
                if (state.isProceedLoading) {
                    return
                }

                val emailValue = state.emailValue

                val isValidEmail = emailValidator.run {
                    Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$").matcher(emailValue).matches()
                }
                // An invalid format records an analytics event, shows the format error and sends
                // no request.
                if (!isValidEmail) {
                    analyticsManager.trackBackPressed()
                    updateState { copy(emailErrorResId = SsoStrings.email_recovery_short_code_error_email_format) }
                    return
                }

                updateState { copy(isProceedLoading = true) }

                launchCoroutine(
                    onError = this::handleAppError,
                    block = {
                        val result = recoveryByEmailInteractor.execute(emailValue.trim())

                        updateState { copy(isProceedLoading = false) }

                        when (result) {
                            is RecoveryByEmailResult.Success -> {
                                router.navigateToRestoreByEmailSuccess(isRestoreByPhone)
                            }

                            is RecoveryByEmailResult.Failure -> {
                                analyticsManager.trackPhoneFlowDeclined()

                                // Prefers the error's own message and falls back to the text
                                // smsInteractor derives from the result.
                                val message = result.error.message ?: smsInteractor.handleHttpCodes(result)

                                // The failure is shown as a notification of type CONNECTION.
                                updateState { copy(errorNotificationFlow = NotificationUiDelegate(message, InternetErrorType.CONNECTION)) }
                            }
                        }
                    }
                )
            }

            is NonUniqueEvent -> {
                analyticsManager.trackAuthMethod(PhoneFlowType.NON_UNIQUE_PHONE_FLOW)
            }

            is SupportEmailEvent -> {
                analyticsManager.trackLoginFailure()
                router.openSupport(SupportScreenEntryPoint.Email)
            }

            is RestoreByPhoneEvent -> {
                // The flow type carries isRestoreByPhone as it was passed to the constructor.
                router.openRestoreAccessResult(RestoreAccessFlowType.NonUniquePhone(isRestoreByPhone))
            }

            is EmailValueChanged -> {
                // Editing the email clears any earlier format error.
                updateState { copy(emailValue = viewEvent.email, emailErrorResId = null) }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as NonUniquePhoneEmailRecoveryEvent)
    }

    private fun handleAppError(throwable: Throwable) {
        // An AppError shows the default toast and is logged. A CoreError shows its msg in a
        // notification, with empty text when msg is null.
        when (val error = throwable.toAppOrCoreError(resourceManager)) {
            is AppError -> showDefaultToastAndLog(resourceManager, error, nonFatalLogger)
            is CoreError -> updateState { copy(errorNotificationFlow = NotificationUiDelegate(error.msg ?: "", InternetErrorType.CONNECTION)) }
        }
    }

}
