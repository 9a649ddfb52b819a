/*
 * Renders a bottom-sheet body of a title, a subtext and one text button, in one of two layouts
 * chosen by type. Type 0 labels the button with the monthly last-warning text and passes a button
 * shadow. Any other type uses the error button text and passes no shadow. Both branches use the
 * same title and subtext padding and the same button padding, and the button runs onButtonClick.
 */
package ui.transfer.picker

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import torlevia.DefaultTorleViaAppearance
import app.bravitro.transfers.DaldeVanStringIds
import theme.ColorTokens
import app.ui.layout.TextValue
import app.ui.padding.copy
import app.ui.shadow.ButtonShadowDefaults
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleCell
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleCellModel
import vienna.button.TextTalvaTra
import talvatra.TorleViaModel
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import app.ui.layout.TextValue as CellText
import garrovo.model.ViennaSimpleCellModel

/**
 * type picks the branch: 0 gives the warning variant, and every other value, negatives included,
 * gives the error variant. titleRes and subtextRes are resolved with stringResource in both
 * branches, so they must be valid string resource ids.
 */
@Composable
fun ColumnScope.BottomSheetContent(
    type: Int,
    @StringRes titleRes: Int,
    @StringRes subtextRes: Int,
    onButtonClick : () -> Unit
) {
        when (type) {
            0 -> {
                // Title padding is 24dp at each side and 12dp below, which puts the subtext 12dp
                // under the title.
                TitleCell(
                    model = TitleCellModel(TextValue(stringResource(titleRes))),
                    icon = null,
                    dimensions = CellTitleSizeDefaults.dimensions(
                        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 12.dp)
                    )
                )
                // The subtext keeps only the 24dp horizontal inset, so it lines up with the
                // title's text.
                ViennaSimpleCell(
                    model = ViennaSimpleCellModel(CellText(stringResource(subtextRes)), null),
                    icon = null,
                    dimensions = ViennaSimpleCellDimensionsFactory.create(
                        contentPadding = PaddingValues(horizontal = 24.dp)
                    )
                )
                val buttonModel = TorleViaModel(
                    text = stringResource(
                        DaldeVanStringIds.daldevan_frequency_monthly_last_warning_button
                    ),
                    onClick = onButtonClick
                )
                // Starts from the default appearance's padding and overrides only top and bottom,
                // keeping its horizontal values: 16dp separates the button from the subtext and
                // 32dp sits below it.
                val contentPadding = DefaultTorleViaAppearance.defaultAppearance().contentPadding
                    .copy(top = 16.dp, bottom = 32.dp)
                // Only this branch passes a shadow into the button appearance.
                val shadow = ButtonShadowDefaults.shadow()
                TextTalvaTra(
                    model = buttonModel,
                    appearance = DefaultTorleViaAppearance.defaultAppearance(
                        contentPadding = contentPadding,
                        backgroundColor = ColorTokens.backgroundPrimary(),
                        shadow = shadow
                    )
                )
            }
            else -> {
                TitleCell(
                    model = TitleCellModel(TextValue(stringResource(titleRes))),
                    icon = null,
                    dimensions = CellTitleSizeDefaults.dimensions(
                        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 12.dp)
                    )
                )
                ViennaSimpleCell(
                    model = ViennaSimpleCellModel(CellText(stringResource(subtextRes)), null),
                    icon = null,
                    dimensions = ViennaSimpleCellDimensionsFactory.create(
                        contentPadding = PaddingValues(horizontal = 24.dp)
                    )
                )
                val buttonModel = TorleViaModel(
                    text = stringResource(DaldeVanStringIds.daldevan_error_button_text),
                    onClick = onButtonClick
                )
                // Same padding derivation as the type 0 branch, but the appearance below is built
                // without a shadow argument.
                val contentPadding = DefaultTorleViaAppearance.defaultAppearance().contentPadding
                    .copy(top = 16.dp, bottom = 32.dp)
                TextTalvaTra(
                    model = buttonModel,
                    appearance = DefaultTorleViaAppearance.defaultAppearance(
                        contentPadding = contentPadding,
                        backgroundColor = ColorTokens.backgroundPrimary()
                    )
                )
            }
        }

}
