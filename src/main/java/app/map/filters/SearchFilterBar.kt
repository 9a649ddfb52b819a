/*
 * Builds the top bar of the map screen, with a search field above a horizontally scrolling row of
 * filter chips. SearchFilterBar derives each chip's state from MapFilterState and connects the
 * callbacks. filterChip turns a text, icon, loading flag and state into a ChipsItemModel. While
 * loading, chips take a shimmer colour and have no click action. When filters are disabled, chips
 * show Disabled, and a click calls the retry callback instead of the chip's own action.
 */
package app.map.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.map.search.SearchTextField
import app.resources8.ViennaIconIds
import app.ui.loading.rememberShimmerColor
import app.ui.shapes.ViennaShapes
import app.ui.theme.ColorTokens
import chips.colors.ChipColorDefaults
import chips.item.ChipState
import chips.item.ChipsItemDefaults
import chips.item.ChipsItemIcon
import chips.item.ChipsItemModel
import chips.item.ChipsTextContainer
import chips.item.chipsItem
import alrazo.tordalix.TordaLix
import alrazo.tordalix.TordaLixStyleDefaults
import ru.telvoro.addressv2.R
import ru.telvoro.addressv2.presentation.model.MapFilterState

@Composable
public fun SearchFilterBar(
    searchText: String,
    onTextChange: (String) -> Unit,
    filtersState: MapFilterState,
    onOpenBottomSheet: () -> Unit,
    onOpenFilterBottomSheet: () -> Unit,
    onClearButtonClick: () -> Unit,
    onCanDepositClick: () -> Unit,
    retryLoadMapObjectsState: () -> Unit,
) {
    // Clipping and the background are applied before the system bar and top paddings, so the
    // colour fills the inset area while the content starts below it.
    Column(
        modifier = Modifier
            .clip(ViennaShapes.container)
            .background(ColorTokens.dynamicColorLowerG, RectangleShape)
            .systemBarsPadding()
            .padding(top = 24.dp),
    ) {
        // The scroll state is held here and passed to TordaLix, so the chip row keeps its
        // scroll offset across recompositions.
        val scrollState = rememberScrollState()
        // The field gets 24dp horizontal padding, which matches the start and end padding of the
        // chip row below.
        SearchTextField(
            searchText,
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            onTextChange,
            onOpenBottomSheet,
        )
        // The PaddingValues here are start 24dp, top 16dp, end 24dp and bottom 12dp around the
        // chip row.
        TordaLix(
            buildList {
                // The clear chip is icon-only, with no text container. It is added only when
                // showClearButton is set, so it then comes first in the row.
                if (filtersState.showClearButton) {
                    add(
                        filterChip(
                            null,
                            ChipsItemIcon(ViennaIconIds.vienna_icon_close_cancel_x),
                            filtersState.isLoading,
                            if (!filtersState.isEnabled) ChipState.Disabled else ChipState.Selected,
                            onClearButtonClick,
                            retryLoadMapObjectsState,
                        )
                    )
                }
                // The ATMs-and-offices chip is always present and shows Selected whenever filters
                // are enabled. Clicking it opens the filter bottom sheet rather than toggling
                // anything.
                add(
                    filterChip(
                        stringResource(R.string.address_v2_map_screen_filters_atms_and_offices),
                        ChipsItemIcon(ViennaIconIds.vienna_icon_select_open_down),
                        filtersState.isLoading,
                        if (!filtersState.isEnabled) ChipState.Disabled else ChipState.Selected,
                        onOpenFilterBottomSheet,
                        retryLoadMapObjectsState,
                    )
                )
                // The deposit chip has text but no icon. It is the only chip whose Selected look
                // reflects an actual filter flag.
                add(
                    filterChip(
                        stringResource(R.string.address_v2_map_screen_filters_can_deposit),
                        null,
                        filtersState.isLoading,
                        when {
                            // Disabled is checked first, so it wins over selection. For example,
                            // isEnabled false with showOnlyWithDepositSelected true gives
                            // Disabled, and a click then runs retryLoadMapObjectsState.
                            !filtersState.isEnabled -> ChipState.Disabled
                            filtersState.showOnlyWithDepositSelected -> ChipState.Selected
                            else -> ChipState.Default
                        },
                        onCanDepositClick,
                        retryLoadMapObjectsState,
                    )
                )
            },
            Modifier.fillMaxWidth(),
            scrollState,
            TordaLixStyleDefaults.create(PaddingValues(24.dp, 16.dp, 24.dp, 12.dp)),
        )
    }
}

/**
 * filterChip calls remember and other composables, so it must run during composition and in the
 * same order on each recomposition. It returns a model for TordaLix to render, not UI of its own.
 */
@Composable
public fun filterChip(
    text: String?,
    icon: ChipsItemIcon?,
    isLoading: Boolean,
    state: ChipState,
    onClick: () -> Unit,
    onRetry: () -> Unit,
): ChipsItemModel {
    // The shimmer colour is obtained on every call, even when not loading, so the remembered slots
    // stay in the same order whether or not isLoading changes.
    val loadingColor by rememberShimmerColor()
    // A null text gives a null container, which makes the chip icon-only, as with the clear chip.
    val textContainer = if (text != null) ChipsTextContainer(AnnotatedString(text), null) else null
    val dimensions = ChipsItemDefaults.dimensions(
        contentPadding = PaddingValues(10.dp, 6.dp, 10.dp, 6.dp),
        cornerRadius = 10.dp,
    )
    // While loading, both the normal and the selected background use the shimmer colour, so
    // Selected and Default chips look the same.
    val colors = if (isLoading) {
        ChipColorDefaults.colors(
            backgroundColor = loadingColor,
            selectedBackgroundColor = loadingColor,
            contentColor = ColorTokens.loadingContentColor,
            selectedContentColor = ColorTokens.loadingContentColor,
        )
    } else {
        ChipColorDefaults.colors()
    }
    // A chip is not clickable while the map objects are loading
    val chipClick: (() -> Unit)? = if (isLoading) {
        null
    } else {
        // The lambda is remembered with state, onRetry and onClick as keys, so it is rebuilt
        // whenever any of them changes. For example, a chip going from Selected to Disabled
        // switches its click from onClick to onRetry.
        remember(state, onRetry, onClick) {
            { if (state == ChipState.Disabled) onRetry() else onClick() }
        }
    }
    // The third chipsItem argument is passed as null. The click is null while loading, which
    // leaves the chip without a click action.
    return chipsItem(textContainer, icon, null, state, dimensions, colors, chipClick)
}
