/*
 * Shows the offers of one category chosen by id. CategoryOffersScreen collects the view model's
 * state and, once it is non-null, hands it to CategoryOffers. CategoryOffers keeps only the
 * categories whose id matches and passes them to CategoryOffersContent. That content builds a
 * collapsing header from the first match's name and offer count, then renders the offers through
 * CategoryList. The back icon and every offer click go back to the view model as QuabeBexEvents
 * through perform.
 */
package app.elverio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import app.cashback.R
import app.cashback.categories.QuabeBexViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.state.asState
import app.resources8.ViennaIconIds
import app.ui.header.ViennaMediumHeader
import app.ui.header.rememberHeaderScrollBehavior
import app.ui.theme2.backgroundSecondary
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.quabebex.presentation.model.QuabeBexState

@Composable
internal fun CategoryOffers(state: QuabeBexState, categoryId: Long, onClick: (QuabeBexEvent) -> Unit) {
    // Only the Content state is handled; any other state renders nothing.
    when (state) {
        is QuabeBexState.Content -> {
            // If no category has categoryId, the filtered list is empty, and the first() calls in
            // CategoryOffersContent then throw NoSuchElementException.
            CategoryOffersContent(
                categories = state.model.categories.filter { it.categoryId == categoryId },
                onClick = onClick,
            )
        }
    }
}

@Composable
fun CategoryOffersScreen(viewModel: QuabeBexViewModel, categoryId: Long) {
    val state by viewModel.state().asState()

    // Nothing is composed while the state is still null.
    state?.let { state ->
        CategoryOffers(
            state = state,
            categoryId = categoryId,
            onClick = viewModel::perform,
        )
    }
}

@Composable
internal fun CategoryOffersContent(
    modifier: Modifier = Modifier,
    categories: List<CategoryModel>,
    onClick: (QuabeBexEvent) -> Unit,
) {
    val leftIcon = ViennaDefaultClickableIconModel(
        painter = painterResource(id = ViennaIconIds.vienna_icon_back),
        onClick = { onClick(QuabeBexEvent.NavigateBackAction) },
    )
    val headerScrollBehavior = rememberHeaderScrollBehavior()
    // The list must be non-empty. The title and the count come from its first element only, even
    // when more than one category shares the id.
    val title = categories.first().name
    // The offer count is passed twice, once to pick the plural form and once as the format
    // argument. For example, 3 offers select the form for 3 and insert "3".
    val twoLinesTitle = pluralStringResource(
        id = R.plurals.increased_cashback_count_offers_plurals,
        categories.first().offers.size,
        categories.first().offers.size,
    )

    // nestedScroll feeds the list's scroll deltas into headerScrollBehavior, which lets the medium
    // header collapse as the list scrolls.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(headerScrollBehavior.nestedScrollConnection)
            .background(backgroundSecondary()),
        topBar = {
            ViennaMediumHeader(
                title = title,
                twoLinesTitle = twoLinesTitle,
                scrollBehavior = headerScrollBehavior,
                leftIcon = leftIcon,
            )
        },
        backgroundColor = backgroundSecondary(),
    ) {
        // Header and footer are empty here, and isAllCategories keeps its default of false, so no
        // placeholders are added.
        CategoryList(
            headerContent = { },
            bottomContent = { },
            categories = categories,
            onClick = onClick,
        )
    }
}
