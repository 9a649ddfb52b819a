/*
 * Shows the list of cashback categories and the cell used for each one. CashbackScreen collects
 * the view model's state and, once it is non-null, passes it to CashbackContent, which renders
 * only the Content state as CategoryCollections. That screen places a collapsing header over a
 * scrolling column with one CategoryCell per category, in model order. Tapping a cell sends
 * SelectCategoryAction for its model, and the back icon sends NavigateBackAction, both through the
 * view model's perform.
 */
package app.elverio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.cashback.R
import app.cashback.categories.QuabeBexViewModel
import app.clickableicon.ViennaDefaultClickableIconModel
import app.compose.state.asState
import app.resources8.ViennaIconIds
import app.ui.category.findCategorySquircleColors
import app.ui.colors.ViennaSquircleCell
import app.ui.colors.ViennaSquircleModel
import app.ui.compose11.CellTitle
import app.ui.compose11.CellTitleText
import app.ui.header.ViennaMediumHeader
import app.ui.header.rememberHeaderScrollBehavior
import app.ui.layout.TextValue
import app.ui.theme2.backgroundPrimary
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.quabebex.presentation.model.QuabeBexState
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoBadge

@Composable
internal fun CashbackContent(state: QuabeBexState, onClick: (QuabeBexEvent) -> Unit) {
    // States other than Content fall through and produce no UI.
    when (state) {
        is QuabeBexState.Content -> {
            CategoryCollections(
                categories = state.model.categories,
                onClick = onClick,
            )
        }
    }
}

@Composable
internal fun CashbackScreen(viewModel: QuabeBexViewModel) {
    val state by viewModel.state().asState()

    // Nothing is shown until the state has its first non-null value.
    state?.let { state ->
        CashbackContent(
            state = state,
            onClick = viewModel::perform,
        )
    }
}

@Composable
internal fun CategoryCollections(
    modifier: Modifier = Modifier,
    categories: List<CategoryModel>,
    onClick: (QuabeBexEvent) -> Unit,
) {
    // Both titles are fixed strings. ViennaMediumHeader receives them along with the scroll
    // behavior that decides how far the header is collapsed.
    val title = stringResource(id = R.string.increased_cashback_collections)
    val twoLinesTitle = stringResource(id = R.string.increased_cashback_two_lines_collections)
    val leftIcon = ViennaDefaultClickableIconModel(
        painter = painterResource(id = ViennaIconIds.vienna_icon_back),
        onClick = { onClick(QuabeBexEvent.NavigateBackAction) },
    )
    // A plain verticalScroll column composes every category at once, unlike the lazy grid in
    // CategoryList. rememberScrollState keeps the offset across recompositions.
    val scrollState = rememberScrollState()
    val headerScrollBehavior = rememberHeaderScrollBehavior()

    // The content lambda pads the column by the Scaffold's paddingValues, so the cells start below
    // the top bar. nestedScroll ties the header's collapse to that column's scroll.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(headerScrollBehavior.nestedScrollConnection)
            .background(backgroundPrimary()),
        topBar = {
            ViennaMediumHeader(
                title = title,
                twoLinesTitle = twoLinesTitle,
                scrollBehavior = headerScrollBehavior,
                leftIcon = leftIcon,
            )
        },
        backgroundColor = backgroundPrimary(),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState),
        ) {
            // Cells follow the list order, and their events go straight to the screen's onClick.
            categories.forEach { category ->
                CategoryCell(
                    model = category,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
internal fun CategoryCell(
    model: CategoryModel,
    onClick: (QuabeBexEvent) -> Unit,
) {
    // An empty category gets no badge. Otherwise the badge shows the offer count, so 12 offers
    // give a badge reading "12".
    val numberBadge = when (model.offers.size) {
        0 -> null
        else -> GarroVoBadge(TextValue(model.offers.size.toString()))
    }

    // The icon id comes from the model's iconName through getDrawableRes, with vienna_icon_grid
    // passed as its argument, and the colors are looked up from the model. The whole cell is
    // clickable and emits SelectCategoryAction carrying this model.
    ViennaSquircleCell(
        model = ViennaSquircleModel(
            iconPainter = painterResource(id = model.iconName.getDrawableRes(ViennaIconIds.vienna_icon_grid)),
            colors = findCategorySquircleColors(model),
        ),
        content = CellTitle(CellTitleText(model.name)),
        bottom = numberBadge,
        modifier = Modifier.clickable(onClick = { onClick(QuabeBexEvent.SelectCategoryAction(model)) }),
    )
}
