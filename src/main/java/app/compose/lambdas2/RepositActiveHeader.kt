/*
 * Draws the body of an active reposit header that has a sum. The body is an optional caption, then
 * a row with the sum or an error message beside a status badge, then one cell per history entry,
 * then a full-width history button. RenderActiveSum reads everything from the ActiveWithSum state
 * and hands the history click straight to the button. It passes each history entry and its list
 * position to RenderHistoryItem, which turns the position into a test tag.
 */
package app.compose.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.cell.cellColors
import app.layout.CreateListItemDefaults
import app.resources8.ViennaIconIds
import app.shared.colorResource
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import app.ui.button.ButtonStyles
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.compose12.TorleVia
import app.ui.layout.DescriptionContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ru.telvoro.gartero.presentation.model.RepositHeaderState
import ru.telvoro.alrazo.compose.widget.cell.v3.TrailingContent
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

/**
 * Emits its pieces as siblings with no wrapping container, so the vertical stacking depends on the
 * layout the caller places it in.
 */
@Composable
fun RenderActiveSum(
    model: RepositHeaderState.ActiveWithSum,
    onHistoryClick: () -> Unit,
) {
    val sumModel = model.sumModel

    // The caption appears only for the Sum case; with an Error model it is skipped and the sum row
    // becomes the first element.
    if (sumModel is RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Sum) {
        StringResources.Text(
            text = sumModel.sumTitle,
            color = ColorTokens.dynamicColorUpperN0(),
            style = LocalViennaTypography.current.b3Regular,
            modifierText = Modifier.padding(horizontal = 16.dp).testTag("reposit_sum_title_tag"),
        )
    }

    // Sum (or error message) with the status badge next to it
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Text and style switch on the same two subtypes, so a Sum shows sumValue in valueStyle
        // and an Error shows message in messageStyle. Adding another subtype of the sum model
        // would need a branch in both. weight(1f) gives the text all the width the badge leaves,
        // which keeps the badge at the row's end.
        StringResources.Text(
            text = when (sumModel) {
                is RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Error -> sumModel.message
                is RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Sum -> sumModel.sumValue
            },
            color = ColorTokens.dynamicColorUpperM0(),
            style = when (sumModel) {
                is RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Error -> LocalViennaTypography.current.messageStyle
                is RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Sum -> LocalViennaTypography.current.valueStyle
            },
            modifierText = Modifier
                .weight(1f)
                .padding(end = 16.dp)
                .testTag("reposit_sum_tag"),
        )

        // The badge uses paletteUpperE0 for both its background and its icon, and paletteY only
        // for its text.
        ViennaBadge(
            text = model.statusText,
            modifier = Modifier.testTag("reposit_status_tag"),
            icon = painterResource(ViennaIconIds.vienna_icon_credit_pay_part),
            state = BadgeState(
                backgroundColor = ColorTokens.paletteUpperE0,
                textColor = ColorTokens.paletteY,
                iconColor = ColorTokens.paletteUpperE0,
            ),
        )
    }

    Spacer(Modifier.height(8.dp))

    // An empty history list draws no cells, leaving the 8dp spacer directly above the button.
    model.history.forEachIndexed { index, historyItem ->
        RenderHistoryItem(
            model = historyItem,
            index = index,
        )
    }

    // The 16dp top padding separates the button from the last history cell, or from the spacer
    // when there is no history.
    TorleVia(
        text = model.historyButtonText,
        onClick = onHistoryClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .testTag("reposit_history_button_tag"),
        style = ButtonStyles.defaultStyle(),
    )
}

/**
 * Builds one history row as a squircle cell. The icon sits on the left, the title and subtitle are
 * each clipped to one line, and the sum sits on the right. The second colour given to cellColors
 * comes from the model's colorResId, and the other three are fixed tokens.
 */
@Composable
fun RenderHistoryItem(
    model: RepositHeaderState.ActiveWithSum.RepositHistoryModel,
    index: Int,
) {
    // The tag is built from the list position, so index 2 gives reposit_history_item_2_tag and
    // each row in one list gets a distinct tag.
    val itemTag = String.format("reposit_history_item_%d_tag", index)
    val iconPainter = painterResource(model.iconResId)

    // When profit is null, no trailing description is passed and only the sum appears on the
    // right.
    ViennaSquircleCell(
        model = SquircleIconModel(
            icon = iconPainter,
            colors = DefaultViennaSquircleColors(
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorLowerH(),
                ColorTokens.dynamicColorUpperM0(),
                ColorTokens.dynamicColorUpperI0(),
            ),
        ),
        content = TitleFirstContent(
            title = TextValue(
                text = AnnotatedString(model.title),
                maxLines = 1,
            ),
            description = TextValue(
                maxLines = 1,
                text = AnnotatedString(model.subtitle),
            ),
        ),
        rightSideContent = TrailingContent(
            title = AnnotatedString(model.sum),
            description = model.profit?.let { DescriptionContent(AnnotatedString(it)) },
        ),
        cellStyle = CreateListItemDefaults.defaultListItemStyle(
            cellDimensionsSquircle = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp),
            cellTrailingTitleStyle = TypographyStyle.B2_REGULAR,
            cellTitleStyle = TypographyStyle.B2_MEDIUM,
            cellDescriptionStyle = TypographyStyle.B3_REGULAR,
            cellTrailingDescriptionStyle = TypographyStyle.B3_REGULAR,
        ),
        modifier = Modifier.testTag(itemTag),
        colors = cellColors(
            ColorTokens.dynamicColorUpperM0(),
            colorResource(model.colorResId),
            ColorTokens.dynamicColorUpperN0(),
            ColorTokens.dynamicColorUpperN0(),
        ),
    )
}
