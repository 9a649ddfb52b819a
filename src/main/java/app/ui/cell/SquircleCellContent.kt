/*
 * Renders a squircle cell the same way as a simple cell. A view model from the component holder is
 * rebuilt when the model or its id changes, and its cell is drawn in a container whose divider
 * shows when hasContent is true. A private extension maps a squircle model's color keys to theme
 * colors, falling back to defaults.
 */
package app.ui.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ldp.dynamicui.SoldeTraComponentHolder
import theme.ColorTokens
import app.common.ui.buildColorTokenMap
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.SquircleModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.colors.ViennaSquircleCell

@Composable
internal fun renderSquircleCell(
    model: CellModel.SquircleCell,
    hasContent: Boolean,
    onClick: (String, ActionResult) -> Unit,
) {
    val cellViewModel =
        remember(
            model.id,
            model,
        ) {
            SoldeTraComponentHolder.instance.component.squircleCellViewModel(
                model,
                onClick,
            )
        }
    // The cast throws if the view model's cell is not a SquircleCell.
    val state = cellViewModel.cell as CellModel.SquircleCell
    ViennaSquircleCell.CellContainer(
        isDividerVisible = hasContent,
    ) {
        CellContent(
            cell = state,
            cellViewModel = cellViewModel,
        )
    }
}

@Composable
private fun SquircleModel.buildSquircleColors(): DefaultViennaSquircleColors {
    // An absent background key falls back to the default container color; for example, an unknown
    // key gives ColorTokens.containerDefault().
    val containerColor =
        buildColorTokenMap().getOrDefault(backgroundColor, ColorTokens.containerDefault())
    val borderColor =
        buildColorTokenMap().getOrDefault(color, ColorTokens.borderDefault())
    // Icon and icon background colors ignore the model and always use theme defaults.
    val iconColor =
        ColorTokens.iconDefault()
    val backgroundIconColor =
        ColorTokens.iconBackgroundDefault()
    // The arguments are positional in the order container, icon, border, icon background, so
    // reordering them swaps the colors.
    return DefaultViennaSquircleColors(
        containerColor,
        iconColor,
        borderColor,
        backgroundIconColor,
    )
}
