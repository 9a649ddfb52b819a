/*
 * Serves as either a state reducer or a side-effect trigger for PointSelectionViewModel, selected
 * by kind; the two-argument constructor picks kind 2. Kinds 0 and 1 set the point and the
 * credit-card-order flag from the cache. Kind 2 adds distance text and mapped subways to the
 * point. Kind 3 takes a point list, queues a command that shows it with this point, and then
 * re-enters updateState with kind 1. Any other kind launches an OTP coroutine. Kinds 3 and up
 * return Unit, not a view state.
 */
package app.carddelivery.mapping2

import androidx.camera.core.e_2
import app.carddelivery.ShowPointsWithCachePoint
import app.delivery.state.PointSelectionViewState
import app.hints.ui.AppUtils
import ru.telvoro.businessmodel.card.CardNameType
import ru.telvoro.businessmodel.delivery.model.PointModel

class PointStateUpdater(
    val presenter: PointSelectionViewModel,
    val point: PointModel,
    val kind: Int
) : (Any?) -> Any? {

    constructor(presenter: PointSelectionViewModel, point: PointModel) : this(
        presenter = presenter,
        point = point,
        kind = 2
    )

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as PointSelectionViewState).copy(
                isCreditCardOrder = presenter.cardDeliveryCache.isCreditCardOrder(),
                point = point
            )

            1 -> (p1 as PointSelectionViewState).copy(
                isCreditCardOrder = presenter.cardDeliveryCache.isCreditCardOrder(),
                point = point
            )

            2 -> {
                // Distance is measured from the cached point. If no point is cached, the update
                // throws IllegalArgumentException.
                val metersBetweenPoints = AppUtils.distanceMeters(
                    point.location,
                    presenter.cardDeliveryCache.getCachedPoint()?.location
                        ?: throw IllegalArgumentException("Required value was null.")
                )
                val distanceString = e_2.J(metersBetweenPoints, presenter.resourceManager)

                (p1 as PointSelectionViewState)
                    .copy(
                        point = point.copy(
                            distanceText = distanceString,
                            subways = presenter.subwayColourMapper.mapSubways(
                                point.subways,
                                point.location
                            )
                        )
                    )
            }

            3 -> {
                val points = p1 as List<PointModel>
                presenter.commands.enqueue(ShowPointsWithCachePoint(point, points))
                // The show-points command is queued before the nested kind 1 update puts this
                // point into the state.
                presenter.updateState(
                    PointStateUpdater(
                        presenter,
                        point,
                        1
                    )
                )
                Unit
            }

            else -> {
                // The value may be null and is passed to TorteZoOtpLambda unchanged. Errors from
                // the coroutine go to PointsErrorHandler kind 0.
                val cardType = p1 as CardNameType?
                presenter.launchCoroutine(
                    PointsErrorHandler(presenter, 0),
                    TorteZoOtpLambda(presenter, cardType, point)
                )
                Unit
            }
        }
    }
}
