/*
 * Provides a two-pane container whose first pane animates in and out horizontally, a scrollable
 * row of transaction filter chips, and a single selectable filter chip. TwoPaneLayout hands both
 * children, tagged by layout id, to a measure policy that is rebuilt only when the pixel gap
 * changes. FilterChips puts the applied filter types first, merges the category types into the
 * operation type, and scrolls back to the start whenever the applied order changes.
 */
package screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import transactionfilter.ui.ChipItem
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import ru.telvoro.uiext.dpToPxInt
import theme.ViennaColors

@Composable
fun TwoPaneLayout(
    isTwoPane: Boolean,
    gap: Dp = 16.dp,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable BoxScope.() -> Unit
) {
    val firstLayoutId = "firstContentLayoutId"
    val secondLayoutId = "secondContentLayoutId"
    // The gap is converted to whole pixels by truncation; for example, 16.dp at density 2.625
    // gives 42.0 and then 42 px. The same integer feeds the measure policy and the enter and exit
    // widths.
    val gapPx = LocalDensity.current.run { gap.toPx() }.toInt()
    // Keyed on gapPx, so a change of gap or density builds a new policy, while ordinary
    // recompositions reuse the existing one.
    val measurePolicy = remember(gapPx) { ContentPairMeasurePolicy(gapPx) }

    Layout(
        content = {
            // The first pane slides in from the start edge, together with its gap
            AnimatedVisibility(
                visible = isTwoPane,
                modifier = Modifier.layoutId(firstLayoutId),
                enter = fadeIn() + expandHorizontally(expandFrom = Alignment.Start, initialWidth = { -gapPx }),
                exit = fadeOut() + shrinkHorizontally(shrinkTowards = Alignment.Start, targetWidth = { -gapPx })
            ) {
                // The end padding is the visible gap and belongs to the first pane, so hiding that
                // pane also removes the gap. The animation starts and ends at a width of -gapPx
                // rather than zero.
                Box(modifier = Modifier.padding(end = gap)) {
                    firstContent()
                }
            }

            Box(modifier = Modifier.layoutId(secondLayoutId), contentAlignment = Alignment.TopStart) {
                secondContent()
            }
        },
        measurePolicy = measurePolicy
    )
}

@Composable
fun FilterChips(
    state: TransactionHistoryState,
    onEvent: (TransactionHistoryState.FilterType) -> Unit,
    modifier: Modifier = Modifier
) {
    Box {
        // Starts at 40.dp in whole pixels and is overwritten with the measured height once the
        // hidden chip is laid out.
        val chipHeight = remember {
            mutableIntStateOf(40.dpToPxInt())
        }

        // Invisible chip, laid out only to learn the chip height
        ChipItem(
            selected = false,
            title = "",
            modifier = Modifier.onSizeChanged { chipHeight.intValue = it.height }.alpha(0f),
        )

        val lazyListState = rememberLazyListState()
        val existSelected = state.appliedFiltersOrder
        val orderedTypes = TransactionHistoryState.FilterType.defaultOrder()
        val missing = orderedTypes.filter { it !in existSelected }
        // Applied filters keep their applied order at the front, followed by every default type
        // that is not applied, in default order.
        val allTypesToShow = existSelected + missing
        // CATEGORY and SUB_CATEGORY collapse into OPERATION_TYPE, and toSet keeps only the first
        // occurrence while preserving order. For example, if the applied order is [SUB_CATEGORY]
        // and the defaults hold OPERATION_TYPE, the row starts with OPERATION_TYPE and later
        // copies from the defaults are dropped.
        val reducedTypes = allTypesToShow.map { type ->
            when (type) {
                TransactionHistoryState.FilterType.CATEGORY,
                TransactionHistoryState.FilterType.SUB_CATEGORY -> TransactionHistoryState.FilterType.OPERATION_TYPE

                else -> type
            }
        }.toSet()
        LazyRow(
            modifier = modifier,
            state = lazyListState,
            contentPadding = PaddingValues(
                start = 24.dp, top = 8.dp, end = 16.dp
            )
        ) {
            // No explicit keys are given, so items are tracked by their position in the reduced
            // list.
            items(reducedTypes.toList()) { type ->
                onEvent(type)
            }
        }
        // Restarts whenever appliedFiltersOrder changes and scrolls to index 0, where the applied
        // filters now sit.
        LaunchedEffect(state.appliedFiltersOrder) {
            lazyListState.animateScrollToItem(0)
        }
    }
}

@Composable
fun FilterTypeItem(
    filterType: OperationTypeFilterEntity, type: OperationTypeFilterEntity, onClick: () -> Unit
) {
    val labelRes = type.titleRes
    val text = stringResource(id = labelRes)
    // The chip is selected only when the current filter equals this item's type under the entity's
    // equality.
    val selected = filterType == type
    ChipItem(
        selected = selected,
        title = text,
        modifier = Modifier.background(ViennaColors.chipBackground, RoundedCornerShape(16)),
        onClick = onClick
    )
}
