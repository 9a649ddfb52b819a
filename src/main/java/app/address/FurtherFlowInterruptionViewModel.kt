/*
 * A view model for a screen that interrupts the normal flow: it routes each button press or back
 * press according to the interruption type fixed at construction. The init block builds the first
 * state and, for three non-standard types, sends one analytics event. Every handler reads the type
 * back from the current state. The YOU_ARE_ALREADY_CLIENT paths share continueWithPersonalData,
 * which chooses the next screen from the passport data and the offline-mode config.
 */
package app.address

import app.account.UserAccountManagementInteractor
import app.interactor.AnalyticsInteractorImpl
import kotlin.collections.mapOf
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.ProcurationCardActions
import ru.telvoro.talsara.SessionActions
import ru.telvoro.talsara.SsoActions
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.FurtherFlowInterruptionType
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.FurtherFlowInterruptionEvent
import ru.telvoro.talsara.presentation.model.state.FurtherFlowInterruptionState
import ru.telvoro.talsara.presentation.navigation.Router

class FurtherFlowInterruptionViewModel(
    private val router: Router,
    private val personalData: PersonalDataModel?,
    private val passportData: UserPassportDataModel?,
    analyticsInteractor: AnalyticsInteractorImpl,
    type: FurtherFlowInterruptionType,
    private val procurationCardActions: ProcurationCardActions,
    private val deactivationInteractor: UserAccountManagementInteractor,
    private val configActions: ConfigsActions,
    private val sessionActions: SessionActions,
    private val ssoActions: SsoActions
) : BaseViewModel() {

    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    init {
        // A card id is only requested for the wrong-data procuration case; for every other type
        // procurationCardId stays null.
        val isProcurationCardType =
            type == FurtherFlowInterruptionType.PROCURATION_CARD_WRONG_DATA
        updateState(
            FurtherFlowInterruptionState(
                type = type,
                isProcurationCard = isProcurationCardType,
                procurationCardId = if (isProcurationCardType) {
                    procurationCardActions.getProcurationCardId()
                } else null
            )
        )
        // Maps three types to analytics case labels, for example YOUNG_CLIENT becomes "kids_card";
        // any other type gives null.
        val case = when (type) {
            FurtherFlowInterruptionType.YOU_ARE_ALREADY_CLIENT -> "exist_client"
            FurtherFlowInterruptionType.YOUNG_CLIENT -> "kids_card"
            FurtherFlowInterruptionType.CLIENT_NOT_FROM_RUSSIA -> "non_resident"
            else -> null
        }
        // Only the non-standard cases above are reported
        if (case != null) {
            // This runs inside init, so the event is sent once per view model instance and not on
            // each event.
            analyticsInteractor.sendEvent(
                event = AnalyticsEvent.NativeFormEvent.NO_STANDARD_FLOW_ACTION,
                params = mapOf("case" to case)
            )
        }
    }

    /**
     * The unchecked cast throws ClassCastException if any event other than a
     * FurtherFlowInterruptionEvent reaches this method.
     */
    override fun perform(event: CoreViewEvent) {
        when (event as FurtherFlowInterruptionEvent) {
            FurtherFlowInterruptionEvent.FirstButtonPressed -> {
                // The state is assumed to be a FurtherFlowInterruptionState, which init sets
                // before any event can arrive.
                val state = getStateData() as FurtherFlowInterruptionState
                when (state.type) {
                    FurtherFlowInterruptionType.YOU_ARE_ALREADY_CLIENT -> {
                        continueWithPersonalData()
                    }

                    FurtherFlowInterruptionType.CARD_DELIVERY_TO_OFFICE -> {
                        // Collection is launched before the loading screen opens, so the loading
                        // screen appears after the work has started.
                        deactivationInteractor.launchCollection()
                        router.openLoading()
                    }

                    FurtherFlowInterruptionType.PROCURATION_CARD_WRONG_DATA -> {
                        router.openSummary()
                    }

                    else -> router.goBack()
                }
            }

            FurtherFlowInterruptionEvent.SecondButtonPressed -> {
                val state = getStateData() as FurtherFlowInterruptionState
                when (state.type) {
                    FurtherFlowInterruptionType.YOU_ARE_ALREADY_CLIENT -> {
                        // The session is marked active and SSO is logged out before the cancel
                        // screen opens, in that order.
                        sessionActions.setSessionActive(true)
                        ssoActions.logoutSso()
                        router.openCancel()
                    }

                    // This gives the same result as the else branch below, so every type opens the
                    // error screen on the second button.
                    FurtherFlowInterruptionType.CARD_DELIVERY_TO_OFFICE -> {
                        router.openError()
                    }

                    else -> router.openError()
                }
            }

            FurtherFlowInterruptionEvent.OnBackPressed -> {
                val state = getStateData() as FurtherFlowInterruptionState
                when (state.type) {
                    FurtherFlowInterruptionType.YOU_ARE_ALREADY_CLIENT -> {
                        continueWithPersonalData()
                    }

                    // For both of these types, back returns to the start of the flow and not to
                    // the previous screen.
                    FurtherFlowInterruptionType.CARD_DELIVERY_TO_OFFICE,
                    FurtherFlowInterruptionType.PROCURATION_CARD_WRONG_DATA -> {
                        router.openStart()
                    }

                    else -> router.goBack()
                }
            }
        }
    }

    /**
     * Without passport data the flow restarts. With passport data, requireNotNull throws
     * IllegalArgumentException if personalData is null. Offline mode leads to the personal data
     * screen, and otherwise card selection opens.
     */
    private fun continueWithPersonalData() {
        if (passportData == null) {
            router.openStart()
            return
        }
        if (configActions.isOfflineModeEnabled()) {
            router.openPersonalData(requireNotNull(personalData), passportData)
        } else {
            router.openCardSelection(requireNotNull(personalData), passportData)
        }
    }
}
