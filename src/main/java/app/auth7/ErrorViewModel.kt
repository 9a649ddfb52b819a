/*
 * Backs an error screen built from one ErrorTemplateModel. The initial state copies the template's
 * resource fields, creation reports the error to analytics, and primary and secondary button
 * events are routed by template type to router screens or to helpers that combine analytics and
 * navigation. Both private helpers report an auth start; the entry they report depends on the
 * template or on the caller's flag.
 */
package app.auth7

import app.auth.events.LoginViewEvent
import app.auth.events.PrimaryActionEvent
import app.auth.events.SecondaryActionEvent
import app.auth.state2.ErrorTemplateViewState
import auth2.AuthFlowEntry
import auth2.OtherEmailOption
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.model.ErrorTemplateModel
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.navigation.Router
import app.auth5.AuthTypeSetting

class ErrorViewModel(
    private val template: ErrorTemplateModel,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    private val authFlowTypeMemory: AuthTypeSetting,
    private val configsActions: ConfigsActions
) : BaseViewModel<ErrorTemplateViewState, LoginViewEvent>(
    initialState = with(template) {
        ErrorTemplateViewState(
            animationRes = animationRes,
            titleRes = template.titleRes,
            descriptionRes = template.descriptionRes,
            primaryButtonTitleRes = template.primaryButtonTitleRes,
            secondaryButtonTitleRes = template.secondaryButtonTitleRes,
            firstButtonWithSecondaryStyle = template.firstButtonWithSecondaryStyle
        )
    }
) {

    init {
        // Reports once per view model creation, passing the whole template.
        analyticsManager.trackErrorShown(errorModel = template)
    }

    // In debug configs, goes straight to auth without setting the flow type or reporting.
    // Otherwise it sets the flow type to EXIST, reports MANY_ATTEMPTS when fromShortCode is true
    // (ShortCodeAttemptsExpired) or OTHER when it is false (DidNotSeeYouInAWhile), then opens the
    // profile.
    private fun handleAttemptsExpired(fromShortCode: Boolean) {
        if (configsActions.isDebugConfig()) {
            router.openAuth()
            return
        }
            authFlowTypeMemory.setAuthType2(AuthFlowType.EXIST)
        analyticsManager.trackAuthStart(
            entry = if (fromShortCode) {
                AuthFlowEntry.MANY_ATTEMPTS
            } else {
                AuthFlowEntry.OTHER
            }
        )
        router.openProfile()
    }

    // The reported entry depends on the template, not on the caller: only TooManyAttempts reports
    // MANY_ATTEMPTS, so WrongMsi or NoOpenAccounts report OTHER. It always ends on push settings.
    private fun reportTooManyAttempts() {
        analyticsManager.trackAuthStart(
            entry = if ((template is ErrorTemplateModel.TooManyAttempts)) {
                AuthFlowEntry.MANY_ATTEMPTS
            } else {
                AuthFlowEntry.OTHER
            }
        )
        router.openPushSettings()
    }

    override fun perform(event: LoginViewEvent) {
        // Entries written without is, such as NfcCardPanAuthLimitReached, match by equality rather
        // than by type. The primary action sends both card PAN limit templates down the same path
        // as TooManyAttempts.
        when (event) {
            is PrimaryActionEvent -> when (template) {
                is ErrorTemplateModel.TooManyAttempts -> reportTooManyAttempts()

                is ErrorTemplateModel.CardPanAuthLimitReached,
                ErrorTemplateModel.NfcCardPanAuthLimitReached -> reportTooManyAttempts()
                is ErrorTemplateModel.WrongMsi -> router.openSupport(SupportScreenEntryPoint.WrongImsi)
                is ErrorTemplateModel.AccessDenied -> router.openTerms()
                is ErrorTemplateModel.InvalidDevice -> router.openRegistration()
                is ErrorTemplateModel.UnknownEmail -> router.openRestoreAccessResult(
                    flowType = template.restoreAccessFlowType
                )
                is ErrorTemplateModel.InvalidEmail -> {
                    // Records the choice of another email before listing all accounts.
                    analyticsManager.trackFlowStep(step = OtherEmailOption.ANOTHER_EMAIL)
                    router.openAllAccounts()
                }
                is ErrorTemplateModel.MfaInvalidToken -> router.openPushSettings()
                is ErrorTemplateModel.DidNotSeeYouInAWhile -> handleAttemptsExpired(fromShortCode = false)
                is ErrorTemplateModel.ShortCodeAttemptsExpired -> handleAttemptsExpired(fromShortCode = true)
                is ErrorTemplateModel.CodeWordBlocked -> router.openTerms()
                is ErrorTemplateModel.EmailRecoveryBlocked,
                ErrorTemplateModel.NoOpenAccounts -> router.openSupport(SupportScreenEntryPoint.RestoreBlocked)
            }

            is SecondaryActionEvent -> when (template) {
                is ErrorTemplateModel.TooManyAttempts,
                is ErrorTemplateModel.DidNotSeeYouInAWhile,
                is ErrorTemplateModel.MfaInvalidToken,
                is ErrorTemplateModel.ShortCodeAttemptsExpired,
                is ErrorTemplateModel.UnknownEmail,
                is ErrorTemplateModel.InvalidDevice -> Unit

                is ErrorTemplateModel.EmailRecoveryBlocked,
                ErrorTemplateModel.NoOpenAccounts -> reportTooManyAttempts()

                is ErrorTemplateModel.CardPanAuthLimitReached,
                ErrorTemplateModel.NfcCardPanAuthLimitReached -> router.openSecurity()
                is ErrorTemplateModel.AccessDenied -> {
                    // AccessDenied's secondary action depends on its fromShortCode flag: from the
                    // short code it lists all accounts, otherwise it reports the auth start and
                    // opens push settings.
                    if (template.fromShortCode) {
                        router.openAllAccounts()
                    } else {
                        reportTooManyAttempts()
                    }
                }

                is ErrorTemplateModel.CodeWordBlocked -> {
                    // CodeWordBlocked's secondary action returns to PIN code entry, while its
                    // primary action opens terms.
                    router.openPinCode()
                }

                is ErrorTemplateModel.InvalidEmail -> router.openSupport(
                    SupportScreenEntryPoint.NonUniqueRestoreFailure
                )

                is ErrorTemplateModel.WrongMsi -> reportTooManyAttempts()
            }
        }
    }
}
