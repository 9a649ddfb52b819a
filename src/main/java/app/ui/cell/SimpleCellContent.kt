/*
 * Renders a simple cell through a view model from the component holder, which is rebuilt when the
 * model or its id changes. The view model's current cell is drawn inside a container that shows
 * its divider when hasContent is true.
 */
package app.ui.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ldp.dynamicui.SoldeTraComponentHolder
import garrovo.ViennaSimpleCell
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel

@Composable
internal fun renderSimpleCell(
    model: CellModel.SimpleCell,
    hasContent: Boolean,
    onClick: (String, ActionResult) -> Unit,
) {
    val cellViewModel = remember(
        model.id,
        model,
    ) {
        SoldeTraComponentHolder.instance.component.simpleCellViewModel(
            model,
            onClick,
        )
    }
    // The cast throws if the view model's cell is not a SimpleCell.
    val state = cellViewModel.cell as CellModel.SimpleCell
    ViennaSimpleCell.CellContainer(
        isDividerVisible = hasContent,
    ) {
        CellContent(
            cell = state,
            cellViewModel = cellViewModel,
        )
    }
}
