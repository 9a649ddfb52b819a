/*
 * Compose screens for category management. CategoryManagementContent collects the view model's
 * state and draws nothing until it is non-null. It then passes that state to
 * CategoryManagementScaffold, with viewModel::perform as the single event sink. The remaining
 * composables supply the pieces the screen shows: category rows, a lazy list padded above the
 * navigation bar, and the empty, error and loading placeholders. User actions flow back as
 * CategoryManagementEvent values, such as Back from the system back gesture and Reload from the
 * error button.
 */
package screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import cell.Cell
import cell.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import cellcontent.CellTrailing
import app.squircle.compose.DefaultViennaSquircleColors
import loader.Loader
import padding.plus
import placeholder.ViennaErrorPlaceholder
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementEvent
import ru.telvoro.dorlevan.presentation.model.categorymanagement.ContentState
import ru.telvoro.dorlevan.presentation.model.changecategory.Category
import ru.telvoro.dorlevan.presentation.model.changecategory.backgroundColor
import ru.telvoro.dorlevan.presentation.model.changecategory.iconColor
import ru.telvoro.dorlevan.presentation.model.changecategory.viennaIcon
import app.squircle.LoaderSize
import state.CategoryManagementState
import theme.ColorTokens as ViennaTheme
import transactionhistory.R
import app.categories.CategoryViewModel
import viennaicons.R as ViennaIconsR

/**
 * Draws one category as a full-width cell with a trailing chevron. The caller supplies the
 * modifier, so it also decides click handling.
 */
@Composable
fun CategoryItem(
    category: Category,
    modifier: Modifier,
) {
    // The squircle colors pair the category's own background and icon colors with the theme's
    // disabled background and icon colors, in that argument order.
    Cell(
        icon =
            CellIcon(
                painterResource(category.viennaIcon()),
                DefaultViennaSquircleColors(
                    category.backgroundColor(),
                    ViennaTheme.disabledBackground,
                    category.iconColor(),
                    ViennaTheme.disabledIcon,
                ),
            ),
        title = CellTitle(CellText(category.name), null),
        trailing = CellTrailing(null, painterResource(ViennaIconsR.drawable.vienna_icon_chevron)),
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
fun CategoryManagementContent(viewModel: CategoryViewModel) {
    // Each new state emitted by the view model triggers recomposition.
    val state by viewModel.state().collectAsState()
    // Copying into a local val lets the null check below smart-cast it, which a delegated property
    // does not allow.
    val content = state
    if (content != null) {
        // The back handler is registered only while state is non-null. Before the first state
        // arrives, system back falls through to the default handling.
        BackHandler { viewModel.perform(CategoryManagementEvent.Back) }
        CategoryManagementScaffold(
            state = content,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
fun CategoryManagementScaffold(
    state: CategoryManagementState,
    onEvent: (CategoryManagementEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the status-bar and IME padding, so it still covers the area
    // under the status bar while the content is pushed below it.
    Scaffold(
        modifier =
            modifier
                .fillMaxSize()
                .background(ViennaTheme.screenBackground, RectangleShape)
                .statusBarsPadding()
                .imePadding(),
        topBar = { CategoryManagementTopBar(onEvent) },
        content = { paddingValues -> CategoryManagementBody(state, onEvent, paddingValues) },
    )
}

@Composable
fun CategoryList(
    state: ContentState,
    onEvent: (CategoryManagementEvent) -> Unit,
    bottomPadding: Dp,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        // Navigation bar insets plus the extra bottom padding given by the caller
        contentPadding = WindowInsets.navigationBars.asPaddingValues() + PaddingValues(bottom = bottomPadding),
    ) {
        // Items come from the categoryManagementItems extension on the LazyColumn's scope, driven
        // by the given ContentState.
        categoryManagementItems(state, onEvent)
    }
}

/**
 * Takes the LazyItemScope explicitly so fillParentMaxSize can stretch the placeholder to the
 * list's viewport. It therefore has to be called from inside a lazy item.
 */
@Composable
fun EmptyPlaceholder(scope: LazyItemScope) {
    ViennaErrorPlaceholder(
        modifier = with(scope) { Modifier.fillParentMaxSize() },
        icon = painterResource(ViennaIconsR.drawable.vienna_icon_archive),
        title = stringResource(R.string.category_management_empty_title),
        subtitle = stringResource(R.string.category_management_empty_subtitle),
    )
}

@Composable
fun ErrorContent(onEvent: (CategoryManagementEvent) -> Unit) {
    // Has no icon or subtitle, unlike the empty placeholder. Its button sends Reload so the view
    // model can retry loading.
    ViennaErrorPlaceholder(
        title = stringResource(R.string.transactionchangecategory_v3_load_error_title),
        buttonText = stringResource(R.string.transactionchangecategory_v3_load_error_button),
        onButtonClick = { onEvent(CategoryManagementEvent.Reload) },
    )
}

@Composable
fun LoadingContent() {
    // The Box fills the screen so that aligning the large loader to the center places it in the
    // middle of the screen.
    Box(modifier = Modifier.fillMaxSize()) {
        Loader(null, Modifier.align(Alignment.Center), size = LoaderSize.Large)
    }
}
