/*
 * Renders the add-category screen from an AddCategoryState and sends user actions back as
 * AddCategoryEvent values. AddCategoryRoute observes the view model's LiveData and hands each
 * non-null state to AddCategoryStateContent. That function shows the form, an error with a retry
 * action, or a spinner. Inside the form, a search field, a selectable category list and a continue
 * button all report through the same onEvent callback, which ends in viewModel.perform. The only
 * local UI state is a flag held by AddCategoryStateContent. The search field's focus sets it, and
 * it hides the top bar.
 */
package app.budget.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.budget.BudgetStringIds
import buttons.ActionButton
import buttons.ButtonModel
import itemcontent.SelectionControl
import itemcontent.TextLine
import app.ui.layout.TitleFirstContent
import app.ui.colors.SquircleIconModel
import listitem.SquircleListItem
import loader.CircularProgress
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryEvent
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.budget.presentation.model.category.backgroundColor
import ru.telvoro.budget.presentation.model.category.iconColor
import ru.telvoro.budget.presentation.model.category.viennaIcon
import search.SearchField
import sizes.LoaderSize
import app.squircle.compose.DefaultViennaSquircleColors
import strings.stringResource
import stub.StatusItem
import theme.ColorTokens
import vienna.ViennaDrawables
import app.budget.viewmodel.AddCategoryViewModel

@Composable
internal fun AddCategoryStateContent(
    state: AddCategoryState,
    onEvent: (AddCategoryEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = j2_2.j(j2_2.t(Modifier.fillMaxSize().background(ColorTokens.background, RectangleShape)))
    ) {
        // The flag is set only by AddCategoryForm's onSelect, which passes the search field's
        // focus state, so true means the field is focused, not that data is loading; remember
        // keeps it across recompositions.
        val isLoading = remember { mutableStateOf(false) }

        // Заголовок виден, пока onSelect не сообщил true
        AnimatedVisibility(visible = !isLoading.value) {
            AddCategoryTopBar(onEvent)
        }

        // Only the Content branch passes a setter for the flag; the Error and Loading branches do
        // not touch it.
        when (state) {
            is AddCategoryState.Content -> AddCategoryForm(
                content = state,
                onEvent = onEvent,
                onSelect = { enabled -> isLoading.value = enabled }
            )

            // Retry is only sent as an event; what a retry does is decided by whoever handles
            // perform.
            AddCategoryState.Error -> ErrorPlaceholder(onRetry = { onEvent(AddCategoryEvent.Retry) })
            AddCategoryState.Loading -> LoadingPlaceholder()
        }
    }
}

/**
 * AddCategoryRoute - корневой composable: подписывается на состояние viewModel и передаёт события в perform.
 */
@Composable
internal fun AddCategoryRoute(viewModel: AddCategoryViewModel) {
    // observeAsState without an initial value yields null until the LiveData emits for the first
    // time.
    val state by viewModel.state().observeAsState()

    // While the state is null nothing is composed, so the screen stays blank instead of showing
    // LoadingPlaceholder.
    state?.let { safeState ->
        AddCategoryStateContent(
            state = safeState,
            onEvent = viewModel::perform
        )
    }
}

/**
 * Draws one category row with no click handler of its own, so tapping works only through the
 * clickable the caller puts in modifier, and fillMaxWidth is appended after it.
 */
@Composable
internal fun SelectableCategoryItem(
    category: AddCategoryState.Content.SelectableCategory,
    modifier: Modifier
) {
    val icon = painterResource(category.viennaIcon())
    val backgroundColor = category.backgroundColor()
    val iconColor = category.iconColor()
    // The category's own background and icon colors go into the first and third slots, with the
    // secondary tokens in the second and fourth, as DefaultViennaSquircleColors takes them by
    // position.
    val model = SquircleIconModel(
        icon = icon,
        style = DefaultViennaSquircleColors(
            backgroundColor,
            ColorTokens.secondaryBackground,
            iconColor,
            ColorTokens.secondaryIcon
        )
    )

    // The selection mark mirrors category.selected, so a row's state changes only when a new state
    // with updated categories arrives.
    SquircleListItem(
        model,
        TitleFirstContent(
            title = TextLine(category.name, 1),
            description = null
        ),
        SelectionControl(category.selected),
        modifier.fillMaxWidth()
    )
}

/**
 * Declared on ColumnScope so the list Box can use weight to take the space the Column has left
 * below the search field.
 */
@Composable
internal fun ColumnScope.AddCategoryForm(
    content: AddCategoryState.Content,
    onEvent: (AddCategoryEvent) -> Unit,
    onSelect: (Boolean) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val placeholder = stringResource(BudgetStringIds.budget_add_category_input_placeholder)

    // Each text change emits SearchQueryChanged, and every focus change is forwarded to onSelect.
    // Pressing the keyboard's search action clears focus, which reports false and lets the top bar
    // show again. Input is capped at 40 characters.
    SearchField(
        onValueChange = { query -> onEvent(AddCategoryEvent.SearchQueryChanged(query)) },
        modifier = Modifier.onFocusChanged { focusState -> onSelect(focusState.isFocused) },
        placeholder = placeholder,
        icon = painterResource(ViennaDrawables.vienna_icon_search),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        maxLength = 40
    )

    // With no categories the placeholder replaces both the list and the continue button, so
    // Continue can be sent only while at least one category is shown.
    if (content.categories.isEmpty()) {
        EmptyCategoriesPlaceholder()
    } else {
        // weight(1f) gives the Box the rest of the Column's height, so the LazyColumn scrolls
        // inside it and the button stays pinned to its bottom edge.
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // Нижний отступ оставляет место под кнопку продолжения
            LazyColumn(contentPadding = PaddingValues(bottom = 80.dp)) {
                // A click sends the tapped category in CategoryClicked; toggling its selection is
                // left to the event handler.
                items(content.categories) { category ->
                    SelectableCategoryItem(
                        category = category,
                        modifier = Modifier.clickable { onEvent(AddCategoryEvent.CategoryClicked(category)) }
                    )
                }
            }
            // Declared after the LazyColumn in the same Box, so it is drawn over the list rather
            // than below it.
            ActionButton(
                model = ButtonModel(
                    text = stringResource(BudgetStringIds.budget_add_category_continue_button),
                    onClick = { onEvent(AddCategoryEvent.Continue) }
                ),
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Empty-list status with a title and subtitle and no action.
 */
@Composable
internal fun EmptyCategoriesPlaceholder() {
    StatusItem(
        modifier = Modifier.background(ColorTokens.background, RectangleShape),
        title = stringResource(BudgetStringIds.budget_add_category_empty_title),
        description = stringResource(BudgetStringIds.budget_add_category_empty_subtitle)
    )
}

/**
 * Error status with a title and a retry action but no description; the action just invokes
 * onRetry.
 */
@Composable
internal fun ErrorPlaceholder(onRetry: () -> Unit) {
    StatusItem(
        modifier = Modifier.background(ColorTokens.background, RectangleShape),
        title = stringResource(BudgetStringIds.budget_add_category_error_title),
        actionText = stringResource(BudgetStringIds.budget_add_category_error_retry_button),
        onAction = onRetry
    )
}

/**
 * The Box fills the available space so the large spinner can be centered in it.
 */
@Composable
internal fun LoadingPlaceholder() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            size = LoaderSize.Large
        )
    }
}
