/*
 * Fills a lazy list with a header row, then one of three bodies (loading placeholders, point rows
 * or a not-found item), then a bottom spacer. Because it implements Function1<LazyListScope,
 * Unit>, an instance can serve as a lazy list's content lambda.
 */
package app.carddelivery.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel

class LazyColumnContent(
    val showPartialState: Boolean,
    val points: List<PointMarkerModel>,
    val onPointClick: (PointMarkerModel) -> Unit,
    val bottomSpacing: Float
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            PointsListHeader()
        }

        // The loading flag outranks the data, so 15 placeholders show even when points is
        // non-empty; only a non-loading empty list gets the single not-found item.
        if (showPartialState) {
            scope.items(15) {
                LoadingPlaceholder()
            }
        } else if (points.isNotEmpty()) {
            scope.items(points) { point ->
                PointMarkerItem(point, onPointClick)
            }
        } else {
            scope.item {
                NotFoundContent()
            }
        }

        scope.item {
            // bottomSpacing is read as dp, so 24f leaves 24 dp of blank space after the last row.
            Spacer(Modifier.height(bottomSpacing.dp))
        }
    }
}
