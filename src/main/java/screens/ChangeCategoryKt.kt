/*
 * Renders a category picker screen from the state a ChangeCategoryViewModel emits, and sends its
 * user actions back to it as ChangeCategoryEvent values. ChangeCategoryScreen collects the state
 * and hands it to ChangeCategoryContent, which shows a loader, an error with retry, or
 * ContentBody. ContentBody owns the search text and the measured footer height. It filters
 * categories locally and lays out a CategorySection of CategoryIcon tiles above a footer button.
 * Search-field focus is held in ChangeCategoryContent and shared down: it hides the top bar and
 * the add tile, and it switches the footer label.
 */
package screens

import action.LinkAction
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.changecategory.ChangeCategoryViewModel
import button.ButtonState
import button.FooterButton
import cell.TitleAccessory
import cell.TitleText
import cell.titleCellLayout
import changecategory.R
import com.bumptech.glide.r
import failure.Failure
import iconbadge.IconBadgeDefaults
import kiticons.R as IconR
import loader.LoadingState
import loading.Loading
import modifiers.clickableWithFeedback
import ru.telvoro.dorlevan.presentation.model.changecategory.Category
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState
import ru.telvoro.dorlevan.presentation.model.changecategory.backgroundColor
import ru.telvoro.dorlevan.presentation.model.changecategory.iconColor
import ru.telvoro.dorlevan.presentation.model.changecategory.viennaIcon
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TextCell
import search.SearchBar
import app.ui.layout.TextValue
import theme.KitColors
import typography.ProvideCaptionTextStyle

/**
 * Nine fixed categories with ids "1" to "9", of which only the first is marked selected. Each
 * pairs an accent and a surface color key with an icon key in the form the Category model takes.
 */
val categories = listOf(
    Category(
        id = "1",
        name = "Products",
        colorAccent = "PastelAccent.nice2",
        colorSurface = "PastelSurface.nice3",
        icon = ("Board/grocery-2"),
        selected = true
    ),
    Category(
        id = "2",
        name = "Pharmacies",
        colorAccent = "PastelAccent.bern2",
        colorSurface = "PastelSurface.bern3",
        icon = ("Board/pharmacy"),
        selected = false
    ),
    Category(
        id = "3",
        name = "Cash",
        colorAccent = "PastelAccent.male2",
        colorSurface = "PastelSurface.male3",
        icon = ("Board/atm-cash-1"),
        selected = false
    ),
    Category(
        id = "4",
        name = "House and renovation",
        colorAccent = "PastelAccent.paris2",
        colorSurface = "PastelSurface.paris3",
        icon = ("Board/repair-2"),
        selected = false
    ),
    Category(
        id = "5",
        name = "Urban transport",
        colorAccent = "PastelAccent.tallin2",
        colorSurface = "PastelSurface.tallin3",
        icon = ("Board/trolley-bus"),
        selected = false
    ),
    Category(
        id = "6",
        name = "Tourism",
        colorAccent = "PastelAccent.dublin2",
        colorSurface = "PastelSurface.dublin3",
        icon = ("Board/luggage"),
        selected = false
    ),
    Category(
        id = "7",
        name = "Education",
        colorAccent = "PastelAccent.oslo2",
        colorSurface = "PastelSurface.oslo3",
        icon = ("Board/education"),
        selected = false
    ),
    Category(
        id = "8",
        name = "Airline tickets",
        colorAccent = "PastelAccent.dublin2",
        colorSurface = "PastelSurface.dublin3",
        icon = ("Board/airplane"),
        selected = false
    ),
    Category(
        id = "9",
        name = "Cashback",
        colorAccent = "PastelAccent.osaka2",
        colorSurface = "PastelSurface.osaka3",
        icon = ("Board/shines"),
        selected = false
    ),
)

/**
 * Lays out an optional header cell above a horizontally scrolling row of category tiles. The
 * default titles call stringResource, so they are resolved during composition. Passing null for
 * onAddClick leaves out the add tile. Passing null for onManageClick leaves out the header's
 * manage link.
 */
@Composable
fun CategorySection(
    @StringRes titleRes: Int?,
    categories: List<Category>,
    onCategoryClick: (Category) -> Unit,
    onAddClick: (() -> Unit)? = null,
    addTitle: String = stringResource(R.string.transactionchangecategory_v3_create_category),
    onManageClick: (() -> Unit)? = null,
    manageTitle: String = stringResource(R.string.transactionchangecategory_v3_category_management),
) {
    // A null titleRes drops the whole header, manage link included, even when onManageClick is
    // set.
    if (titleRes != null) {
        TextCell(
            headline = TitleText(TextValue(stringResource(titleRes))),
            // The manage action is only shown when a handler is given
            accessories = TitleAccessory(
                LinkAction(
                    manageTitle,
                    { onManageClick?.invoke() },
                )
            ).takeIf { onManageClick != null },
            layout = titleCellLayout(
                padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 16.dp),
            ),
        )
    }

    // The row scrolls sideways, so any number of tiles fits without wrapping. The scroll position
    // is remembered only while this section stays in composition.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // When present, the add tile comes first and is never shown as selected. It uses the kit
        // accent colors rather than category colors.
        if (onAddClick != null) {
            CategoryIcon(
                icon = painterResource(IconR.drawable.vienna_icon_add),
                title = addTitle,
                backgroundColor = KitColors.accentSurface(),
                iconColor = KitColors.accentContent(),
                selected = false,
                onClick = { onAddClick() }
            )
        }
        // Tiles follow the order of the given list. Each click callback captures its own category,
        // so the handler receives the tapped item.
        categories.fastForEach { category ->
            CategoryItem(category = category, onClick = { onCategoryClick(category) })
        }
    }
}

/**
 * Maps one Category to a tile. Its icon, background and icon colors come from the category's
 * extension functions, and the outline follows its selected flag.
 */
@Composable
fun CategoryItem(
    category: Category,
    onClick: () -> Unit
) {
    CategoryIcon(
        icon = painterResource(category.viennaIcon()),
        title = category.name,
        backgroundColor = category.backgroundColor(),
        iconColor = category.iconColor(),
        selected = category.selected,
        onClick = onClick
    )
}

/**
 * An 80dp clickable tile with the icon above a centered caption. The whole column is the click
 * target, not just the icon.
 */
@Composable
fun CategoryIcon(
    icon: Painter,
    title: String,
    backgroundColor: Color,
    iconColor: Color,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source, and with it any ongoing press feedback, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .clickableWithFeedback(
                interactionSource = interactionSource,
                onClick = onClick
            )
            .size(80.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        r(
            painter = icon,
            size = IconBadgeDefaults.size(),
            colors = IconBadgeDefaults.colors(backgroundColor, iconColor),
            // A selected category is outlined with its icon color
            border = BorderStroke(3.dp, SolidColor(iconColor)).takeIf { selected },
        )

        ProvideCaptionTextStyle {
            Text(
                text = title,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ChangeCategoryScreen(viewModel: ChangeCategoryViewModel) {
    // Shows Loading until the view model's flow emits its first state. Collection is tied to the
    // lifecycle, so it pauses while the screen is not at least started.
    val state by viewModel.state().collectAsStateWithLifecycle(ChangeCategoryState.Loading)
    ChangeCategoryContent(
        state = state,
        onEvent = viewModel::perform,
    )
}

/**
 * Fills the screen below the system bars and above the keyboard. It holds the search focus flag
 * that ContentBody reports back.
 */
@Composable
fun ChangeCategoryContent(
    state: ChangeCategoryState,
    onEvent: (ChangeCategoryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(KitColors.backgroundPrimary())
            .systemBarsPadding()
            .imePadding()
    ) {
        // Plain remember, so a configuration change resets focus to false even though the search
        // text in ContentBody is saved.
        var focusable by remember { mutableStateOf(false) }

        // The top bar is hidden while the search field has focus
        AnimatedVisibility(visible = !focusable) {
            ChangeCategoryTopBar(onEvent = onEvent)
        }

        // The when covers every state. Retry carries the Error state it was raised from, so the
        // view model can tell which load failed.
        when (state) {
            is ChangeCategoryState.Content -> ContentBody(
                content = state,
                searchFocused = focusable,
                onEvent = onEvent,
                onFocusChange = { focusable = it },
            )
            is ChangeCategoryState.Error -> LoadErrorContent(
                onClick = { onEvent(ChangeCategoryEvent.Retry(state)) },
            )
            ChangeCategoryState.Loading -> LoadingContent()
        }
    }
}

/**
 * Search input, category list and footer for loaded content. Every keystroke both updates the
 * saved text and sends a Search event. The list shown is filtered here from content.categories,
 * not taken from a later state.
 */
@Composable
fun ColumnScope.ContentBody(
    content: ChangeCategoryState.Content,
    searchFocused: Boolean,
    onEvent: (ChangeCategoryEvent) -> Unit,
    onFocusChange: (Boolean) -> Unit,
) {
    // Used to drop focus when the keyboard's search action fires. Losing focus then reports false
    // through onFocusEvent, which brings the top bar back.
    val focusManager = LocalFocusManager.current

    // rememberSaveable keeps the typed query across configuration changes.
    var inputValue by rememberSaveable { mutableStateOf("") }

    // The field is disabled while content.isLoading is true, so no new queries start during a
    // pending operation.
    SearchBar(
        modifier = Modifier
            .onFocusEvent { focusState ->
                onFocusChange(focusState.isFocused)
            },
        placeholder = stringResource(R.string.transactionchangecategory_v3_placeholder),
        leadingIcon = painterResource(IconR.drawable.vienna_icon_search),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        enabled = !content.isLoading,
        onValueChange = {
            inputValue = it
            onEvent(ChangeCategoryEvent.Search(it))
        },
        maxLength = 40,
    )

    // Weight 1f gives the box all height left under the search bar. The footer is drawn over the
    // list at its bottom edge.
    Box(modifier = Modifier.weight(1f)) {
        // Footer height in pixels, measured after layout. It starts at 0, so the list has no
        // bottom padding until the first measurement arrives.
        var buttonHeight by remember { mutableIntStateOf(0) }

        // Bottom padding keeps the last items visible above the footer button
        LazyColumn(
            contentPadding = PaddingValues(bottom = with(LocalDensity.current) { buttonHeight.toDp() }),
        ) {
            // The whole section is a single lazy item, so the lazy column scrolls vertically while
            // the inner row scrolls sideways.
            item {
                // With an empty query the full list shows without a header. The add tile appears
                // only while the search field is unfocused.
                if (inputValue.isEmpty()) {
                    CategorySection(
                        categories = content.categories,
                        titleRes = null,
                        onAddClick = if (searchFocused) null else {
                            {
                                // Creating a category passes the current categoryId, the same id
                                // the select events use.
                                onEvent(
                                    ChangeCategoryEvent.CreateCategory(
                                        content.categoryId,
                                    )
                                )
                            }
                        },
                        onCategoryClick = { category ->
                            onEvent(
                                ChangeCategoryEvent.SelectCategory(
                                    content.categoryId,
                                    category
                                )
                            )
                            onEvent(ChangeCategoryEvent.Close)
                        },
                    )
                } else {
                    // Case-insensitive substring match on the name. For example, the query "cash"
                    // keeps both "Cash" and "Cashback".
                    val data = content.categories
                        .filter { category ->
                            category.name.contains(inputValue, true)
                        }
                    // Search results never include an add tile or a manage link. Picking one sends
                    // SelectCategory and then Close, in that order, as the unfiltered list does.
                    CategorySection(
                        categories = data,
                        titleRes = if (data.isNotEmpty()) {
                            R.string.transactionchangecategory_v3_search_results
                        } else {
                            R.string.transactionchangecategory_v3_no_filtered_categories
                        },
                        onCategoryClick = { category ->
                            onEvent(
                                ChangeCategoryEvent.SelectCategory(
                                    content.categoryId,
                                    category
                                )
                            )
                            onEvent(ChangeCategoryEvent.Close)
                        },
                    )
                }
            }
        }

        // Apply is sent whichever label is shown: Continue while the field has focus, Save
        // otherwise. The button also reflects content.isLoading.
        FooterButton(
            state = ButtonState(
                text = stringResource(
                    if (searchFocused) {
                        R.string.transactionchangecategory_v3_button_title_continue
                    } else {
                        R.string.transactionchangecategory_v3_button_title_save
                    }
                ),
                onClick = { onEvent(ChangeCategoryEvent.Apply) },
                loading = content.isLoading,
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned {
                    // Writing this state whenever the button is positioned recomposes the list
                    // padding. A footer that grows, for example from taller top content, keeps the
                    // last row uncovered.
                    buttonHeight = it.size.height
                },
            topContent = {
                SelectedCategoryInfo(content = content, onEvent = onEvent)
            },
        )
    }
}

/**
 * Fills the space left below the top bar and centers a circle loader in it.
 */
@Composable
fun LoadingContent() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Loading(
            modifier = Modifier
                .align(Alignment.Center),
            value = LoadingState.Circle,
        )
    }
}

/**
 * Shows the load error title and a retry button on the primary background. The button calls
 * onClick, which the caller turns into a Retry event.
 */
@Composable
fun LoadErrorContent(
    onClick: () -> Unit,
) {
    Failure(
        modifier = Modifier.background(KitColors.backgroundPrimary()),
        title = stringResource(R.string.transactionchangecategory_v3_load_error_title),
        buttonText = stringResource(R.string.transactionchangecategory_v3_load_error_button),
        onButtonClick = onClick,
    )
}
