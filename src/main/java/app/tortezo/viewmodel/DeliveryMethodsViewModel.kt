/*
 * Drives the choice of delivery method in the card reissue flow: on creation it clears any earlier
 * delivery point and loads the delivery groups, and on selection it routes to the reissue
 * confirmation or to the information screen. The reset and the load are started as two separate
 * launchCoroutine calls, and nothing here makes the load wait for the reset. Confirmation is
 * opened with whether location can be used, read from the location service and both location
 * permissions at the moment of selection.
 */
package app.tortezo.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ru.telvoro.tortezo.domain.interactor.DeliveryMethodsInteractor
import deliveryui.DeliveryGroupUiMapper
import errorhandling.ErrorConsumer
import permission6.ContextPermissionChecker
import app.tortezo.events.BackClick2
import app.tortezo.events.DeliveryMethodsSelectedEvent
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.tortezo.LocationActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.DeliveryMethod
import ru.telvoro.tortezo.presentation.event.DeliveryMethodsEvent
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.tortezo.presentation.state.DeliveryMethodsState

class DeliveryMethodsViewModel(
    val router: Router,
    val torteZoDataStorage: TorteZoDataStorage,
    val deliveryMethodsInteractor: DeliveryMethodsInteractor,
    val deliveryGroupUiMapper: DeliveryGroupUiMapper,
    val locationActions: LocationActions,
    val permissionChecker: ContextPermissionChecker
) : BaseViewModel() {

    /**
     * Throws IllegalArgumentException during construction when the storage has no card; this same
     * card is passed to each reissue-confirm navigation.
     */
    val card: Card = requireNotNull(torteZoDataStorage.card)

    init {
        launchCoroutine(ErrorConsumer(6)) {
            deliveryMethodsInteractor.resetDeliveryPoint()
        }

        // Launched without an error consumer, unlike the reset above; the mapped groups replace
        // the whole state as DataState.
        launchCoroutine {
            val stateList = deliveryMethodsInteractor.getDeliveryGroups()
            val stateList2 = deliveryGroupUiMapper.toBodyWithPorAndBranches(stateList)
            updateState { DeliveryMethodsState.DataState(stateList2) }
        }
    }

    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as DeliveryMethodsEvent)
    }

    fun onViewEvent(viewEvent: DeliveryMethodsEvent) {
        when {
            viewEvent == BackClick2 -> router.navigateBack()
            viewEvent is DeliveryMethodsSelectedEvent -> {
                val selectedValues = viewEvent.methods
                // Branch and point of issue share one path and take precedence over courier:
                // {BRANCH, COURIER} goes to confirmation with isPointOfIssue false, {COURIER}
                // alone goes to the information screen, and an empty selection does nothing.
                val isPointOfIssue = selectedValues.contains(DeliveryMethod.POINT_OF_ISSUE)

                if (
                    selectedValues.contains(DeliveryMethod.BRANCH) ||
                    isPointOfIssue
                ) {
                    // Location is usable only when it is enabled and both location permissions are granted
                    var isLocationEnabled = false
                    // Permissions are queried only when the location service is on; otherwise the
                    // flag stays false.
                    if (locationActions.isLocationEnabled()) {
                        val context = permissionChecker.context
                        val isFineGranted = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        val isCoarseGranted = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        if (isFineGranted && isCoarseGranted) {
                            isLocationEnabled = true
                        }
                    }

                    // The callback reopens the confirmation with the Boolean it receives as the
                    // location flag, always passes true for point of issue, and gives an empty
                    // callback so it does not chain further.
                    router.navigateToReissueConfirm(
                        card,
                        isLocationEnabled,
                        isPointOfIssue
                    ) { isGranted: Boolean ->
                        router.navigateToReissueConfirm(card, isGranted, true) {}
                    }
                } else if (selectedValues.contains(DeliveryMethod.COURIER)) {
                    router.navigateToInformation()
                }
            }
        }
    }
}
