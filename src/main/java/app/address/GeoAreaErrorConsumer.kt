/*
 * Handles request errors for the delivery geo-areas presenter. Each of the three modes shows the
 * generic top error. `kind` 1 also removes the selected map item, and any other value besides 0
 * also clears the loading state.
 */
package app.address

import commonui.CommonStrings
import geoareas.MapItemsState
import notification.showErrorTopDefault
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState

class GeoAreaErrorConsumer(
    val presenter: DeliveryGeoAreasPresenter,
    val kind: Int,
) : ConsumerForAll {

    override fun consume(rmException: RmException) {
        when (kind) {
            0 -> {
                showErrorTopDefault(presenter.notificationInteractor, presenter.resourceManager.getString(CommonStrings.generic_error_msg))
            }
            1 -> {
                showErrorTopDefault(presenter.notificationInteractor, presenter.resourceManager.getString(CommonStrings.generic_error_msg))
                // `requireNotNull` throws IllegalArgumentException when nothing is selected. The
                // index must also fall within `mapItems`, or `removeAt` throws.
                val index = requireNotNull(presenter.selectedItemIndex()).toInt()
                // `stateData` must currently be a DeliveryGeoAreasState. The list is copied before
                // removal, so the old state's items are left as they were.
                val list = (presenter.stateData as DeliveryGeoAreasState).mapItems.toMutableList()
                // Drops the map item whose request failed
                list.removeAt(index)
                presenter.updateState(MapItemsState(list))
            }
            else -> {
                // Loading is cleared before the message is shown.
                presenter.setLoading(false)
                showErrorTopDefault(presenter.notificationInteractor, presenter.resourceManager.getString(CommonStrings.generic_error_msg))
            }
        }
    }
}
