/*
 * Draws one privilege row. A padded, optionally clickable column holds a cell with the model's
 * icon, its title, an optional description and the formatted amount at the end, and an optional
 * badge sits below it. The cell's own padding is zeroed so that the column alone sets the spacing.
 * A separate helper draws rounded blocks in the skeleton color for loading layouts.
 */
package teldara.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ru.telvoro.teldara.presentation.model.PrivilegeModel
import ru.telvoro.uiext.formatAmount
import ru.telvoro.alrazo.compose.widget.cell.v3.CellEndText
import vienna.skeleton.skeletonColor
import alrazo.badge.ViennaBadge
import alrazo.badge.colors
import alrazo.badge.sizeWithSpacing
import alrazo.cell.CellIcon
import ru.telvoro.alrazo.widget.cell.GarroVo
import alrazo.cell.cellColors
import alrazo.cell.cellSizes
import alrazo.colors.PaletteColors
import alrazo.text.AppTextStyle

@Composable
internal fun PrivilegeCell(
    modifier: Modifier,
    model: PrivilegeModel,
    onClick: (PrivilegeModel) -> Unit,
) {
    // Clicks are enabled only when model.info is non-null, so rows without info ignore taps.
    // Because clickable comes before padding in the chain, the touch area includes the 24dp and
    // 12dp margins.
    Column(
        modifier = modifier
            .clickable(
                enabled = model.info != null,
            ) {
                onClick(
                    model,
                )
            }
            .padding(
                horizontal = 24.dp,
                vertical = 12.dp,
            ),
    ) {
        // The cell gets empty content padding because the surrounding column already adds 24dp
        // horizontally and 12dp vertically; padding here as well would double the insets.
        GarroVo(
            sizes = cellSizes(
                contentPadding = PaddingValues(),
            ),
            start = CellIcon(
                painter = painterResource(id = model.iconRes),
                squircleColors = DefaultViennaSquircleColors(
                    PaletteColors.primaryBackground,
                    PaletteColors.dynamicBackground(),
                    PaletteColors.primaryText,
                    PaletteColors.dynamicAccent(),
                ),
            ),
            content = TitleFirstContent(
                title = TextValue.Plain(
                    stringValue = model.title,
                ),
                description = model.description?.let {
                    // A description line exists only when the model has one. A null description
                    // leaves the cell with a title only, since let returns null.
                    TextValue.Plain(
                        stringValue = it,
                    )
                },
            ),
            colors = cellColors(
                titleColor = PaletteColors.primaryText,
                descriptionColor = PaletteColors.primaryText,
                endColor = PaletteColors.secondaryText,
            ),
            end = CellEndText(
                text = AnnotatedString(formatAmount(null, model.amount, 1, true)),
            ),
            modifier = Modifier.testTag("privilege_cell_tag"),
        )
        // The badge is drawn only when badgeText is non-null. It is offset 56dp from the column's
        // padded start and 8dp below the cell.
        model.badgeText?.let {
            ViennaBadge(
                modifier = Modifier.padding(
                    start = 56.dp,
                    top = 8.dp,
                ),
                text = it,
                state = colors(
                    backgroundColor = PaletteColors.accentBackground,
                    borderColor = PaletteColors.primaryBackground,
                ),
                size = sizeWithSpacing(
                    textStyle = AppTextStyle.CAPTION_MEDIUM,
                    contentPadding = PaddingValues(horizontal = 6.dp, vertical = 4.dp),
                ),
            )
        }
    }
}

// Rounded placeholder block tinted with the current skeleton color.
@Composable
internal fun PrivilegeSpacer(
    cornerRadius: Float,
    modifier: Modifier
) {
    // The Spacer has no content, so its size comes entirely from the caller's modifier. The
    // background is clipped to a rounded rectangle whose cornerRadius is read as dp.
    Spacer(
        modifier = modifier.background(
            color = skeletonColor().value,
            shape = RoundedCornerShape(cornerRadius.dp),
        ),
    )
}
