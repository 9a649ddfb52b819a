/*
 * Renders the card-details tab strip from the selected HomeTab held by the view model. TabsScreen
 * collects that tab state and passes it to TabRow, together with the titles and the view model's
 * perform function as the event sink. TabRow shows a placeholder skeleton while the tab is
 * UNKNOWN, which is also the value before the flow has emitted anything. Otherwise it shows the
 * real tab row, and each tab click goes back to the view model as a TabClicked event.
 */
package app.ui.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import carddetails.CardDetailsViewModel
import app.screens.HomeTab
import theme.ColorTokens
import collections.StableList
import ru.telvoro.ccdetails.presentation.ui.card.model.CardDetailsEvent
import skeleton.rememberSkeletonColor
import tabs.TabRowWithTexts
import tabs.ViennaDefaultTabColors

@Composable
fun TabsScreen(
    tabTexts: ArrayList<String>,
    viewModel: CardDetailsViewModel
) {
    // Until the flow delivers its first value the state counts as UNKNOWN, so the first
    // composition shows the skeleton instead of a tab row with a guessed selection.
    val tab by viewModel.detailsStateFlow.collectAsState(initial = HomeTab.UNKNOWN)

    TabRow(
        titles = tabTexts,
        tab = tab,
        onEvent = viewModel::perform
    )
}

@Composable
fun TabRow(
    titles: ArrayList<String>,
    tab: HomeTab,
    onEvent: (CardDetailsEvent) -> Unit,
) {
    when (tab) {
        HomeTab.UNKNOWN -> {
            TabsSkeleton()
        }

        else -> {
            val paddingTop = 16.dp

            // The selected index comes straight from tab.index, so the order of titles has to
            // match the HomeTab indices. The clip comes before background so the 16 dp rounded top
            // corners also cut the fill.
            TabRowWithTexts(
                titles = StableList(titles),
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = paddingTop, topEnd = paddingTop))
                    .background(ColorTokens.primaryPrimitive30())
                    .padding(top = paddingTop),
                selectedTabIndex = tab.index,
                colors = ViennaDefaultTabColors(
                    ColorTokens.tabsPrimaryColor(),
                    ColorTokens.tabsSecondaryColor(),
                ),
                onTabSelected = { index ->
                    onEvent(CardDetailsEvent.TabClicked(index))
                }
            )
        }
    }
}

@Composable
fun TabsSkeleton(modifier: Modifier = Modifier) {
    val skeletonColor = rememberSkeletonColor()
    val cornerRadius = 16.dp
    val smallSpacing = 24.dp
    val gapSpacing = 8.dp

    // The skeleton repeats the real row's rounded top and background so the swap is not
    // noticeable. It draws two 28 dp bars that split the remaining width 1:2, with the second bar
    // pushed 24 dp from the first.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            .background(ColorTokens.primaryPrimitive30())
            .padding(top = smallSpacing)
            .padding(horizontal = smallSpacing)
    ) {
        Spacer(
            modifier = Modifier
                .height(28.dp)
                .weight(1f)
                .background(skeletonColor.value, RoundedCornerShape(gapSpacing))
        )

        Spacer(
            modifier = Modifier
                .padding(start = smallSpacing)
                .height(28.dp)
                .weight(2f)
                .background(skeletonColor.value, RoundedCornerShape(gapSpacing))
        )
    }
}
