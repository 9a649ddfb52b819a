/*
 * Renders the categories screen: a top bar with back and search actions, a scrollable list of
 * category cards, and a bottom button panel that slides over the list from below. Every user
 * action becomes a CategoriesEvent passed to performVmEvent, and the only state kept here is the
 * list scroll position. Both the bottom panel and the extra list padding depend on whether any
 * item has a spend value, and only those items get the swipe-to-dismiss wrapper.
 */
package ralnezo

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cardcomponent.CategoryItem as CategoryCardItem
import cardcomponent.SwipeToDismissCategoryItem
import cashbackresources.Strings
import cashbackstate.CategoriesEvent
import app.core.event.CategoriesViewState
import app.clickableicon.ViennaDefaultClickableIconModel
import navbar.EndButtonsSet
import app.navbar.ViennaTopAppBar
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import collections.StableList
import app.resources8.ViennaIconIds

@Composable
fun CategoriesScreen(
    viewState: CategoriesViewState.Data,
    performVmEvent: (CategoriesEvent) -> Unit,
) {
    val items = viewState.items
    val listState = rememberLazyListState()
    // Because items is the remember key, this is rebuilt when a different list arrives. It is true
    // as soon as one item has a spend value; for example, spend values null, null, 120 give true.
    val isButtonsShown by remember(items) {
        derivedStateOf {
            items.any { it.spendValue != null }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .testTag("zallelix_categories_parent_container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back icon sends BackClicked, and the single end button sends SearchClicked.
        ViennaTopAppBar(
            title = stringResource(Strings.zallelix_categories_title),
            modifier = Modifier
                .testTag("zallelix_categories_navbar"),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                { performVmEvent(CategoriesEvent.BackClicked) },
                painterResource(ViennaIconIds.vienna_icon_back),
            ),
            endButtonsSet = EndButtonsSet(
                StableList(
                    listOf(
                        ViennaDefaultClickableIconModel(
                            null,
                            null,
                            { performVmEvent(CategoriesEvent.SearchClicked) },
                            painterResource(ViennaIconIds.vienna_icon_search),
                        )
                    )
                )
            )
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier
                    .testTag("zallelix_categories_list"),
                state = listState,
                contentPadding = PaddingValues(top = 4.dp, bottom = if (isButtonsShown) 82.dp else 0.dp)
            ) {
                itemsIndexed(items) { index, item ->
                    CategoryItem(
                        index = index,
                        item = item,
                        switchChild = performVmEvent
                    )
                }
            }
            androidx.compose.animation.AnimatedVisibility(
                visible = isButtonsShown,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(initialOffsetY = { it }),
                exit = slideOutVertically(targetOffsetY = { it })
            ) {
                BottomButtons(
                    switchParent = performVmEvent,
                )
            }
        }

        // Keying on the wrapped items restarts the effect, and jumps back to the first item,
        // whenever the key differs from the previous composition's key. It also runs once on first
        // composition.
        LaunchedEffect(key1 = StableList(items)) {
            listState.scrollToItem(0)
        }
    }
}

/**
 * For each item, this chooses between a plain card and the same card inside a swipe-to-dismiss
 * wrapper. In both cases the card's error icon sends ErrorIconClicked with the item.
 */
@Composable
fun LazyItemScope.CategoryItem(
    index: Int,
    item: CategoryItemModel,
    switchChild: (CategoriesEvent) -> Unit,
) {
    // onShowDialog sends DeleteClicked carrying the item, while onDelete sends DeleteConfirmed
    // with no item attached. So the confirmation event itself does not say which category is
    // removed.
    if (item.spendValue != null) {
        SwipeToDismissCategoryItem(
            item = item,
            onShowDialog = { switchChild(CategoriesEvent.DeleteClicked(item)) },
            onDelete = { switchChild(CategoriesEvent.DeleteConfirmed) },
        ) {
            CategoryCardItem(
                index = index,
                item = item,
                onErrorClick = { switchChild(CategoriesEvent.ErrorIconClicked(item)) },
            )
        }
    } else {
        CategoryCardItem(
            index = index,
            item = item,
            onErrorClick = { switchChild(CategoriesEvent.ErrorIconClicked(item)) },
        )
    }
}
