/*
 * Callbacks for the point-selection view model: two turn a loaded point list into view commands
 * queued on presenter.commands, and one is a state reducer that refreshes the geolocation flag
 * from the current location permission.
 */
package alledex.viewmodel

import delivery.pointselection.PointSelectionViewState
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.alledex.presentation.model.commands.PointSelectionViewCommand

// Shows the loaded points, if there are any
internal class PointListLambda(private val presenter: PointSelectionViewModel) : Function1<List<PointModel>, Unit> {
    override operator fun invoke(points: List<PointModel>) {
        // An empty list queues nothing, so the view keeps whatever points it already shows.
        if (points.isNotEmpty()) {
            presenter.commands.enqueue(PointSelectionViewCommand.UpdatePoints(points))
        }
    }
}

internal class PointListLambda2(private val presenter: PointSelectionViewModel) : Function1<List<PointModel>, Unit> {
    override operator fun invoke(points: List<PointModel>) {
        // requireNotNull throws IllegalArgumentException when stateData has no selected point, so
        // this callback may only run after a point has been chosen.
        presenter.commands.enqueue(PointSelectionViewCommand.UpdatePointsAfterChangeAddress(requireNotNull(presenter.stateData.point), points))
    }
}

internal class PointListLambda3(private val presenter: PointSelectionViewModel) : Function1<PointSelectionViewState, PointSelectionViewState> {
    override operator fun invoke(state: PointSelectionViewState): PointSelectionViewState {
        return state.copy(isGeolocationEnabled = presenter.hasLocationPermission())
    }
}
