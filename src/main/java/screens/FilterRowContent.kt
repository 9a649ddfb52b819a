/*
 * Builds a row that pairs the filter chips with a filter icon button and hands both to
 * AnimatedVisibilityMaskedRow along with the expanded flag. The same dimensions object sizes the
 * chips and the button. The integer state is passed to FilterChipsRow and is also read here as a
 * pixel height for the button, so the button's height follows whatever value that state holds. A
 * button click forwards to onFilterClick with Unit.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import badge.BadgeModel
import badge.DotBadgeStyle
import chips.ChipsIconButton
import chips.ChipsIconModel
import chips.item.ChipsItemDimensionsImpl
import theme.ColorTokens
import ru.telvoro.uiext.pxToDp
import vienna.R as ViennaR

/**
 * It extends LazyItemScope, so it can only be called from inside an item of a lazy list.
 */
@Composable
internal fun LazyItemScope.FilterRowContent(
    expanded: Boolean,
    filterState: ChipsItemDimensionsImpl,
    onFilterClick: (Unit) -> Unit,
    selectedIndex: MutableIntState,
) {
    // The expanded flag controls both this row and the dot badge on the button, so the badge shows
    // exactly when the row is told it is expanded.
    AnimatedVisibilityMaskedRow(
        expanded,
        0f,
        { FilterChipsRow(filterState, onFilterClick, selectedIndex) },
        {
            // Filter button, as high as the row and badged while the filter is expanded
            ChipsIconButton(
                icon = ChipsIconModel(
                    ViennaR.drawable.vienna_icon_filter,
                    badge = BadgeModel(expanded, DotBadgeStyle)
                ),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .height(selectedIndex.intValue.pxToDp())
                    .background(ColorTokens.surfaceColor, RoundedCornerShape(16.dp)),
                dimensions = filterState,
                onClick = { onFilterClick(Unit) },
            )
        }
    )
}
