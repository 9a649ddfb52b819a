/*
 * Handles a support screen's actions: confirming the entry, or choosing call or chat support, each
 * ending in router navigation. The entry point fixed at construction is reported to analytics once
 * and then decides where a confirmation leads.
 */
package app.auth7

import app.auth.events.CallClicked
import app.auth.events.ChatClicked
import app.auth.events.EntryConfirmed
import app.auth.events.OtpViewEvent2
import auth.mapping.OtpViewState
import auth2.AuthFlowEntry
import auth2.OtherEmailOption
import auth2.SupportChannel
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.navigation.Router

class SupportViewModel(
    private val entryPoint: SupportScreenEntryPoint,
    private val analyticsManager: AnalyticsManager,
    private val router: Router
) : BaseViewModel<OtpViewState, CoreViewEvent>() {
    init {
        analyticsManager.trackSupportEntry(entryPoint)
    }

    fun handleEvent(viewEvent: OtpViewEvent2) {
        when (viewEvent) {
            is EntryConfirmed -> {
                // Email and RestoreAccess navigate without analytics. The other entry points
                // record an analytics event before navigating, and RestoreBlocked and WrongImsi
                // share one route.
                when (entryPoint) {
                    is SupportScreenEntryPoint.Email -> {
                        router.openAllAccounts()
                    }
                    is SupportScreenEntryPoint.RestoreAccess -> {
                        // Passes along the flow type carried by this entry point.
                        router.openRestoreAccessResult(flowType = entryPoint.flowType)
                    }
                    is SupportScreenEntryPoint.NonUniqueRestoreFailure -> {
                        analyticsManager.trackFlowStep(OtherEmailOption.OTHER)
                        router.openBiometry()
                    }
                    is SupportScreenEntryPoint.RestoreBlocked,
                    is SupportScreenEntryPoint.WrongImsi -> {
                        analyticsManager.trackAuthStart(entry = AuthFlowEntry.OTHER)
                        router.openPushSettings()
                    }
                }
            }
            is CallClicked -> {
                // Call and chat each record their support channel before navigating.
                analyticsManager.trackExperiment(SupportChannel.CALL)
                router.openTerms()
            }
            is ChatClicked -> {
                analyticsManager.trackExperiment(SupportChannel.CHAT)
                router.openCalculator()
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Events of any other type throw ClassCastException.
        handleEvent(event as OtpViewEvent2)
    }
}
