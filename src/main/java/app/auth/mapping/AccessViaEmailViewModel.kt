/*
 * Drives the email access screen: perform turns each view event into a state update or a router
 * call. The change event stores the typed text. Submit checks that stored value against a regex
 * and sets or clears the error flag. It then sends the email as a chain step in a coroutine and
 * opens the steps the response allows. Proceed, back and close only call the router, and proceed
 * picks its target from the steps passed in at construction.
 */
package app.auth.mapping

import app.authentication.events.EmailBackEvent
import ru.telvoro.authentication.presentation.event.EmailChangedEvent
import app.authentication.events.EmailCloseEvent
import app.authentication.events.EmailProceedEvent
import app.authentication.events.EmailSubmitEvent
import app.authsession.AuthSessionStore
import auth.mapping.AccessViaEmailViewState
import java.util.regex.Pattern
import ru.telvoro.authentication.domain.entity.ChainResponseEntity
import ru.telvoro.authentication.domain.entity.ChainStepEntity
import ru.telvoro.authentication.domain.interactor.ChainFlowInteractor
import ru.telvoro.authentication.infrastructure.analytics.AnalyticsManager
import ru.telvoro.authentication.presentation.event.AccessViaEmailViewEvent
import ru.telvoro.authentication.presentation.navigation.Router
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.personinfo.presentation.validator.EmailValidator

/**
 * ViewModel для экрана доступа через email
 */
class AccessViaEmailViewModel(
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    internal val analyticsManager: AnalyticsManager,
    internal val chainFlowInteractor: ChainFlowInteractor,
    private val steps: List<ChainStepEntity>?,
    private val emailValidator: EmailValidator,
    internal val authenticationMemory: AuthSessionStore,
    internal val crashlytics: Crashlytics,
) : BaseViewModel<AccessViaEmailViewState, AccessViaEmailViewEvent>(AccessViaEmailViewState("", false, false)) {

    override fun perform(event: AccessViaEmailViewEvent) {
        when (event) {
            is EmailChangedEvent -> {
                updateState { copy(emailValue = event.value) }
            }
            is EmailSubmitEvent -> {
                // A submit while the error flag is already set returns without validating or
                // sending; the change branch only replaces the email value and leaves the flag as
                // it is.
                if (stateData.showInvalidErrorMessage) return

                val email = stateData.emailValue

                // Проверка формата email
                if (!Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$").matcher(email).matches()) {
                    updateState { copy(showInvalidErrorMessage = true) }
                    return
                }

                updateState { copy(showInvalidErrorMessage = false) }

                // Exceptions raised in this coroutine go to the handler, which logs them through
                // crashlytics.logException.
                launchCoroutine({ error -> crashlytics.logException(error) }) {
                    // A non-null result of another response subtype makes this cast throw
                    // ClassCastException; a null result opens nothing.
                    val response = chainFlowInteractor.executeStep(
                        ChainStepEntity.Email(stateData.emailValue)
                    ) as ChainResponseEntity.Steps?
                    if (response != null) {
                        router.showSelectedItems(response.allowedSteps)
                    }
                }
            }
            is EmailProceedEvent -> {
                // Null or empty steps lead to PIN setup; otherwise the router shows exactly the
                // steps given to this view model.
                if (steps.isNullOrEmpty()) router.openPinSetup() else router.showSelectedItems(steps)
            }
            is EmailBackEvent -> {
                router.openSettings()
            }
            is EmailCloseEvent -> {
                router.closeFlow()
            }
        }
    }
}
