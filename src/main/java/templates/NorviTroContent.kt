/*
 * Builds a horizontal row of templates that can be reordered by dragging, plus a tooltip that
 * explains reordering. The row keeps its own copies of the template and squircle lists. Drag moves
 * change both copies in step, and the new order is reported through onReorder only when dragging
 * stops. Reordering is turned off while any skeleton placeholder is shown.
 */
package templates

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tooltip.TooltipBox
import app.ui.lambda3.ItemPosition
import app.ui.lambda3.Side
import app.ui.lambda3.ViennaTooltipBoxPositions
import app.ui.lambda3.ViennaTooltipProperties
import app.utils.StringResources
import bottomsheet2.ButtonDefaults
import modifiers.thenIf
import prirelix.viewmodel.PremiumOfferStateLambda
import resources.resourceText
import ru.telvoro.norvitro.presentation.model.TemplateModel
import templates.widget.viewmodel.SquircleModel
import testtags.tag
import app.cache.state.l_2

object NorviTroContent {
    /**
     * Shows at most count items. The caller's lists stay unchanged; the reordered list is reported
     * only through onReorder.
     */
    @Composable
    fun ShowTemplates(
        templates: List<TemplateModel>,
        squircles: ArrayList<SquircleModel>,
        modifier: Modifier,
        spacing: Float,
        suggestionVisible: Boolean,
        canReorder: Boolean,
        onReorder: (List<TemplateModel>) -> Unit = {},
        onDragEnd: () -> Unit = {},
        onSuggestionClick: () -> Unit = {},
        count: Int
    ) {
        // Because these are keyed on the incoming lists, a new list from the caller throws away
        // any local order that was not yet reported and takes the first count items again.
        val templatesState = remember(templates) { mutableStateOf(templates.take(count)) }
        val squirclesState = remember(squircles) { mutableStateOf(squircles.take(count)) }

        val listState = rememberLazyListState()
        val orientation = Orientation.Horizontal

        // Reports the new order once dragging has stopped
        val onDragStopped = remember(templatesState, templates, onReorder) {
            {
                // Compares against the full incoming list, not the trimmed copy. A drag that ends
                // in the original order therefore reports nothing only when templates already has
                // at most count items.
                if (templatesState.value != templates) {
                    onReorder(templatesState.value)
                }
            }
        }

        // Moves the dragged item in both the templates and the squircles
        val onMove = remember(templatesState, squirclesState) {
            { from: Int, to: Int ->
                templatesState.value = templatesState.value.toMutableList().apply { add(to, removeAt(from)) }
                // Both lists move by the same indices, so the template and squircle at each
                // position stay paired. Example: [A,B,C] with from 0 and to 2 removes A to give
                // [B,C], then inserts it at 2 to give [B,C,A].
                squirclesState.value = squirclesState.value.toMutableList().apply { add(to, removeAt(from)) }
            }
        }

        // onDragStopped is passed as state and onMove as onDrop, so the reorder state calls the
        // move lambda during the drag and the report lambda at its end.
        val reorderState = ButtonDefaults.rememberReorderState(
            listState,
            orientation,
            1,
            state = onDragStopped,
            onDrop = onMove,
        )

        // Skeleton items are placeholders and cannot be reordered
        val reorderEnabled = !templates.contains(TemplateModel.TemplateSkeletonModel) && canReorder

        val contentPadding = PaddingValues(
            start = 12.dp,
            top = 8.dp,
            end = 12.dp,
            bottom = 16.dp
        )

        // The drag gesture modifier is attached only when reordering is enabled. Otherwise the row
        // ignores drags for reordering.
        val listModifier = modifier
            .tag("template_items_widget_tag")
            .fillMaxWidth()
            .let { it.thenIf(reorderEnabled, ButtonDefaults.reorderModifier(reorderState, {}, {})) }

        val arrangement = Arrangement.spacedBy(spacing.dp)

        // Remembering the item content keeps the same lambda instance across recompositions until
        // one of these inputs changes, so LazyRow does not get new content each time.
        val content = remember(
            templatesState,
            reorderState,
            reorderEnabled,
            suggestionVisible,
            onDragEnd,
            onSuggestionClick,
            squirclesState
        ) {
            PremiumOfferStateLambda(
                templatesState,
                reorderState,
                reorderEnabled,
                suggestionVisible,
                onDragEnd,
                onSuggestionClick,
                squirclesState
            )
        }

        LazyRow(
            modifier = listModifier,
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = arrangement,
            content = content
        )
    }

    /**
     * Wraps content in a tooltip with the reordering hint, placed above the last item. A click
     * outside does not dismiss it, so visibility depends on visible and onDismiss.
     */
    @Composable
    fun ShowReorderingTooltip(
        visible: Boolean,
        onDismiss: () -> Unit,
        onShown: () -> Unit,
        content: l_2
    ) {
        TooltipBox(
            ViennaTooltipProperties(
                14,
                resourceText(StringResources.templates_widget_reordering_tooltip),
                null,
                null,
                null
            ),
            ViennaTooltipBoxPositions(Side.Top, ItemPosition.Last),
            analyticsScreenName = "TransfersTopBlock",
            visible = visible,
            dismissOnClickOutside = false,
            onDismiss = onDismiss,
            onShown = onShown,
            content = content
        )
    }
}
