/*
 * Shows the detail screen for one commission condition. The screen function observes the view
 * model state as live data and draws nothing until a non-null value arrives. It then hands that
 * value to the body, with the back handler as the close action. The body wraps everything in a
 * container card and picks between the full content for the Content state and a skeleton layout
 * for every other state. The content draws a title cell, an optional amount progress, and then
 * each description section with its bullet points.
 */
package app.ui.screens4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bullets.BulletKind
import ui.bulletpoint.BulletPoint
import bulletstyle.bulletStyle
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoDefaults
import ui.text.MaxLinesText
import conditions.ConditionAmountProgress
import conditions.PlaceholderLine
import conditions.placeholderItem
import conditions.placeholderList
import app.passport.ui.ContainerCard
import drawing.filledBackground
import app.compose7.e1_2
import livedata.rememberLiveDataState
import ru.telvoro.privilege.presentation.model.commission.ConditionDescriptionV2State
import ru.telvoro.uiext.formatAmount
import ru.telvoro.alrazo.compose.widget.cell.title.v1.ViennaTitleCell
import shapes.roundedShape
import systembar.ui.SystemBarsEffect
import testing.tag
import text.StyledText
import textmodel.TextValue
import theme.ColorTokens
import theme.LocalViennaTypography
import ui.UiUtils
import privilege.commission.ConditionDescriptionViewModel

@Composable
internal fun ConditionDescriptionScreen(
    viewModel: ConditionDescriptionViewModel,
) {
    SystemBarsEffect(false)

    // Before the live data emits, the value is null, so the screen first appears with the first
    // non-null state.
    val state = rememberLiveDataState(viewModel.state()).value
    if (state != null) {
        ConditionDescriptionBody(state, onCloseClick = viewModel::onBackClick)
    }
}

@Composable
internal fun ConditionDescriptionBody(
    state: ConditionDescriptionV2State,
    onCloseClick: () -> Unit,
) {
    ContainerCard(
        backgroundColor = ColorTokens.backgroundPrimary,
        contentBackgroundColor = ColorTokens.backgroundSecondary,
    ) {
        // Every state that is not Content gets the same skeleton, so a new state type falls into
        // the placeholder branch without further changes.
        when (state) {
            is ConditionDescriptionV2State.Content -> ConditionDescriptionContent(state)
            else -> ConditionDescriptionPlaceholder()
        }
    }
}

@Composable
internal fun ConditionDescriptionContent(
    content: ConditionDescriptionV2State.Content,
) {
    Column {
        // The title keeps MaxLinesText's default line limit, while a present subtitle gets
        // Int.MAX_VALUE lines so it is never cut. A null subtitle passes null, leaving a
        // title-only cell.
        val titleContent = TitleAndSubtitleContent(
            MaxLinesText(content.entity.title),
            content.entity.subtitle?.let { MaxLinesText(it, Int.MAX_VALUE) },
        )
        // The 24dp horizontal and 12dp vertical insets match the padding used for the bullet
        // points below, so the title and points line up on the same left edge.
        val sizes = CellTitleSizeDefaults.sizes(PaddingValues(24.dp, 12.dp, 24.dp, 12.dp))
        val colors = GarroVoDefaults.colors(
            ColorTokens.textPrimary,
            ColorTokens.textSecondary,
            background = UiUtils.cellBackground(
                e1_2.a(ColorTokens.surfacePrimary(), ColorTokens.iconSecondary),
                ColorTokens.surfacePrimary(),
            ),
        )
        // The test tag lets UI tests find the title cell.
        ViennaTitleCell(
            titleContent,
            null,
            Modifier.tag("condition_description_v2_title_cell_tag"),
            sizes = sizes,
            colors = colors,
        )

        // Both the condition and its progress must be present; if either is null, the whole
        // progress block is left out rather than drawn half filled.
        if (content.entity.condition != null && content.progress != null) {
            // The current amount and the needed amount go through identical formatAmount
            // arguments, so both ends of the progress use the same format.
            ConditionAmountProgress(
                formatAmount(null, content.entity.condition.amount, 3, false),
                formatAmount(null, content.entity.condition.needAmount, 3, false),
                content.progress,
                Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
            )
        }
        // Each section draws its title with 12dp above and 4dp below, followed by its points. An
        // empty description list leaves only the title cell, the optional progress and the
        // trailing spacer.
        for (description in content.entity.description) {
            StyledText(
                description.title,
                Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 4.dp),
                ColorTokens.textPrimary,
                style = LocalViennaTypography.current.subtitle,
            )
            for (point in description.points) {
                BulletPoint(
                    TextValue(point),
                    null,
                    BulletKind.DOT,
                    style = bulletStyle(
                        PaddingValues(24.dp, 12.dp, 24.dp, 12.dp),
                        ColorTokens.textPrimary,
                        bulletColor = ColorTokens.textPrimary,
                    ),
                )
            }
        }

        // A trailing 12dp gap keeps the last bullet away from the card's bottom edge.
        Spacer(Modifier.height(12.dp))
    }
}

@Composable
internal fun ConditionDescriptionPlaceholder() {
    // The skeleton follows the content layout: a title block, a rounded card holding two bars in
    // place of the progress, then two section headers, each followed by a list skeleton.
    Column {
        placeholderItem(Modifier.padding(top = 12.dp, bottom = 28.dp), 6)
        Column(
            Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 8.dp)
                .filledBackground(ColorTokens.surfaceSecondary, roundedShape(20.dp))
                .padding(16.dp),
        ) {
            Spacer(Modifier.height(4.dp))
            // The upper bar spans 73% of the card width, and the lower 4dp bar spans the full
            // width.
            PlaceholderLine(Modifier.height(18.dp).fillMaxWidth(0.73f), 5.dp)
            Spacer(Modifier.height(20.dp))
            PlaceholderLine(Modifier.height(4.dp).fillMaxWidth(1f), 5.dp)
            Spacer(Modifier.height(8.dp))
        }
        placeholderItem(Modifier.padding(vertical = 20.dp), 6)
        placeholderList()
        placeholderItem(Modifier.padding(vertical = 20.dp), 6)
        placeholderList()
    }
}
