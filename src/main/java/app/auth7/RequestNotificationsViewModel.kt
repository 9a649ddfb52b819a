/*
 * Drives a notification-permission prompt whose texts and analytics depend on
 * SsoPreferences.isRememberMe and whose exit route depends on screenType. The view sends events
 * through perform, which casts them and passes them to handleViewEvent. Permission results, entry
 * transitions and CollectorJob all end in navigateAfterDecision. The result path and the entry
 * path share the isGrantedHandled flag, so between them they navigate only once.
 * lastRationShowValue keeps the rationale flag from the last RationaleUpdateEvent so a later
 * denial can be compared with it.
 */
package app.auth7

import app.auth.events.CollectorJob
import app.auth.events.EnterTransition
import app.auth.events.OpenSettingsClick
import app.auth.events.PermissionResultEvent
import app.auth.events.PushSettingsClick
import app.auth.events.RationaleUpdateEvent
import app.auth.state2.RequestNotificationsViewState
import auth2.PermissionDecision
import auth2.SettingsAccess
import commands.RequestNotificationsAction
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.NotificationsActions
import ru.telvoro.sso.NtbCardOrderActions
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.ProcurationCardActions
import ru.telvoro.sso.domain.interactor.EntranceInteractor
import ru.telvoro.sso.infrastructure.SsoPreferences
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.event.RequestNotificationsViewEvent
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType.Ntb.NextNtbStep
import ru.telvoro.sso.presentation.navigation.Router

class RequestNotificationsViewModel(
    private val router: Router,
    private val ssoPreferences: SsoPreferences,
    private val analyticsManager: AnalyticsManager,
    private val entranceInteractor: EntranceInteractor,
    private val notificationsActions: NotificationsActions,
    private val procurationCardActions: ProcurationCardActions,
    private val talsaRaActions: TalsaRaActions,
    private val ntbCardOrderActions: NtbCardOrderActions,
    private val appActions: AppActions,
    private val screenType: RequestNotificationsScreenType,
) : BaseViewModel<RequestNotificationsViewState, CoreViewEvent>(
    run {
        // Texts differ when notifications were already disabled by the user
        val (titleRes, subtitleRes, primaryButtonRes) = if (!ssoPreferences.isRememberMe()) {
            // When isRememberMe is false the regular screen texts are used; otherwise the
            // notificationsDisabled variants are used.
            Triple(screenType.titleRes, screenType.subtitleRes, screenType.primaryButtonRes)
        } else {
            Triple(
                screenType.notificationsDisabledTitleRes,
                screenType.notificationsDisabledSubtitleRes,
                screenType.notificationsDisabledPrimaryButtonRes,
            )
        }
        RequestNotificationsViewState(titleRes, false, false, subtitleRes, primaryButtonRes)
    }
) {

    init {
        // Reports the isRememberMe value once, when the view model is created.
        analyticsManager.trackConsentChanged(ssoPreferences.isRememberMe())
    }

    // Routes out of the screen: the three customer and user types only reset the entrance
    // interactor, while Ntb chooses its next step from nextNtbStep.
    fun navigateAfterDecision() {
        when (screenType) {
            is RequestNotificationsScreenType.InvestCustomer,
            is RequestNotificationsScreenType.ROCustomer,
            is RequestNotificationsScreenType.User -> {
                entranceInteractor.reset()
            }
            is RequestNotificationsScreenType.Ntb -> {
                when (screenType.nextNtbStep) {
                    // also runs the router call after submitCardOrder returns, so the result
                    // screen opens only if submitting does not throw.
                    NextNtbStep.CARD_ORDER -> ntbCardOrderActions.submitCardOrder().also { router.openCardOrderResult() }
                    NextNtbStep.PROCURATION_CARD -> procurationCardActions.showProcurationCard()
                    NextNtbStep.SET_PASSWORD -> router.openSetPassword()
                    NextNtbStep.REQUEST_PRODUCT_ORDER -> {
                        // The logout is tracked and the product order dismissed before the app
                        // restarts.
                        analyticsManager.trackLogout()
                        talsaRaActions.dismissProductOrder()
                        appActions.restartApp()
                    }
                }
            }
        }
    }

    fun handleViewEvent(viewEvent: RequestNotificationsViewEvent) {
        when (viewEvent) {
            is PermissionResultEvent -> {
                val granted = viewEvent.isGranted
                val shouldShowRationale = viewEvent.shouldShowRationale
                analyticsManager.trackExchangeEvent(
                    if (granted) {
                        PermissionDecision.ALLOW
                    } else {
                        PermissionDecision.DENY
                    },
                )
                // The auto-login preference is written only on a denial whose rationale flag
                // differs from the last recorded one, and it is set to the opposite of that flag;
                // for example, a recorded false and a current true write false.
                if (!granted && stateData.lastRationShowValue != shouldShowRationale) {
                    ssoPreferences.setAutoLoginEnabled(!shouldShowRationale)
                }
                // isGrantedHandled lets this path and EnterTransition navigate only the first time
                // either runs; later results still send analytics and may still write the
                // preference.
                if (!stateData.isGrantedHandled) {
                    updateState {
                        it.copy(isGrantedHandled = true)
                    }

                    navigateAfterDecision()
                }
            }
            is EnterTransition -> {
                // On entering, a notification that is already pending counts as a decision and the
                // screen moves on, unless a decision was already handled.
                if (notificationsActions.hasPendingNotification() && !stateData.isGrantedHandled) {
                    updateState {
                        it.copy(isGrantedHandled = true)
                    }
                    navigateAfterDecision()
                }
            }
            is RationaleUpdateEvent -> {
                // Stores the value that the denial check in PermissionResultEvent compares
                // against.
                updateState {
                    it.copy(lastRationShowValue = viewEvent.shouldShowRationale)
                }
            }
            is CollectorJob -> {
                // Navigates without checking or setting isGrantedHandled, then records a denial
                // under the analytics event that matches isRememberMe.
                navigateAfterDecision()
                if (ssoPreferences.isRememberMe()) {
                    analyticsManager.trackAuthorizationEvent(SettingsAccess.DENY)
                } else {
                    analyticsManager.trackExchangeEvent(PermissionDecision.DENY)
                }
            }
            is OpenSettingsClick -> {
                // When isRememberMe is true, the settings choice is tracked and logout opens;
                // otherwise RequestNotificationsAction is sent through commands.
                if (ssoPreferences.isRememberMe()) {
                    analyticsManager.trackAuthorizationEvent(SettingsAccess.SETTINGS)
                    router.openLogout()
                } else {
                    commands.send(RequestNotificationsAction)
                }
            }
            is PushSettingsClick -> {
                // Only Ntb screens react, and the app restart is requested before push settings
                // open.
                if (screenType is RequestNotificationsScreenType.Ntb) {
                    appActions.restartApp()
                    router.openPushSettings()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a RequestNotificationsViewEvent makes this cast throw
        // ClassCastException.
        val viewEvent = event as RequestNotificationsViewEvent
        handleViewEvent(viewEvent)
    }
}
