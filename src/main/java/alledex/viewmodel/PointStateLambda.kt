/*
 * A state reducer that measures the given point against the cached point's location, formats the
 * gap in metres below 1000 and in kilometres above, and keeps the parsed colours of subways under
 * 5000 from the point. It throws when there is no cached location or a subway colour cannot be
 * parsed.
 */
package alledex.viewmodel

import android.graphics.Color
import app.alledex.AlleDexStringIds
import delivery.pointselection.PointSelectionViewState
import geo.DistanceCalculator
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.model.PointModel

// Selects the point with its distance from the cached point and the colours of the subway stations within 5 km
internal class PointStateLambda(private val point: PointModel, private val presenter: PointSelectionViewModel) : Function1<PointSelectionViewState, PointSelectionViewState> {
    override operator fun invoke(state: PointSelectionViewState): PointSelectionViewState {
        val location = point.location
        // requireNotNull throws when there is no cached point or its location is null.
        val userLocation = requireNotNull(presenter.mapCache.getCachedPoint()?.location)
        val distance = DistanceCalculator.distanceBetween(location, userLocation)
        val resourceManager = presenter.resourceManager
        // toInt truncates, so a distance of 850.7 shows as 850 followed by the metre string.
        val distanceText = if (distance < 1000.0) {
            "${distance.toInt()} ${resourceManager.getString(AlleDexStringIds.alledex_meter)}"
        } else {
            // Going through toString keeps the double's decimal text, so 1250 gives 1.25, which
            // HALF_DOWN rounds to 1.2, while 1260 gives 1.3.
            val kilometers = BigDecimal((distance / 1000).toString()).setScale(1, RoundingMode.HALF_DOWN)
            // stripTrailingZeros turns 2.0 into 2, and toPlainString prints 10 instead of the 1E+1
            // that stripping 10.0 produces.
            val kilometersText = (if (kilometers.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else kilometers.stripTrailingZeros()).toPlainString()
            "$kilometersText ${resourceManager.getString(AlleDexStringIds.alledex_kilometer)}"
        }
        val subways = point.subways
        val pointLocation = point.location
        val subwayColors = ArrayList<Int>()
        for (subway in subways) {
            if (DistanceCalculator.distanceBetween(pointLocation, MapLocationEntity(subway.latitude, subway.longitude)) < 5000.0) {
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // parse, which aborts the whole reducer.
                subwayColors.add(Color.parseColor(subway.colour))
            }
        }
        // An empty colour list is stored as null rather than as an empty list.
        return state.copy(
            point = point.copy(
                distance = distanceText,
                subwayColors = if (subwayColors.isNotEmpty()) subwayColors else null
            )
        )
    }
}
