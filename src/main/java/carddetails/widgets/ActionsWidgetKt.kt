/*
 * Renders a rounded, tinted card with a fixed title above a body that cross-fades between state
 * variants: a list of tappable action rows for Data, three skeleton placeholder rows for Loading,
 * and nothing for Empty. Each row shows its action's title resource on one line next to its icon.
 * The onActionClick callback is passed unchanged from ActionsWidget through ActionsList to every
 * row, and a tap sends that row's own ActionButton back through it. Nothing is remembered here:
 * the whole layout is rebuilt from the passed state on each recomposition.
 */
package carddetails.widgets

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.swipe.math.FloatUtils
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.layout.AnswerCellLeadingContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import androidx.compose.ui.res.stringResource
import app.carddetails4.CardDetailsCommonIds
import com.bumptech.glide.d_2
import graphics.paint.iconPainter
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionButton
import ru.telvoro.carddetailscommon.presentation.model.widgets.actionsWidget.ActionsWidgetState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import theme.colors.ThemeColors
import ui.animation.AnimatedContent
import ui.clipping.clip
import ui.drawing.background
import ui.graphics.ColorPalette
import ui.graphics.ThemeShapes
import ui.shapes.roundedCornerShape
import ui.testing.testTag
import ui.text.MaxLinesText
import vienna.skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.createSkeletonStyle
import garrovo.AnswerColors
import garrovo.DefaultViennaSimpleCellDimensions
import garrovo.ViennaSimpleCell

@Composable
internal fun ActionsWidget(
    state: ActionsWidgetState,
    onActionClick: (ActionButton) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(roundedCornerShape(20))
            .background(
                color = ThemeColors.dynamicColorLowerA20,
                shape = ThemeShapes.surface
            )
            .testTag("actions_widget"),
    ) {
        // The title sits outside AnimatedContent, so it stays in place while only the body fades,
        // and it is still shown when the state is Empty.
        ActionsTitle()

        // The body is keyed on the whole state object, so switching variants, for example Loading
        // to Data, runs the fade-in/fade-out transition.
        AnimatedContent(
            targetState = state,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "",
            content = { currentState ->
                when (currentState) {
                    is ActionsWidgetState.Data -> {
                        // A bare Modifier is passed because ActionsList adds fillMaxWidth itself.
                        ActionsList(
                            actions = currentState.actions,
                            modifier = Modifier,
                            onActionClick = onActionClick,
                        )
                    }

                    ActionsWidgetState.Loading -> {
                        ActionsSkeleton()
                    }

                    // Emits nothing, so the card shrinks to just the title.
                    ActionsWidgetState.Empty -> Unit
                }
            }
        )
    }
}

@Composable
private fun ActionsSkeleton() {
    // Placeholders get 24dp start padding, matching the title's start inset, but no end padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 24.dp,
                bottom = 34.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(44.dp),
    ) {
        // Always draws three placeholders, however many actions later arrive.
        repeat(3) {
            SkeletonItem(
                SkeletonSingleModel(
                    PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    FloatUtils(144),
                    12,
                    4,
                    createSkeletonStyle(),
                    false,
                    false,
                )
            )
        }
    }
}

@Composable
private fun ActionsList(
    actions: List<ActionButton>,
    modifier: Modifier,
    onActionClick: (ActionButton) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Rows appear in list order. An empty actions list in Data leaves only the title visible.
        actions.fastForEach { action ->
            ActionButtonItem(
                action = action,
                onActionClick = onActionClick,
            )
        }
    }
}

@Composable
private fun ActionButtonItem(
    action: ActionButton,
    onActionClick: (ActionButton) -> Unit,
) {
    // Builds one tappable row from the action's titleResId and iconResId. The leading content's
    // info tap is a no-op, so only the row itself reacts to taps.
    ViennaSimpleCell.CellWithError(
        title = TitleFirstContent(
            titleContent = TextValue(
                value = stringResource(id = action.titleResId),
                maxLines = 1,
            )
        ),
        leadingContent = AnswerCellLeadingContent(
            null,
            painter = iconPainter(action.iconResId),
            onInfoClick = {},
        ),
        // Clickable full-width cell, tagged for UI tests
        modifier = d_2.z(
            false,
            Modifier.fillMaxWidth(),
            {
                // The whole ActionButton is passed back, not an index, so the caller can tell rows
                // apart by their content.
                onActionClick(action)
            },
        )
            .testTag("action_button"),
        titleContentDimensions = DefaultViennaSimpleCellDimensions(),
        cellColors = AnswerColors.colorsFor(backgroundColor = ColorPalette.cellBackground),
    )
}

@Composable
private fun ActionsTitle() {
    // The title text comes from one shared resource and does not depend on the state.
    val title = stringResource(id = CardDetailsCommonIds.card_details_common_widget_actions_title)

    // Compact title sizing with 24dp side padding lines the title up with the skeleton and the
    // rows below it.
    CellTitle(
        title = TitleAndSubtitleContent(
            title = MaxLinesText(title)
        ),
        sizes = CellTitleSizeDefaults.compactSize(
            PaddingValues(
                start = 24.dp,
                top = 20.dp,
                end = 24.dp,
                bottom = 12.dp,
            )
        ),
    )
}
