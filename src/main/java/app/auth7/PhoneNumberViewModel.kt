/*
 * Runs the phone-number entry screen. The constructor seeds PhoneViewState from saved data, and
 * handleEvent turns each PhoneViewEvent into navigation, a state change or a login coroutine.
 * Phone edits pass through phoneNumberReducer and recompute the action button. ContinueClicked
 * parses the current phone and, when it is valid, updates state and launches CoroutineStateMachine
 * under an ErrorHandler. isLoginFlow changes the back target, the prefill and the button choice.
 */
package app.auth7

import portfolio.statistics.presentation.ErrorHandler
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.phone.hasRussianPrefix
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.NetworkActions
import ru.telvoro.sso.domain.interactor.AuthInteractor
import ru.telvoro.sso.domain.interactor.PhoneNumberReducerUseCase
import ru.telvoro.sso.domain.storage.AuthDataStorage
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.logger.NonFatalLogger
import ru.telvoro.sso.presentation.event.PhoneViewEvent
import ru.telvoro.sso.presentation.model.PhoneActionButtonType
import ru.telvoro.sso.presentation.navigation.Router
import app.coroutines10.CoroutineStateMachine
import ssoevents.BackClicked
import ssoevents.ContinueClicked
import ssoevents.EmailCodeClicked
import ssoevents.HelpClosed
import ssoevents.NavigateBack
import ssoevents.OpenSecurityClicked
import ssoevents.PhoneChanged
import ssoevents.SecurityLinkClicked
import ssoevents.WelcomeClicked
import app.auth5.SsoSessionStorage
import app.auth.state2.PhoneViewState
import personinfo.viewmodel.StateUpdateAction
import app.connection.StringUtils

/**
 * Only the parameters declared with val are kept as properties. sessionMemory and authDataStorage
 * are read once in init.
 */
class PhoneNumberViewModel(val isLoginFlow: Boolean, val router: Router, val nonFatalLogger: NonFatalLogger, val authInteractor: AuthInteractor, val resourceManager: ResourceManager, val networkActions: NetworkActions, val analyticsManager: AnalyticsManager, val phoneNumberReducer: PhoneNumberReducerUseCase, configActions: ConfigsActions, sessionMemory: SsoSessionStorage, authDataStorage: AuthDataStorage) : BaseViewModel() {
    init {
        // Outside the login flow the phone is prefilled from the session, falling back to the stored one
        val phone: String? = if (!isLoginFlow) {
            // Empty strings count as absent, so an empty session phone falls through to
            // getSessionToken(). A value that PhoneNumber cannot parse also ends as null.
            val savedPhone = StringUtils.nullIfEmpty(sessionMemory.phone) ?: StringUtils.nullIfEmpty(authDataStorage.getSessionToken())
            if (savedPhone != null) {
                PhoneNumber.parseOrNull(savedPhone)?.value
            } else {
                null
            }
        } else {
            null
        }
        // Outside the login flow, a missing saved phone makes the button NO_ACCESS. In the login
        // flow it is always PROCEED.
        val buttonType = if (!isLoginFlow && phone == null) PhoneActionButtonType.NO_ACCESS else PhoneActionButtonType.PROCEED
        // A null or empty phone starts the field with the literal +7.
        updateState(PhoneViewState(StringUtils.nullIfEmpty(phone) ?: "+7", false, false, isLoginFlow, buttonType, true))
    }

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not a PhoneViewEvent.
        handleEvent(event as PhoneViewEvent)
    }

    fun handleEvent(viewEvent: PhoneViewEvent) {
        val isLoginFlow = this.isLoginFlow
        val router = this.router
        if (viewEvent is BackClicked) {
            // Back leads to all accounts in the login flow and to the dashboard otherwise.
            if (isLoginFlow) {
                router.openAllAccounts()
                return
            }
            router.openDashboard()
            return
        }
        if (viewEvent is OpenSecurityClicked) {
            router.openSecurity()
            return
        }
        if (viewEvent is EmailCodeClicked) {
            router.openEmailCode()
            return
        }
        if (viewEvent is PhoneChanged) {
            val phone = phoneNumberReducer.reducePhoneNumber(viewEvent.phone, isLoginFlow)
            // && binds tighter than ||. A number without the Russian prefix is complete at 11
            // characters; any number is complete at 12. For example, a prefixed 11-character value
            // stays incomplete, so outside the login flow it gets NO_ACCESS.
            val isComplete = !hasRussianPrefix(phone) && phone.length >= 11 || phone.length >= 12
            val buttonType = if (!isLoginFlow && !isComplete) PhoneActionButtonType.NO_ACCESS else PhoneActionButtonType.PROCEED
            updateState(StateUpdateAction(11, phone, buttonType))
            return
        }
        if (viewEvent is SecurityLinkClicked) {
            router.openSecurity()
            return
        }
        if (viewEvent is WelcomeClicked) {
            router.openWelcome()
            return
        }
        val analyticsManager = this.analyticsManager
        if (viewEvent is ContinueClicked) {
            // Continue is ignored while loading, so repeated taps cannot launch a second
            // coroutine.
            if ((stateData as PhoneViewState).isLoading) {
                return
            }
            val phoneNumber = PhoneNumber.parseOrNull((stateData as PhoneViewState).currentPhone)
            // An unparsable phone sends no request; it tracks a session start and applies a
            // reducer instead.
            if (phoneNumber == null) {
                analyticsManager.trackSessionStart()
                updateState(StateReducer2(22))
                return
            }
            updateState(StateReducer2(23))
            // The parsed phone goes to CoroutineStateMachine, and failures go to ErrorHandler
            // bound to this view model.
            launchCoroutine(ErrorHandler(this, 6), CoroutineStateMachine(this, phoneNumber, null, 25))
            return
        }
        if (viewEvent is HelpClosed) {
            analyticsManager.trackHelpClosed()
            return
        }
        // Any event that matches none of the types above and is not NavigateBack throws
        // NoWhenBranchMatchedException.
        if (viewEvent !is NavigateBack) {
            throw NoWhenBranchMatchedException()
        }
        router.goBack()
    }
}
