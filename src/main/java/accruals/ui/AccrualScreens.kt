/*
 * Compose screens for adding an accrual. AddAccrualScreen collects the view model's state and
 * forwards every user event to the view model's perform, passing both to AccrualsScaffold.
 * AccrualsScaffold wraps the screen content in a scaffold whose top bar shares one scroll
 * connection with the content. AccrualItemsList shows category headers in a lazy column, and each
 * header can offer an all-providers button. ErrorState shows a message with a retry button, and
 * every action reports back through the same onViewEvent callback.
 */
package accruals.ui

import accruals.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import cell.compactSize
import flows.collectAsStateWithLifecycle
import helpers.sumPaddingValues
import app.resources8.ViennaIconIds
import app.navbar.TopBarNestedScrollConnection
import ru.telvoro.accruals.presentation.model.AddAccrualEvent
import ru.telvoro.accruals.presentation.model.AddAccrualItems
import ru.telvoro.alrazo.compose.widget.cell.title.v1.cellTitle
import app.compose7.ScaffoldLayout
import app.squircle.compose.DefaultViennaSquircleColors
import strings.localizeString
import ui.text.MaxLinesText
import theme.ColorTokens
import topbar.rememberFlowWrapper
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.vienna.TorleViaModel
import brideren.IconSquircle
import brideren.StatusItemSquircle
import accruals.viewmodel.AddAccrualViewModel

@Composable
internal fun AccrualsScaffold(
    state: StateUpdate<*>,
    onViewEvent: (AddAccrualEvent) -> Unit
) {
    // The same wrapper is used for the content's nested scroll and as the top bar's
    // scrollBehavior, so scrolling the content drives the top bar.
    val scrollConnection = rememberFlowWrapper(null)

    ScaffoldLayout(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(
                scrollConnection.secondary as TopBarNestedScrollConnection,
                null
            ),
        topBar = {
            TopAppBarLayoutory(
                backgroundColor = TransparentColor,
                titleModel = NavBarTitleModel(
                    title = localizeString(R.string.accruals_v2_add_accrual_title),
                ),
                navigationAction = NavigationIconPlusCallback(
                    iconContentDescription = localizeString(R.string.accruals_v2_back),
                    onClick = { onViewEvent(AddAccrualEvent.BackIconClick) }
                ),
                scrollBehavior = scrollConnection
            )
        }
    ) {
        AddAccrualScreenContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
internal fun AddAccrualScreen(viewModel: AddAccrualViewModel) {
    // Until the flow emits, the screen renders a StateUpdate holding a successful null result.
    val state = viewModel.state().collectAsStateWithLifecycle(
        StateUpdate(ResultHolder(Result.success(null)))).value
    // Keyed on viewModel, so recompositions keep one function reference and it is rebuilt only
    // when the view model changes.
    val onViewEvent = remember(viewModel) { viewModel::perform }
    AccrualsScaffold(state, onViewEvent)
}

@Composable
internal fun CategoryHeader(category: AddAccrualItems.Category, onViewEvent: (AddAccrualEvent) -> Unit) {
    // When isAllButtonVisible is false, trailing is null and the title cell has no button.
    val buttonContent = if (category.isAllButtonVisible) {
        val buttonText = localizeString(R.string.accruals_v2_add_accrual_all_providers)
        // Keyed on onViewEvent and category, so a new category gives a click lambda that reports
        // that category's payType.
        val onClick = remember(onViewEvent, category) {
            { onViewEvent(AddAccrualEvent.AllProvidersButtonClickEvent(category.payType)) }
        }
        val buttonModel = TorleViaModel(
            text = buttonText,
            onClick = onClick,
            iconOnlyButton = false
        )
        MiniButtonContent(buttonModel)
    } else null

    // The same 24dp is used at start and end, with 20dp above and 12dp below the title.
    val horizontalPadding = 24.dp
    cellTitle(
        leading = TitleAndSubtitleContent(
            title = MaxLinesText(category.title)
        ),
        trailing = buttonContent,
        size = compactSize(
            leadingColumnPadding = PaddingValues(
                start = horizontalPadding,
                top = 20.dp,
                end = horizontalPadding,
                bottom = 12.dp
            )
        )
    )
}

@Composable
internal fun AccrualItemsList(
    list: List<AddAccrualItems>,
    onViewEvent: (AddAccrualEvent) -> Unit,
) {
    // Rebuilt only when list or onViewEvent changes. Every element still takes a slot in items,
    // but only Category elements draw anything, so other kinds render empty.
    val content = remember<LazyListScope.() -> Unit>(list, onViewEvent) {
        {
            items(list) { item ->
                if (item is AddAccrualItems.Category) {
                    CategoryHeader(item, onViewEvent)
                }
            }
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = sumPaddingValues(
            WindowInsets.navigationBars.asPaddingValues(),
            PaddingValues(bottom = 8.dp)
        ),
        content = content
    )
}

@Composable
internal fun ErrorState(onViewEvent: (AddAccrualEvent) -> Unit) {
    val vector = painterResource(ViennaIconIds.vienna_icon_heart_broken)
    val iconColors = DefaultViennaSquircleColors(
        ColorTokens.squircleBackground,
        ColorTokens.squircleIcon,
        ColorTokens.squircleBackground,
        ColorTokens.squirclePressedIcon
    )
    val errorIcon = IconSquircle(icon = vector, squircleColors = iconColors)
    val errorText = localizeString(R.string.accruals_v2_add_accrual_error_message)
    val retryText = localizeString(R.string.accruals_v2_error_try_again)
    // Kept across recompositions until onViewEvent changes; a click only sends Retry and leaves
    // reloading to the handler.
    val onRetryClick = remember(onViewEvent) { { onViewEvent(AddAccrualEvent.Retry) } }
    val buttonModel = TorleViaModel(
        text = retryText,
        onClick = onRetryClick,
        iconOnlyButton = false
    )

    // The retry button is passed as expanded, so it shows under the icon and error text.
    StatusItemSquircle(
        icon = errorIcon,
        text = errorText,
        expanded = buttonModel
    )
}
