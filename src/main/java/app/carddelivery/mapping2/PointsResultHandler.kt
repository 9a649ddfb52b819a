/*
 * Forwards a loaded point list to the view model's command queue, in a form chosen by kind.
 */
package app.carddelivery.mapping2

import app.carddelivery.UpdatePoints
import app.carddelivery.UpdatePointsAfterChangeAddress
import app.delivery.state.PointSelectionViewState
import ru.telvoro.businessmodel.delivery.model.PointModel

class PointsResultHandler(
    val presenter: PointSelectionViewModel,
    val kind: Int
) :
    (List<PointModel>) -> Unit {

    override fun invoke(points: List<PointModel>) {
        when (kind) {
            0 -> {
                // The first loaded point becomes the focus. An empty list falls back to the point
                // in the current state, and if that is null too, it throws
                // IllegalArgumentException.
                presenter.commands
                    .enqueue(
                        UpdatePointsAfterChangeAddress(
                            points.firstOrNull() ?: (presenter.stateData as PointSelectionViewState).point
                                ?: throw IllegalArgumentException(
                                    "Required value was null."
                                ),
                            points
                        )
                    )
            }

            else -> {
                // Other kinds ignore an empty result, so the points already shown stay in place.
                if (points.isNotEmpty()) {
                    presenter.commands
                        .enqueue(UpdatePoints(points))
                }
            }
        }
    }
}
