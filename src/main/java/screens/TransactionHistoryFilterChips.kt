/*
 * Renders the horizontal row of applied transaction-history filter chips and maps each filter kind
 * to its chip. appliedFiltersRow animates the row in and out depending on whether
 * state.appliedFiltersOrder has entries. For each entry, in list order, it calls
 * filterChipForType, which reads the matching part of TransactionHistoryState and passes it to one
 * chip composable. Every chip drawn here shares chipStyle, 8 dp end padding and the lazily built
 * spring specs for item animation. Taps are reported only as TransactionHistoryEvent values sent
 * through onEvent, so the row keeps no state of its own.
 */
package screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import chipitem.chipItem
import chips.item.ChipsItemDefaults
import app.resources8.ViennaIconIds
import resources.ResourcesCommonTandem
import transactionfilter.TransactionFilterStrings
import app.ui.util.UiUtils

import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.OperationTypeFilterEntity
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState

/**
 * Built on first access and then reused, so every chip's animateItem call gets the same spec
 * instance instead of a new spring on each recomposition; it serves as both the fade-in and the
 * fade-out spec.
 */
val fadeSpecHolder: Lazy<FiniteAnimationSpec<Float>> = lazy {
    spring(stiffness = Spring.StiffnessMediumLow)
}

/**
 * Placement spec for chips moving within the row; IntOffset.VisibilityThreshold lets the spring
 * count as settled once it is within that pixel threshold instead of chasing a sub-pixel
 * remainder.
 */
val offsetSpecHolder: Lazy<FiniteAnimationSpec<IntOffset>> = lazy {
    spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}

/**
 * Shared dimensions for every chip in this file, computed once when the top-level value is
 * initialised rather than per composition.
 */
val chipStyle = ChipsItemDefaults.defaultDimensions(null, null, 0.0f, 0L, 100, 0.0f, 6143)

fun fadeSpec(): FiniteAnimationSpec<Float> {
    return fadeSpecHolder.value
}

fun offsetSpec(): FiniteAnimationSpec<IntOffset> {
    return offsetSpecHolder.value
}

/**
 * When unselected, the chip shows only its title and a tap sends OnAmountFilterClick; when
 * selected, it also shows a close icon whose tap sends OnAmountFilterReset. Both callbacks are
 * remembered and keyed on onEvent, so chipItem receives the same lambda instances across
 * recompositions until onEvent changes.
 */
@Composable
fun amountChip(
    scope: LazyItemScope,
    state: TransactionHistoryState.AmountChipState,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    val chipText = state.title
    val isSelected = state.isSelected
    var icon: Int? = ViennaIconIds.vienna_icon_closecancelx
    val isSelected1 = state.isSelected
    var onTrailingClick: (() -> Unit)? = null
    // Icon and trailing click are set together: an unselected chip gets neither, so it has no
    // close affordance.
    if (!isSelected1) {
        icon = null
    }
    val function0: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnAmountFilterReset) }
    }
    if (state.isSelected) {
        onTrailingClick = function0
    }
    // animateItem is a LazyItemScope member, hence with(scope); it animates the chip's fade and
    // position as filters are added to, removed from or reordered in the row.
    val modifier = with(scope) {
        Modifier.padding(end = 8.dp).animateItem(fadeSpec(), offsetSpec(), fadeSpec())
    }
    val function02: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnAmountFilterClick) }
    }
    chipItem(
        isSelected,
        chipText,
        modifier,
        iconRes = icon,
        dimensions = chipStyle,
        onIconClick = onTrailingClick,
        onClick = function02,
    )
}

@Composable
fun appliedFiltersRow(
    state: TransactionHistoryState,
    onEvent: (TransactionHistoryEvent) -> Unit,
    modifier: Modifier,
) {
    // Both specs use the same spring with a damping ratio above 1, so the row expands and fades in
    // without overshoot.
    val sizeSpec = spring<IntSize>(dampingRatio = 1.119f, stiffness = 124.8f)
    val alphaSpec = spring<Float>(dampingRatio = 1.119f, stiffness = 124.8f)
    // Visible while at least one filter is applied; when the last one is removed, the row fades
    // and shrinks away instead of disappearing at once.
    AnimatedVisibility(
        visible = state.appliedFiltersOrder.isNotEmpty(),
        modifier = modifier,
        enter = fadeIn(alphaSpec).plus(expandVertically(sizeSpec)),
        exit = fadeOut(alphaSpec).plus(shrinkVertically(sizeSpec)),
    ) {
        LazyRow {
            // Chip order is the order of appliedFiltersOrder; an item whose chip function returns
            // early, such as a null category, still takes an item slot but draws nothing.
            items(state.appliedFiltersOrder) { filterType ->
                filterChipForType(this, filterType, state, onEvent)
            }
        }
    }
}

/**
 * Draws the chosen category with a colour taken from the category and a close icon; its remembered
 * callback sends OnCategoryReset. The chip is always passed as not selected.
 */
@Composable
fun categoryChip(
    scope: LazyItemScope,
    category: CategoryEntity?,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    // No chip for a missing or unnamed category
    if (category == null || category.name.length == 0) {
        return
    }
    val labelText = category.name
    val backgroundColor = UiUtils.getCategoryBackgroundColor(category)
    val icon: Int? = ViennaIconIds.vienna_icon_closecancelx
    val function0: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnCategoryReset) }
    }
    val modifier = with(scope) {
        Modifier.padding(end = 8.dp).animateItem(fadeSpec(), offsetSpec(), fadeSpec())
    }
    chipItem(
        false,
        labelText,
        modifier,
        backgroundColor,
        icon,
        chipStyle,
        function0,
        null,
    )
}

/**
 * Same as categoryChip, but for the selected sub-category, and its callback sends
 * OnSubCategoryReset.
 */
@Composable
fun subCategoryChip(
    scope: LazyItemScope,
    subCategory: CategoryEntity?,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    // No chip for a missing or unnamed sub-category
    if (subCategory == null || subCategory.name.length == 0) {
        return
    }
    val labelText = subCategory.name
    val backgroundColor = UiUtils.getCategoryBackgroundColor(subCategory)
    val icon: Int? = ViennaIconIds.vienna_icon_closecancelx
    val function0: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnSubCategoryReset) }
    }
    val modifier = with(scope) {
        Modifier.padding(end = 8.dp).animateItem(fadeSpec(), offsetSpec(), fadeSpec())
    }
    chipItem(
        false,
        labelText,
        modifier,
        backgroundColor,
        icon,
        chipStyle,
        function0,
        null,
    )
}

/**
 * Uses the same selected/unselected logic as amountChip, with OnProductFilterClick for the chip
 * body and OnProductFilterReset for the close icon.
 */
@Composable
fun productChip(
    scope: LazyItemScope,
    state: TransactionHistoryState.ProductChipState,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    val chipText = state.title
    val isSelected = state.isSelected
    var icon: Int? = ViennaIconIds.vienna_icon_closecancelx
    val isSelected1 = state.isSelected
    var onTrailingClick: (() -> Unit)? = null
    if (!isSelected1) {
        icon = null
    }
    val function0: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnProductFilterReset) }
    }
    if (state.isSelected) {
        onTrailingClick = function0
    }
    val modifier = with(scope) {
        Modifier.padding(end = 8.dp).animateItem(fadeSpec(), offsetSpec(), fadeSpec())
    }
    val function02: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnProductFilterClick) }
    }
    chipItem(
        isSelected,
        chipText,
        modifier,
        iconRes = icon,
        dimensions = chipStyle,
        onIconClick = onTrailingClick,
        onClick = function02,
    )
}

/**
 * Always drawn as selected, with a close icon whose tap sends OnOperationTypeReset for
 * selectedUnique. A body tap sends OnOperationTypeClick carrying selectedUnique and
 * isOperationTypeWidgetSelected, which may be null.
 */
@Composable
fun operationTypeChip(
    scope: LazyItemScope,
    isOperationTypeWidgetSelected: Boolean?,
    selectedUnique: OperationTypeFilterEntity,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    val labelText = ResourcesCommonTandem.stringResource(selectedUnique.titleRes)
    val icon: Int? = ViennaIconIds.vienna_icon_closecancelx
    var onTrailingClick: (() -> Unit)? = null
    // The neutral operation type gets no chip click
    if (selectedUnique != OperationTypeFilterEntity.NEUTRAL) {
        // Keyed on all three captured values, so the event carries the current widget flag and
        // filter rather than values left over from an earlier composition.
        val function0: () -> Unit = remember(isOperationTypeWidgetSelected, onEvent, selectedUnique) {
            {
                onEvent(
                    TransactionHistoryEvent.OnOperationTypeClick(
                        selectedUnique,
                        isOperationTypeWidgetSelected,
                    )
                )
            }
        }
        onTrailingClick = function0
    }
    val modifier = with(scope) {
        Modifier.padding(end = 8.dp).animateItem(fadeSpec(), offsetSpec(), fadeSpec())
    }
    // Also keyed on selectedUnique, so the reset event names the filter currently shown.
    val function02: () -> Unit = remember(onEvent, selectedUnique) {
        { onEvent(TransactionHistoryEvent.OnOperationTypeReset(selectedUnique)) }
    }
    chipItem(
        true,
        labelText,
        modifier,
        iconRes = icon,
        dimensions = chipStyle,
        onIconClick = function02,
        onClick = onTrailingClick,
    )
}

/**
 * isExcluded is checked first, so it takes precedence: with isExcluded=true and
 * isWithoutTransfers=true, the chip shows transactionfilter_my_exclusions_filter. The close icon
 * sends OnAdditionalFiltersReset for either title, and no body click handler is passed.
 */
@Composable
fun additionalFiltersChip(
    scope: LazyItemScope,
    isExcluded: Boolean,
    isWithoutTransfers: Boolean,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    // Shown only while one of the additional filters is on
    val titleRes = if (isExcluded) {
        TransactionFilterStrings.transactionfilter_my_exclusions_filter
    } else if (isWithoutTransfers) {
        TransactionFilterStrings.transactionfilter_without_transfers_filter
    } else {
        // With neither flag on, the function returns before any remember call and emits no chip.
        return
    }
    val chipText = ResourcesCommonTandem.stringResource(titleRes)
    val icon: Int? = ViennaIconIds.vienna_icon_closecancelx
    val modifier = with(scope) {
        Modifier.padding(end = 8.dp).animateItem(fadeSpec(), offsetSpec(), fadeSpec())
    }
    val onTrailingClick: () -> Unit = remember(onEvent) {
        { onEvent(TransactionHistoryEvent.OnAdditionalFiltersReset) }
    }
    chipItem(
        true,
        chipText,
        modifier,
        iconRes = icon,
        dimensions = chipStyle,
        onIconClick = onTrailingClick,
    )
}

/**
 * Dispatches one filter kind to its chip composable, passing along only the part of state that
 * chip reads.
 */
@Composable
fun filterChipForType(
    scope: LazyItemScope,
    filterType: TransactionHistoryState.FilterType,
    state: TransactionHistoryState,
    onEvent: (TransactionHistoryEvent) -> Unit,
) {
    when (filterType) {
        TransactionHistoryState.FilterType.OPERATION_TYPE -> {
            // Comparing isActive == true treats a null selectedWidgetState or a null isActive as
            // inactive; e.g. with selectedWidgetState null, the chip receives null instead of the
            // selection flag.
            val isOperationTypeSelected = state.selectedWidgetState?.isOperationTypeSelected
            operationTypeChip(
                scope,
                if (state.selectedWidgetState?.isActive == true) isOperationTypeSelected else null,
                state.operationTypeFilter,
                onEvent,
            )
        }

        TransactionHistoryState.FilterType.PRODUCT -> {
            productChip(scope, state.productChipState, onEvent)
        }

        TransactionHistoryState.FilterType.AMOUNT -> {
            amountChip(scope, state.amountChipState, onEvent)
        }

        TransactionHistoryState.FilterType.CATEGORY -> {
            categoryChip(scope, state.selectedCategory, onEvent)
        }

        TransactionHistoryState.FilterType.SUB_CATEGORY -> {
            subCategoryChip(scope, state.selectedSubCategory, onEvent)
        }

        TransactionHistoryState.FilterType.ADDITIONAL_FILTERS -> {
            // Both additional-filter flags go to a single chip, which picks one title between
            // them.
            additionalFiltersChip(
                scope,
                state.excludeFromStatistics,
                state.withoutTransfers,
                onEvent,
            )
        }
    }
}
