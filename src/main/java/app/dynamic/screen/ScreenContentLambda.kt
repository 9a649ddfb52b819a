/*
 * Builds a composable slot that draws the model's cells with the inner padding its caller
 * supplies.
 */
package app.dynamic.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.cell.CellListRenderer
import ru.telvoro.soldetra.presentation.model.DynamicEvent
import ru.telvoro.soldetra.presentation.model.ScreenModel

/**
 * The model, elevation, loading ids and callback are captured when the lambda is built, so showing
 * new values needs a new lambda.
 */
internal fun screenContent(
    model: ScreenModel,
    elevation: Float,
    loadingIds: Set<String>,
    onEvent: (DynamicEvent) -> Unit,
): @Composable (PaddingValues) -> Unit = { values ->
    CellListRenderer.renderCellsWithPadding(
        items = model.items,
        elevation = elevation,
        innerPadding = values,
        loadingIds = loadingIds,
        onEvent = onEvent,
    )
}
