/*
 * Renders the storefront filter bar from a FiltersState and turns taps into FiltersEvent values.
 * Filters lays out two rows: ProductFilters with three toggle chips, and PropertiesFilters with
 * sort, filter, sum and period chips. Every tap goes up through the single onEvent callback. Sum
 * and period use FilterChip, which adds a separate badge tap area once the chip is selected, so
 * that clearing a value is handled apart from opening its picker. Apart from scroll state, these
 * composables keep no state of their own, and every selection is derived from the state passed in.
 * LoadingFilters draws skeleton blocks in the same two-row shape.
 */
package app.coroutines6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.compose.host.getString
import storefront2.StorefrontStrings
import app.filters2.FiltersEvent
import app.ui.compose4.IndicatorModel
import app.ui.compose4.IndicatorStyle
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsTextContainer
import chips.item.ClickableChipsItem
import chips.item.ViennaChipsItemIcon
import app.resources8.ViennaIconIds
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.uiext.AmountFormatter
import vienna.skeleton.rememberSkeletonColor

/**
 * Wraps a chip in a tagged Box so a badge tap area can be layered over it. The badge area exists
 * only when badgeIcon and onBadgeClick are both non-null and selected is true. In every other
 * case, a tap anywhere on the chip, badge included, reaches onClick.
 */
@Composable
fun FilterChip(
    selected: Boolean,
    text: String,
    badgeIcon: Int?,
    onBadgeClick: (() -> Unit)?,
    onClick: () -> Unit,
    testTag: String
) {
    Box(modifier = Modifier.testTag(testTag)) {
        val dimensions = ChipsItemDefaults.defaultDimensions()
        ClickableChipsItem(
            text = ChipsTextContainer(AnnotatedString(text), null),
            chipsContainerDimensions = dimensions,
            state = if (selected) ChipState.Selected else ChipState.Default,
            onClick = onClick,
            badge = badgeIcon?.let { ViennaChipsItemIcon(it) }
        )
        // Separate tap area so a click on the badge is handled apart from the chip click
        if (badgeIcon != null && onBadgeClick != null && selected) {
            // Drawn after the chip inside the same Box, so it sits on top and takes taps within
            // its 44dp-wide area. Its height follows the chip dimensions so the two line up
            // vertically.
            Box(
                modifier = Modifier
                    .size(width = 44.dp, height = dimensions.height)
                    .clickable(onClick = onBadgeClick)
            )
        }
    }
}

/**
 * Maps each chip callback to one FiltersEvent. The badge callbacks send SumReset and PeriodReset
 * instead of the click events, which lets the caller clear a value without opening its picker.
 */
@Composable
fun Filters(
    state: FiltersState,
    onEvent: (FiltersEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        ProductFilters(
            state = state.productFiltersState,
            onTmStrategiesClick = { onEvent(FiltersEvent.TmStrategiesClick) },
            onFundsClick = { onEvent(FiltersEvent.FundsClick) },
            onIisClick = { onEvent(FiltersEvent.IisClick) }
        )
        PropertiesFilters(
            state = state.propertiesFiltersState,
            onSortClick = { onEvent(FiltersEvent.SortClick) },
            onFilterClick = { onEvent(FiltersEvent.FiltersClick) },
            onSumClick = { onEvent(FiltersEvent.SumClick) },
            onSumBadgeClick = { onEvent(FiltersEvent.SumReset) },
            onPeriodClick = { onEvent(FiltersEvent.PeriodClick) },
            onPeriodBadgeClick = { onEvent(FiltersEvent.PeriodReset) }
        )
    }
}

/**
 * Three fixed chips, each shown as Selected from its own flag in the product state. This row does
 * not scroll, unlike the properties row.
 */
@Composable
fun ProductFilters(
    state: FiltersState.ProductFiltersState,
    onTmStrategiesClick: () -> Unit,
    onFundsClick: () -> Unit,
    onIisClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(start = 24.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ClickableChipsItem(
            text = ChipsTextContainer(
                AnnotatedString(StorefrontStrings.rcstorefront_filter_tm_strategies.getString()),
                null
            ),
            state = if (state.tmStrategiesSelected) ChipState.Selected else ChipState.Default,
            onClick = onTmStrategiesClick
        )
        ClickableChipsItem(
            text = ChipsTextContainer(
                AnnotatedString(StorefrontStrings.rcstorefront_filter_funds.getString()),
                null
            ),
            state = if (state.fundsSelected) ChipState.Selected else ChipState.Default,
            onClick = onFundsClick
        )
        ClickableChipsItem(
            text = ChipsTextContainer(
                AnnotatedString(StorefrontStrings.rcstorefront_filter_iis.getString()),
                null
            ),
            state = if (state.iiaSelected) ChipState.Selected else ChipState.Default,
            onClick = onIisClick
        )
    }
}

@Composable
fun PropertiesFilters(
    state: FiltersState.PropertiesFiltersState,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    onSumClick: () -> Unit,
    onSumBadgeClick: () -> Unit,
    onPeriodClick: () -> Unit,
    onPeriodBadgeClick: () -> Unit
) {
    // The row scrolls horizontally because the sum and period chips can hold long formatted text.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
            .testTag("properties_filters_container_tag"),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The sort chip counts as active for any sort type other than DEFAULT. That one flag
        // drives both the dot indicator and the Selected state.
        val indicatorState = state.sortTypeSelected != FiltersState.PropertiesFiltersState.SortType.DEFAULT
        ClickableChipsItem(
            icon = ViennaChipsItemIcon(
                icon = ViennaIconIds.vienna_icon_filter_sort,
                indicatorModel = IndicatorModel(showIndicator = indicatorState, IndicatorStyle.Default)
            ),
            state = if (indicatorState) ChipState.Selected else ChipState.Default,
            onClick = onSortClick
        )

        // The filter chip is active when any of sum, a selected period range or a return income
        // type is set. A null periodRange, or one with rangeSelected false, counts as not set
        // because of the == true comparison.
        val isFilterSelected = state.sum != null || state.periodRange?.rangeSelected == true || state.returnIncomeType != null
        ClickableChipsItem(
            icon = ViennaChipsItemIcon(
                icon = ViennaIconIds.vienna_icon_filter,
                indicatorModel = IndicatorModel(showIndicator = isFilterSelected, IndicatorStyle.Default)
            ),
            state = if (isFilterSelected) ChipState.Selected else ChipState.Default,
            onClick = onFilterClick
        )

        val isSumSelected = state.sum != null
        // When a sum is present, the chip shows it formatted by AmountFormatter; otherwise it
        // shows the localized sum label.
        val sumText = state.sum?.let { AmountFormatter.formatAmount(null, it, 1, false) }
            ?: StorefrontStrings.rcstorefront_filter_sum.getString()
        // The close icon appears only when a sum is set, which is also the only case in which
        // FilterChip adds the badge tap area. A tap on the close icon therefore resets the sum,
        // while a tap on the dropdown icon opens the sum picker through onSumClick.
        val sumChipIcon =
            if (isSumSelected)
                ViennaIconIds.vienna_icon_closecancelx
            else
                ViennaIconIds.vienna_icon_select_open_down
        FilterChip(
            selected = isSumSelected,
            text = sumText,
            badgeIcon = sumChipIcon,
            onBadgeClick = onSumBadgeClick,
            onClick = onSumClick,
            testTag = "sum_filter_chip_tag"
        )

        val isPeriodSelected = state.periodRange?.rangeSelected == true
        // If a range is selected but chipText is null, the chip shows an empty string rather than
        // the period label.
        val textSelectedDate = if (isPeriodSelected)
            state.periodRange?.chipText ?: ""
        else
            StorefrontStrings.rcstorefront_filter_period.getString()

        val periodChipIcon =
            if (isPeriodSelected)
                ViennaIconIds.vienna_icon_closecancelx
            else
                ViennaIconIds.vienna_icon_select_open_down
        FilterChip(
            selected = isPeriodSelected,
            text = textSelectedDate,
            badgeIcon = periodChipIcon,
            onBadgeClick = onPeriodBadgeClick,
            onClick = onPeriodClick,
            testTag = "period_filter_chip_tag"
        )
    }
}

/**
 * A skeleton layout that mirrors the real bar. The first row holds three blocks for the product
 * chips. The second row holds two narrow blocks for the sort and filter icon chips and two wider
 * blocks for sum and period, all 40dp tall.
 */
@Composable
fun LoadingFilters() {
    Column(
        modifier = Modifier
            .padding(start = 24.dp, bottom = 24.dp)
            .fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(3) {
                FilterSpacer(
                    modifier = Modifier.width(70.dp).height(40.dp)
                )
            }
        }
        // Scrolls horizontally like the real properties row, so the wider blocks do not squeeze on
        // narrow screens.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            repeat(2) {
                FilterSpacer(
                    modifier = Modifier.width(52.dp).height(40.dp)
                )
            }
            repeat(2) {
                FilterSpacer(
                    modifier = Modifier.width(132.dp).height(40.dp)
                )
            }
        }
    }
}

/* Skeleton placeholder shaped like a chip */
@Composable
fun FilterSpacer(modifier: Modifier) {
    // The colour is read from rememberSkeletonColor on each recomposition, so any change it
    // reports redraws the block. The 16dp corners give the block a chip outline.
    Box(
        modifier = modifier
            .background(rememberSkeletonColor().value, RoundedCornerShape(16.dp))
    )
}
