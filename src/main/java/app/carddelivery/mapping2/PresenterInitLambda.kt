/*
 * Runs one of three start-up steps of PointSelectionViewModel, chosen by kind. Kind 0 moves to the
 * default location. Kind 2 loads points near the view model's stored latitude and longitude. Kind
 * 1 sets the first map position and starts two flows in viewModelScope: address updates are paired
 * with MultiStepLambda kind 8, and filter updates with this class at kind 2.
 */
package app.carddelivery.mapping2

import android.Manifest
import androidx.lifecycle.viewModelScope
import androidx.paging.t2_2
import app.flow.CollectingFlow
import app.flow.FlowUtils
import app.multistep.MultiStepLambda

class PresenterInitLambda(
    val presenter: PointSelectionViewModel,
    val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> presenter.moveToDefaultLocation()

            1 -> {
                // A previously selected point takes priority over the device location. Without
                // one, and without fine-location permission, no initial move happens here.
                if (presenter.cardDeliveryCache.getSelectedPoint() != null) {
                    presenter.moveToSelectedPoint()
                } else {
                    if (presenter.permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        presenter.loadInitialLocation()
                    }
                }

                val addressFlow = FlowUtils.toFlow(presenter.addressRepository.observeAddress())
                // Each flow gets its own FlowErrorLambda before launch: kind 0 for addresses, kind
                // 1 for filters.
                val addressUpdates = CollectingFlow(addressFlow, MultiStepLambda(presenter, 8), 1)
                FlowUtils.launchIn(
                    t2_2(addressUpdates, FlowErrorLambda(presenter, 0)),
                    presenter.viewModelScope
                )

                val filtersFlow = FlowUtils.toFlow(presenter.filterRepository.observeFilters())
                val filterUpdates = CollectingFlow(filtersFlow, PresenterInitLambda(presenter, 2), 1)
                FlowUtils.launchIn(
                    t2_2(filterUpdates, FlowErrorLambda(presenter, 1)),
                    presenter.viewModelScope
                )
            }

            else -> presenter.loadPointsNearLocation(presenter.latitude, presenter.longitude)
        }
    }
}
