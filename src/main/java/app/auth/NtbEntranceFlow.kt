/*
 * Routes a new-to-bank entrance to its next screen, based on the auth flow type. enterWithAuthFlow
 * picks one of three routing methods. Each of them first asks procurationCardActions whether a
 * procuration card is needed; the card-order route asks talsaRaActions first. Steps that need a
 * screen decision go through navigateNextStep. It reads the session flags entryFromNtb and
 * shouldCheckNotifications and either shows the notification request screen or carries out the
 * step's own action.
 */
package app.auth

import app.auth5.SsoSessionStorage
import ru.telvoro.businessmodel.authentication.AuthFlowType
import ru.telvoro.sso.AppActions
import ru.telvoro.sso.ConfigsActions
import ru.telvoro.sso.NotificationsActions
import ru.telvoro.sso.NtbCardOrderActions
import ru.telvoro.sso.TalsaRaActions
import ru.telvoro.sso.ProcurationCardActions
import ru.telvoro.sso.domain.interactor.NtbEntranceInteractor
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.model.RequestNotificationsScreenType
import ru.telvoro.sso.presentation.navigation.Router

internal class NtbEntranceFlow(
    private val router: Router,
    private val sessionMemory: SsoSessionStorage,
    private val procurationCardActions: ProcurationCardActions,
    private val talsaRaActions: TalsaRaActions,
    private val appActions: AppActions,
    private val notificationsActions: NotificationsActions,
    private val ntbCardOrderActions: NtbCardOrderActions,
    private val configsActions: ConfigsActions,
    private val analyticsManager: AnalyticsManager,
) : NtbEntranceInteractor {

    override suspend fun enterWithAuthFlow(type: AuthFlowType) {
        when (type) {
            AuthFlowType.EXIST -> routeExistingUser()
            AuthFlowType.BIOMETRIC -> routeBiometric()
            AuthFlowType.CARD_ORDER -> routeCardOrder()
        }
    }

    /**
     * A true result from submitProductOrder ends the route at ALREADY_HAS_APPLICATION, so the
     * procuration card is not loaded in that case.
     */
    suspend fun routeCardOrder() {
        val hasApp = talsaRaActions.submitProductOrder()
        if (hasApp) {
            navigateNextStep(RequestNotificationsScreenType.Ntb.NextNtbStep.ALREADY_HAS_APPLICATION)
            return
        }
        val isNeedProcuration = procurationCardActions.loadProcurationCard()
        if (isNeedProcuration) {
            navigateNextStep(RequestNotificationsScreenType.Ntb.NextNtbStep.PROCURATION_CARD_CHECK)
        } else {
            navigateNextStep(RequestNotificationsScreenType.Ntb.NextNtbStep.CARD_ORDER)
        }
    }

    suspend fun routeExistingUser() {
        val isNeedProcuration = procurationCardActions.loadProcurationCard()
        if (isNeedProcuration) {
            navigateNextStep(RequestNotificationsScreenType.Ntb.NextNtbStep.PROCURATION_CARD_CHECK)
        } else {
            // Only this route calls mockNtbCardAction, before opening the set-password screen.
            configsActions.mockNtbCardAction()
            router.openSetPassword()
        }
    }

    suspend fun routeBiometric() {
        val isNeedProcuration = procurationCardActions.loadProcurationCard()
        if (isNeedProcuration) {
            navigateNextStep(RequestNotificationsScreenType.Ntb.NextNtbStep.PROCURATION_CARD_CHECK)
        } else {
            // The flag is cleared here because this branch opens card details directly rather than
            // going through navigateNextStep, which clears it only on its notification path.
            sessionMemory.shouldCheckNotifications = false
            router.openCardDetails()
        }
    }

    fun navigateNextStep(step: RequestNotificationsScreenType.Ntb.NextNtbStep) {
        // Comparing with true makes a null entryFromNtb count as false, so the notification screen
        // is skipped.
        val fromNtb = sessionMemory.entryFromNtb == true

        // When the entry came from NTB and no notification is pending, the step is wrapped in
        // RequestNotificationsScreenType.Ntb and passed to that screen. The step's own action
        // below is then not run here. For example, CARD_ORDER with entryFromNtb true and nothing
        // pending opens the notification request, and submitCardOrder is not called.
        if (fromNtb && !notificationsActions.hasPendingNotification()) {
            sessionMemory.shouldCheckNotifications = false
            router.openNotificationRequest(RequestNotificationsScreenType.Ntb(step))
            return
        }

        when (step) {
            RequestNotificationsScreenType.Ntb.NextNtbStep.PROCURATION_CARD_CHECK -> {
                procurationCardActions.showProcurationCard()
            }

            // Logout is tracked and the product order dismissed before restartApp, so both happen
            // before the app restarts.
            RequestNotificationsScreenType.Ntb.NextNtbStep.ALREADY_HAS_APPLICATION -> {
                analyticsManager.trackLogout()
                talsaRaActions.dismissProductOrder()
                appActions.restartApp()
            }

            RequestNotificationsScreenType.Ntb.NextNtbStep.CARD_ORDER -> {
                ntbCardOrderActions.submitCardOrder()
                router.openCardOrder()
            }

            // None of the three routes in this class passes WE_NEVER_MET.
            RequestNotificationsScreenType.Ntb.NextNtbStep.WE_NEVER_MET -> {
                router.openSetPassword()
            }
        }
    }
}
