/*
 * Offers card, NFC or e-mail access recovery and turns each choice into router navigation plus
 * analytics for the chosen channel. Its only state is whether NFC can be offered, computed once at
 * construction from the NFC manager and a flag. A client status, when one is given, is reported to
 * analytics once.
 */
package app.auth7

import app.auth.events.CardRecoveryOption
import app.auth.events.EmailRecoveryOption
import app.auth.events.NavigationViewEvent
import app.auth.events.NfcRecoveryOption
import app.auth.state2.RestoreAccessViewState
import auth2.ClientStatusView
import auth2.OtherEmailOption
import auth2.RecoveryChannel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.nfc.NfcStatusManager
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.navigation.Router

class RestoreAccessViewModel(
    private val flowType: RestoreAccessFlowType,
    clientStatus: ClientStatusView?,
    private val router: Router,
    private val analyticsManager: AnalyticsManager,
    nfcStatusManager: NfcStatusManager,
    nfcEffectiveFlag: Boolean
) : BaseViewModel<RestoreAccessViewState, CoreViewEvent>(RestoreAccessViewState(nfcStatusManager.isNfcEnabled() && nfcEffectiveFlag)) {
    init { clientStatus?.let { analyticsManager.trackBannerEvent(eventType = it) } }

    fun handleEvent(viewEvent: NavigationViewEvent) {
        when (viewEvent) {
            // Each option calls closeAll before any further navigation.
            CardRecoveryOption -> {
                router.closeAll()
                router.openRestoreAccess(flowType)
                // For card and NFC, analytics is sent after navigation; for e-mail, it is sent
                // before the flow-type branch.
                analyticsManager.trackSetPasswordEvent(RecoveryChannel.CARD)
            }
            NfcRecoveryOption -> {
                router.closeAll()
                router.openRestoreAccessForm(flowType)
                analyticsManager.trackSetPasswordEvent(RecoveryChannel.NFC_CARD)
            }
            EmailRecoveryOption -> {
                router.closeAll()
                analyticsManager.trackFlowStep(step = OtherEmailOption.OTHER)
                analyticsManager.trackSetPasswordEvent(RecoveryChannel.EMAIL)
                // NonUniquePhone only sets cancelability from fromLogin and opens no screen, while
                // UniquePhone opens onboarding.
                when (flowType) {
                    is RestoreAccessFlowType.NonUniquePhone -> router.setCancelable(flowType.fromLogin)
                    is RestoreAccessFlowType.UniquePhone -> router.openOnboarding()
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Events of any other type throw ClassCastException.
        handleEvent(event as NavigationViewEvent)
    }
}
