/*
 * Drives a privileges banner from the client's segment. PRIVATE clients start at EmptyBanner,
 * every other segment starts at BannerLoading, and refresh runs from init. refresh gives RETAIL
 * and PREMIUM_DIRECT content mapped from null, leaves PRIVATE untouched, and for other segments
 * loads privileges in a coroutine before mapping them. perform sends the refresh and locale events
 * back into refresh, and sends the two click events to the router with the same entry point.
 */
package privilege.commission

import app.privilege.mapper.PremiumWidgetMapper2
import client.privilege.SegmentPrivilegeMapper
import ru.telvoro.core.model.client.Client
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewEvent
import ru.telvoro.privilege.presentation.model.PrivilegesWidgetViewState
import ru.telvoro.privilege.presentation.navigation.Router

class PrivilegesWidgetViewModel(
    private val interactor: PrivilegeInteractor,
    private val widgetV2ModelMapper: PremiumWidgetMapper2,
    private val router: Router,
    private val clientManager: ClientManager
) : BaseViewModel<PrivilegesWidgetViewState, PrivilegesWidgetViewEvent>(
    initialState = if (clientManager.segment == Client.Segment.PRIVATE) {
        PrivilegesWidgetViewState.EmptyBanner
    } else {
        PrivilegesWidgetViewState.BannerLoading
    }
) {

    private val entryPoint = "profile_v3"

    // This runs after entryPoint is assigned, because Kotlin initializes members in declaration
    // order.
    init { refresh() }

    fun refresh() {
        when (clientManager.segment) {
            Client.Segment.RETAIL,
            Client.Segment.PREMIUM_DIRECT -> updateState(
                newState = PrivilegesWidgetViewState.BannerContent(
                    model = widgetV2ModelMapper.map(null)
                )
            )

            Client.Segment.PRIVATE -> Unit

            else -> launchCoroutine(ErrorConsumer(this, 2)) {
                val currentState = stateData
                // Only an earlier BannerError is reset to BannerLoading; any other current state
                // is left as is until the load finishes.
                if (currentState is PrivilegesWidgetViewState.BannerError) {
                    updateState(PrivilegesWidgetViewState.BannerLoading)
                }

                val tariffInfo = interactor.loadPrivileges()
                val model = widgetV2ModelMapper.map(tariffInfo)

                updateState { PrivilegesWidgetViewState.BannerContent(model) }
            }
        }
    }

    override fun perform(viewEvent: PrivilegesWidgetViewEvent) = when (viewEvent) {
        PrivilegesWidgetViewEvent.RefreshClicked,
        PrivilegesWidgetViewEvent.LocaleMayChanged -> refresh()

        PrivilegesWidgetViewEvent.BannerClicked -> router.openPrivilegeById(
            SegmentPrivilegeMapper.privilegeTitleRes(clientManager.segment),
            entryPoint
        )

        PrivilegesWidgetViewEvent.OfferClicked -> router.openExternalLink(
            entryPoint
        )
    }
}
