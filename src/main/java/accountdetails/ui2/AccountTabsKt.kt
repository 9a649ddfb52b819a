/*
 * Renders the account-details tab row for the view model's selected tab, or a skeleton while that
 * tab is UNKNOWN. AccountTabs observes the view model's selected tab and passes it to TabContent
 * with a callback that sends the clicked index to onTabSelected. TabContent turns the enum into
 * its index for TabRowWithTexts.
 */
package accountdetails.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.accountdetails.AccountDetailsViewModel
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab
import skeleton.rememberSkeletonColor
import tabs.TabRowWithTexts
import tabs.ViennaDefaultTabColors
import theme.AppColors

@Composable
fun AccountTabs(
    tabTexts: ArrayList<String>,
    viewModel: AccountDetailsViewModel,
) {
    // The initial value HISTORY_TAB means the first composition already shows the tab row with
    // history selected; the placeholder appears only if the view model emits UNKNOWN.
    val selectedTab by viewModel.selectedTab.observeAsState(AccountDetailsTab.HISTORY_TAB)
    TabContent(
        tabTexts,
        selectedTab,
        { index: Int -> viewModel.onTabSelected(index) },
    )
}

@Composable
fun TabContent(
    tabTexts: ArrayList<String>,
    selectedTabIndex: AccountDetailsTab,
    onTabClick: (Int) -> Unit,
) {
    // Despite its name this parameter holds the enum; only the non-UNKNOWN branch reads its index.
    when (selectedTabIndex) {
        // Gets a fresh Modifier, so none of the tab row's clip, padding or test tag applies to the
        // skeleton.
        AccountDetailsTab.UNKNOWN -> LoadingPlaceholder(Modifier)
        else -> TabRowWithTexts(
            tabTexts = tabTexts,
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(
                    color = AppColors.cardBackground,
                    shape = RectangleShape
                )
                .padding(top = 24.dp, end = 8.dp)
                .testTag("credit_card_account_tab_tag"),
            selectedTabIndex = selectedTabIndex.index,
            colors = ViennaDefaultTabColors(AppColors.textPrimary, AppColors.textSecondary),
            onTabClick = onTabClick,
        )
    }
}

// Skeleton shown while the selected tab is not known yet.
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier) {
    // Read through a delegate so both bars recompose whenever the skeleton colour state changes.
    val skeletonColor by rememberSkeletonColor()
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                color = AppColors.skeletonBackground,
                shape = RectangleShape
            )
            .padding(top = 24.dp)
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 1 and 2 split the free width 1:2, and the second slot's 24dp start padding sits
        // inside its share; with 300dp free, the first bar is 100dp and the second slot is 200dp,
        // drawing a 176dp bar.
        Spacer(
            modifier = Modifier
                .height(28.dp)
                .weight(1f)
                .background(
                    color = skeletonColor,
                    shape = RoundedCornerShape(8.dp)
                )
        )
        Spacer(
            modifier = Modifier
                .padding(start = 24.dp)
                .height(28.dp)
                .weight(2f)
                .background(
                    color = skeletonColor,
                    shape = RoundedCornerShape(8.dp)
                )
        )
    }
}
