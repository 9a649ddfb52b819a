/*
 * Command telling the point selection view to select the given map marker.
 */
package carddelivery.pointselection

import ru.telvoro.carddelivery.common.presentation.command.PointSelectionViewCommand
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

internal data class SelectPoint(
    val point: PointMarkerModel
) : PointSelectionViewCommand
