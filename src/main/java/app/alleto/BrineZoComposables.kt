/*
 * Renders a paged history of fund operations that is driven by a view model. showOperationsScreen
 * collects the view model's paging flow into LazyPagingItems and passes them, along with the view
 * model's perform handler, to showOperationsList. When at least one item is loaded, a lazy column
 * draws date separators and operation cells, and adds an error row if loading the next page fails.
 * When nothing is loaded, the refresh load state chooses a spinner, an empty placeholder or an
 * error placeholder with a retry button. Tapping a cell sends a Select event back through
 * onAction.
 */
package app.alleto

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import badges.minusIndicatorStatusBadge
import badges.plusIndicatorStatusBadge
import app.capital.resources.CapitalStrings
import cellcolors.squircleCellColors
import celllayout.squircleCellDimensions
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import brinezo.BrineZoViewModel
import app.briravan.BrineZoIds
import placeholder.ViennaPlaceholder
import progress.ViennaCircularProgress
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.ViennaSquircleCell
import squircleicon.SquircleBadge
import squircleicon.squircleIconColors
import squircleicon.squircleIconDimensions
import theme.ColorTokens
import theme.LocalViennaTypography
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.infrastructure.getColorOrDefault
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.rcapitalcommon.domain.entity.history.OperationStatusType
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.zalnozo.presentation.ui.history.OperationsItem
import ru.telvoro.zalnozo.presentation.viewmodel.history.BrineZoEvent
import ru.telvoro.alrazo.compose.widget.cell.v3.CellValue

/**
 * Despite its name, this draws the whole loaded list, not only an error, and it is used whenever
 * the item count is non-zero.
 */
@Composable
private fun showPagingError(pagingItems: LazyPagingItems<OperationsItem>, onAction: (BrineZoEvent) -> Unit) {
    val errorTitle = stringResource(BrineZoIds.rcfunddetails_fund_operations_paging_error_title)

    LazyColumn(
        // The navigation bar inset plus an extra 64dp at the bottom of the list
        contentPadding = WindowInsets.navigationBars.add(WindowInsets(bottom = 64.dp)).asPaddingValues(),
    ) {
        // Reading pagingItems[index] lets Paging fetch more pages as the user scrolls near the
        // end, and it can return null for a placeholder; null and unknown item types fall through
        // to else and draw nothing.
        items(count = pagingItems.itemCount) { index ->
            when (val operationsItem = pagingItems[index]) {
                is DateSeparatorItem -> showDateSeparator(operationsItem, isFirst = index == 0)
                is OperationCellItem -> showOperationCell(this, operationsItem.operation, onAction)
                else -> Unit
            }
        }
        // Only append failures show here, as a trailing text row; refresh failures appear only
        // when the list is empty, in showOperationsList.
        if (pagingItems.loadState.append is LoadState.Error) {
            item {
                Text(text = errorTitle)
            }
        }
    }
}

/**
 * The first separator sits at the top of the list, so it gets 8dp of top padding instead of the
 * 16dp that separates later headings from the cell above.
 */
@Composable
private fun LazyItemScope.showDateSeparator(separator: DateSeparatorItem, isFirst: Boolean) {
    Text(
        text = separator.date,
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = if (!isFirst) 16.dp else 8.dp
            )
            .animateItem(),
        color = ColorTokens.dynamicColorUpperP0(),
        style = LocalViennaTypography.current.b2Regular
    )
}

@Composable
private fun showEmptyState(modifier: Modifier) {
    ViennaPlaceholder(
            modifier = modifier,
            icon = painterResource(ViennaIconIds.vienna_icon_history),
            headingText = stringResource(BrineZoIds.rcfunddetails_fund_operations_empty_screen),
    )
}

@Composable
private fun showErrorState(onRetry: () -> Unit, modifier: Modifier) {
    ViennaPlaceholder(
            modifier = modifier,
            headingText = stringResource(BrineZoIds.rcfunddetails_fund_operations_error_title),
            bodyText = stringResource(BrineZoIds.rcfunddetails_fund_operations_error_subtitle),
            buttonText = stringResource(CapitalStrings.rcapitalcommon_common_refresh),
            onButtonClicked = onRetry,
    )
}

@Composable
private fun showOperationCell(
        item: LazyItemScope,
        operation: FundOperationEntity,
        onAction: (BrineZoEvent) -> Unit,
) {
    val iconRes = operation.icon.getDrawableRes(ViennaIconIds.vienna_icon_arrows_left_right)
    // This when has no else branch, so adding a status constant makes it fail to compile until a
    // tint is chosen; FIRST and SECOND use the primary tint and THIRD uses the accent tint.
    val iconColor = when (operation.status) {
        OperationStatusType.FIRST, OperationStatusType.SECOND -> ColorTokens.primaryContentColor()
        OperationStatusType.THIRD -> ColorTokens.accentContentColor()
    }
    ViennaSquircleCell(
            model = SquircleIconModel(
                    icon = painterResource(iconRes),
                    colors = squircleIconColors(ColorTokens.iconBackgroundColor(), iconColor),
                    badge = when (operation.status) {
                        // The badge follows status: FIRST gets a minus badge, SECOND none and
                        // THIRD a plus badge.
                        OperationStatusType.FIRST -> SquircleBadge(minusIndicatorStatusBadge())
                        OperationStatusType.SECOND -> null
                        OperationStatusType.THIRD -> SquircleBadge(plusIndicatorStatusBadge())
                    },
            ),
            content = TitleFirstContent(TextValue(operation.title), null),
            rightSideContent = operation.amount?.let { CellValue(AnnotatedString(it)) },
            modifier = with(item) { Modifier.animateItem() },
            onClick = { onAction(BrineZoEvent.Select(operation)) },
            dimensions =
                squircleCellDimensions(squircleIconDimensions(), PaddingValues(16.dp)),
            colors = squircleCellColors(
                    primaryCaption = operation.color.getColorOrDefault(ColorTokens.primaryContentColor()),
                ),
    )
}

@Composable
private fun showLoadingIndicator() {
    // The box fills the screen so the spinner can be centred in the empty area.
    Box(Modifier.fillMaxSize()) {
        ViennaCircularProgress(
                modifier = Modifier.align(Alignment.Center),
                style = ViennaCircularProgressDefaults.Default,
        )
    }
}

@Composable
private fun showOperationsList(
        pagingItems: LazyPagingItems<OperationsItem>,
        onAction: (BrineZoEvent) -> Unit,
) {
    val loadState = pagingItems.loadState
    Box(Modifier.fillMaxSize()) {
        // Once any item is loaded, the list is shown whatever the refresh state is, so a failed
        // refresh over existing data shows no error placeholder.
        if (pagingItems.itemCount != 0) {
            showPagingError(pagingItems, onAction)
        } else {
            // The placeholders are outside the list's content padding, so they need their own
            // inset to stay clear of the navigation bar.
            val modifier = Modifier.navigationBarsPadding()
            when (loadState.refresh) {
                // The three branches cover Loading, NotLoading and Error, which are the only
                // LoadState kinds.
                LoadState.Loading -> showLoadingIndicator()
                is LoadState.NotLoading -> showEmptyState(modifier)
                is LoadState.Error -> showErrorState(
                        onRetry = { pagingItems.retry() },
                        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                )
            }
        }
    }
}

@Composable
fun showOperationsScreen(viewModel: BrineZoViewModel) {
    // Each new page or load-state change recomposes this screen with updated pagingItems.
    val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()

    showOperationsList(
            pagingItems = pagingItems,
            onAction = viewModel::perform,
    )
}
