/*
 * Screen logic for when delivery to the chosen address is unavailable. On creation it builds the
 * option list into a Content state and tracks a view event. It then turns each view event into
 * navigation, analytics, a command or a coroutine. The base class's perform casts incoming core
 * events and routes them to handleEvent. Picking up in an office depends on location permission:
 * with it, the same suspend block that a permission-result event launches is started with true;
 * without it, a permission request command is sent.
 */
package app.address

import app.cardflow.MultiActionSuspendLambda
import app.interactor.AnalyticsInteractorImpl
import app.interactor.BranchesInteractorImpl
import app.interactor.DeliveryCitiesInteractorImpl
import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.infrastructure.permission.PermissionCheckerImpl
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.model.RequestPermissionCommand
import ru.telvoro.talsara.presentation.model.UserPassportDataModel
import ru.telvoro.talsara.presentation.model.event.NoDeliveryToChosenAddressEvent
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState
import ru.telvoro.talsara.presentation.navigation.Router

class NoDeliveryToChosenAddressViewModel(
    val personalData: PersonalDataModel,
    val passportData: UserPassportDataModel,
    val router: Router,
    val deliveryCitiesInteractor: DeliveryCitiesInteractorImpl,
    val permissionChecker: PermissionCheckerImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    val notificationInteractor: NotificationInteractor,
    val resourceManager: ResourceManager,
    val branchesInteractor: BranchesInteractorImpl,
    val isInOnline: Boolean
) : BaseViewModel() {

    /**
     * The implementation passed in is exposed under the interface type. Inside init, the
     * constructor parameter of the same name is the one used.
     */
    val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * initOptions runs first, so the Content state is in place before the view event is tracked.
     */
    init {
        initOptions()
        analyticsInteractor.trackEvent(AnalyticsEvent.NativeFormEvent.VIEW_NO_DELIVERY_TO_CHOSEN_ADDRESS)
    }

    fun handleEvent(viewEvent: NoDeliveryToChosenAddressEvent) {
        when (viewEvent) {
            NoDeliveryToChosenAddressEvent.OnBackPressed -> {
                router.openStart()
            }

            is NoDeliveryToChosenAddressEvent.GeoLocationPermissionRequest -> {
                val isGranted = viewEvent.isGranted
                // The permission result's flag goes into the block. This is the same block the
                // office option launches with true when permission is already held.
                launchCoroutine(ViewModelErrorConsumer(this, 22), MultiActionSuspendLambda(this, isGranted, null, 3))
            }

            is NoDeliveryToChosenAddressEvent.OnOptionClicked -> {
                when (viewEvent.option) {
                    NoDeliveryToChosenAddressState.Content.Option.LOOK_AT_DELIVERY_ZONES -> {
                        router.openDeliveryZones(personalData, passportData)
                        // The analytics event is sent after navigation, and its "Button" value
                        // tells this option apart from the remote-account one. Choosing another
                        // address sends no analytics.
                        analyticsInteractor.sendEvent(
                            AnalyticsEvent.NativeFormEvent.CLICK_OPTION_IF_NO_DELIVERY_TO_CHOSEN_ADDRESS,
                            mapOf("Button" to "delivery zones")
                        )
                    }

                    NoDeliveryToChosenAddressState.Content.Option.CHOOSE_ANOTHER_ADDRESS -> {
                        router.openPromo(personalData, passportData)
                    }

                    NoDeliveryToChosenAddressState.Content.Option.PICK_UP_IN_OFFICE -> {
                        // Loading is set before the permission check, so it is shown whether the
                        // coroutine starts or the request command is sent.
                        updateState(NoDeliveryToChosenAddressState.Loading)
                        if (permissionChecker.hasLocationPermissions()) {
                            launchCoroutine(ViewModelErrorConsumer(this, 22), MultiActionSuspendLambda(this, true, null, 3))
                        } else {
                            // Without permission no coroutine starts here; the
                            // GeoLocationPermissionRequest branch above launches it with the
                            // result's flag.
                            commands.send(RequestPermissionCommand)
                        }
                    }

                    NoDeliveryToChosenAddressState.Content.Option.OPEN_ACCOUNT_REMOTELY -> {
                        router.openMeetingList()
                        analyticsInteractor.sendEvent(
                            AnalyticsEvent.NativeFormEvent.CLICK_OPTION_IF_NO_DELIVERY_TO_CHOSEN_ADDRESS,
                            mapOf("Button" to "biometrics")
                        )
                    }
                }
            }
        }
    }

    /**
     * The list always has three entries, and only the first depends on isInOnline. With true it is
     * LOOK_AT_DELIVERY_ZONES, PICK_UP_IN_OFFICE, OPEN_ACCOUNT_REMOTELY; with false,
     * CHOOSE_ANOTHER_ADDRESS replaces the first.
     */
    fun initOptions() {
        val options = mutableListOf<NoDeliveryToChosenAddressState.Content.Option>()
        if (isInOnline) {
            options.add(NoDeliveryToChosenAddressState.Content.Option.LOOK_AT_DELIVERY_ZONES)
        } else {
            options.add(NoDeliveryToChosenAddressState.Content.Option.CHOOSE_ANOTHER_ADDRESS)
        }
        options.add(NoDeliveryToChosenAddressState.Content.Option.PICK_UP_IN_OFFICE)
        options.add(NoDeliveryToChosenAddressState.Content.Option.OPEN_ACCOUNT_REMOTELY)
        updateState(
            NoDeliveryToChosenAddressState.Content(
                options = options,
                additionalText = null
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any core event that is not a NoDeliveryToChosenAddressEvent makes this cast throw
        // ClassCastException.
        handleEvent(event as NoDeliveryToChosenAddressEvent)
    }
}
