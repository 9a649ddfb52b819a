/*
 * Command for the point selection view that carries a list of point markers to show.
 */
package carddelivery.pointselection

import ru.telvoro.carddelivery.common.presentation.command.PointSelectionViewCommand
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

internal data class ShowClusters(
    val points: List<PointMarkerModel>
) : PointSelectionViewCommand
