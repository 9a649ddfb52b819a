/*
 * Backs the privileges menu item: its initial state picks a title string and premium button
 * visibility from the client segment. Init then keeps a notification counter in the state from
 * three flows and starts a privilege sync and a banner fetch. A click routes by segment, either to
 * the supreme light screen or to the privilege screen for that segment, and sends a click event
 * whose counter flag comes from the stored notification count. UpdateCounter only reruns the
 * privilege sync.
 */
package privilege.commission

import androidx.lifecycle.viewModelScope
import app.error2.RmExceptionHandler
import app.privilege.bridge.PrivilegeStrings
import client.privilege.SegmentPrivilegeMapper
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.privilege.AmplitudeActions
import ru.telvoro.privilege.PrivilegeActions
import ru.telvoro.privilege.PelveToActions
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemState
import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemViewEvent
import ru.telvoro.privilege.presentation.navigation.Router
import premium.benefit.PremiumUtils

class PrivilegeMenuItemViewModel(
    private val interactor: PrivilegeInteractor,
    private val router: Router,
    private val privilegeActions: PrivilegeActions,
    private val amplitudeActions: AmplitudeActions,
    private val clientManager: ClientManager,
    private val pelveToActions: PelveToActions,
) : BaseViewModel<PrivilegeMenuItemState, CoreViewEvent>(
    initialState = run {
        /**
         * Only PREMIUM_DIRECT and PRIVATE get their own titles; every other segment falls back to
         * the premium title.
         */
        val title = when (clientManager.segment) {
            Client.Segment.PREMIUM_DIRECT -> PrivilegeStrings.privilege_supreme_light
            Client.Segment.PRIVATE -> PrivilegeStrings.privilege_private
            else -> PrivilegeStrings.privilege_premium
        }
        PrivilegeMenuItemState(
            title = title,
            isPremiumButtonVisible = clientManager.segment.isPremiumDirect(),
        )
    }

) {

    // Passed as the entry point to both navigation targets and to the click analytics.
    private val entryPoint: String = "main"
    init {
        // Total number of notifications from privileges, banners and surveys
        val notificationCountFlow = combine(
            privilegeActions.getPrivilegesFlow(),
            interactor.getBannerState(),
            interactor.getCurrentSurveyState(),
        ) { privilegeNotification, bannerNotification, surveyNotification ->
            val notifications = listOf(privilegeNotification, bannerNotification, surveyNotification)
            // For example, values 2, 0 and 1 give a count of 3.
            notifications.sumOf { it }
        }

        notificationCountFlow
            .onEach { notificationCount -> updateState { copy(notificationCount = notificationCount) } }
            .launchIn(viewModelScope + RmExceptionHandler { })

        launchCoroutine({ }) { interactor.syncPrivileges() }

        launchCoroutine({ }) { interactor.fetchBanners() }
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as PrivilegeMenuItemViewEvent)
    }

    fun handleViewEvent(viewEvent: PrivilegeMenuItemViewEvent) {
        when (viewEvent) {
            PrivilegeMenuItemViewEvent.ItemClicked -> {
                if(clientManager.segment.isPremiumDirect()) {
                    pelveToActions.openSupremeLight(
                        entryPoint = entryPoint
                    )
                } else {
                    // The segment's privilege title resource doubles as the id of the privilege to
                    // open.
                    val privilegeTitleRes = SegmentPrivilegeMapper.privilegeTitleRes(clientManager.segment)
                    router.openPrivilegeById(
                        id = privilegeTitleRes,
                        entryPoint = entryPoint
                    )
                }
                // counter is true when any notification is pending; a count of 0 sends false.
                val allNotificationCount = getStateData().notificationCount
                amplitudeActions.sendEvent(
                    "Privilege_Premium_Clicked",
                    mapOf(
                        "entry_point" to entryPoint,
                        PremiumUtils.segmentPair(clientManager, "segment"),
                        "counter" to (allNotificationCount > 0),
                    ),
                )
            }
            PrivilegeMenuItemViewEvent.UpdateCounter -> {
                // This does not set the count directly; the counter changes only when the combined
                // flows emit a new value.
                launchCoroutine({ }) { interactor.syncPrivileges() }
            }
        }
    }
}
