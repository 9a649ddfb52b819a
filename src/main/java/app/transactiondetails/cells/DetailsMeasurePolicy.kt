/*
 * Measures the details list first and then measures the optional spinner overlay against the
 * list's measured height, so the overlay covers the list and never extends below it. Both children
 * are found by layout id, and placement goes to PlacementLambda in mode 0, which puts both at the
 * origin.
 */
package app.transactiondetails.cells

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Политика измерения: список измеряется по входным ограничениям, спиннер (если есть) — не выше списка.
 */
object DetailsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws if no child carries this id, so the list must be emitted on every
        // composition.
        val contentColumn = measurables.first {
            it.layoutId == "TransactionDetailsContentLazyColumn"
        }
        val contentPlaceable = contentColumn.measure(constraints)
        val listHeight = contentPlaceable.height

        val contentSpinner = measurables
            .firstOrNull { it.layoutId == "TransactionDetailsContentSpinner" }

        // Example: a 600 px list caps the spinner at 600 px, and the layout is also 600 px high.
        val spinnerPlaceable = contentSpinner?.measure(
            constraints.copy(
                maxHeight = listHeight,
            )
        )
        return layout(
            constraints.maxWidth,
            listHeight,
            placementBlock = PlacementLambda(0, contentPlaceable, spinnerPlaceable),
        )
    }
}
