/*
 * Drives a screen that submits a defender phone number. The user's own mobile number is rejected
 * with a top error and an analytics event. Any other number is stored and passed to the
 * interactor. The initial state shows the push banner when push is disabled, and each contact
 * emission toggles the recent-number banner. Retry resubmits the stored number. Thrown errors and
 * failed results both end in showOperationFailedResponse, which shows an error response and tracks
 * a funnel error.
 */
package app.galtemex.presentation

import androidx.lifecycle.viewModelScope
import app.notifications.core.showErrorTop
import app.resources8.ViennaIconIds
import app.ui.resources.CyteLixResourceIds2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.cytelix.ConfigActions
import ru.telvoro.cytelix.ContactBookActions
import ru.telvoro.cytelix.domain.interactor.GalteMexInteractor
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexEvent
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexState
import ru.telvoro.cytelix.presentation.navigation.Router

class GalteMexViewModel(
    private val interactor: GalteMexInteractor,
    internal val notificationInteractor: NotificationInteractor,
    internal val resourceManager: ResourceManager,
    internal val router: Router,
    private val clientManager: ClientManager,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val contactBookActions: ContactBookActions,
    internal val configActions: ConfigActions,
) : BaseViewModel<GalteMexState, GalteMexEvent>(
    initialState = GalteMexState(
        isPushNotificationBannerVisible = configActions.isPushEnabled().not(),
    ),
) {

    /**
     * This is set only after the self-number check passes, so it holds the last number handed to
     * the interactor. It is null until then.
     */
    private var pendingPhoneNumber: PhoneNumber? = null

    init {
        analyticsEventHandler.trackFunnelStartView()

        contactBookActions.observeContacts()
            .onEach {
                updateState {
                    // The banner is visible whenever the contact flow emits a non-null value.
                    copy(isRecentNumberBannerVisible = it != null)
                }
            }
            .launchIn(viewModelScope)
    }

    fun submitPhoneNumber(phoneNumber: PhoneNumber) {
        val userPhoneNumber = clientManager.getMobilePhone()
        // The check needs a known mobile number. When the client has none, every number passes
        // through.
        if (userPhoneNumber != null && phoneNumber == userPhoneNumber) {
            val errorText = resourceManager.getString(
                CyteLixResourceIds2.trust_hand_select_defender_error_self_number
            )
            showErrorTop(
                interactor = notificationInteractor,
                errorText = errorText,
                icon = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            )
            analyticsEventHandler.trackFunnelNotSelfError()
            return
        }

        pendingPhoneNumber = phoneNumber
        // onError covers exceptions, while updateSelectedDefender covers a failed Result. Both
        // show the same message and track the same event.
        launchCoroutine(
            onError = {
                showOperationFailedResponse()
            },
            coroutineProvider = {
                updateSelectedDefender(phoneNumber)
            },
        )
    }

    override fun perform(viewEvent: GalteMexEvent) {
        when (viewEvent) {
            GalteMexEvent.BackClick -> router.navigateBack()
            // requireNotNull throws if RetryClick arrives before any number has passed the
            // self-number check.
            GalteMexEvent.RetryClick -> submitPhoneNumber(requireNotNull(pendingPhoneNumber))
        }
    }

    private suspend fun updateSelectedDefender(phoneNumber: PhoneNumber) {
        interactor.updateSelectedDefender(phoneNumber)
            .onFailure { showOperationFailedResponse() }
    }

    private fun showOperationFailedResponse() {
        showErrorResponse(
            FailedOperationResponse().validate()
        )
        analyticsEventHandler.trackFunnelError()
    }
}
