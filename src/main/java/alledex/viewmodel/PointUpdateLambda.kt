/*
 * Callbacks for loading points around a cached point. The list callback queues a command carrying
 * both the cached point and the list, then applies a reducer that puts that same point into the
 * state as the selection. The error consumer shows a generic error message and applies
 * ViewStateReducer(4).
 */
package alledex.viewmodel

import app.resources11.StringResources
import delivery.pointselection.PointSelectionViewState
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.alledex.presentation.model.commands.PointSelectionViewCommand

// Shows the loaded points together with the cached point and selects that point
internal class PointUpdateLambda(private val presenter: PointSelectionViewModel, private val point: PointModel) : Function1<List<PointModel>, Unit> {
    override operator fun invoke(points: List<PointModel>) {
        presenter.commands.enqueue(PointSelectionViewCommand.ShowPointsWithCachePoint(point, points))
        presenter.updateState(PointUpdateLambda2(point))
    }
}

class PointUpdateLambda2(private val point: PointModel) : Function1<PointSelectionViewState, PointSelectionViewState> {
    override operator fun invoke(state: PointSelectionViewState): PointSelectionViewState {
        return state.copy(point = point)
    }
}

internal class ErrorConsumer5(private val presenter: PointSelectionViewModel) : ConsumerForAll {
    override fun consume(exception: RmException) {
        presenter.router.showMessage(StringResources.generic_error_msg)
        // The exception is ignored, so every failure gets the same generic message and state
        // change.
        presenter.updateState(ViewStateReducer(4))
    }
}
