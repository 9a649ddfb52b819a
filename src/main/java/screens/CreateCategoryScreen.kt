/*
 * Builds the category creation screen from a CreateCategoryState and reports user actions back as
 * CreateCategoryEvent values. BindViewModel collects the view model's state and passes its perform
 * method down as the single event sink. CreateCategoryContent stacks a name field, a horizontally
 * scrolling icon row and a wrapping icon grid in a LazyColumn, with a save button in the bottom
 * bar, a loader overlay and a bottom sheet driven by state.dropDownItem. Apart from the text
 * field's value, its focus and the click interaction sources, everything shown comes from the
 * state, so selection or enabling changes only after the view model handles an event.
 */
package screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import app.producthistory.StringIds
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitle
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import ui.text.MaxLinesText
import app.transactionhistory.createcategory.CreateCategoryViewModel
import theme.ViennaTheme

// Shared on purpose: the arrangement remembers the widest row across rows
val SpaceBetween = SpaceBetweenHorizontal()

/**
 * Shows a heading over a single scrolling row of state.predefinedIcons; each icon is drawn by
 * IconButton, and clicking it sends OnIconClick with that icon.
 */
@Composable
private fun TitleSection(
    state: CreateCategoryState,
    onEvent: (CreateCategoryEvent) -> Unit
) {
    CellTitle(
        TitleAndSubtitleContent(title = MaxLinesText(stringResource(StringIds.transactioncreatecategory_v3_color_title))),
        null,
        sizes =
            CellTitleSizeDefaults.skeletonSize(
                padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 16.dp)
            )
    )

    LazyRow(
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The selected border comes only from icon.isSelected, so the row redraws the selection
        // once the view model emits new state.
        items(state.predefinedIcons) { icon ->
            IconButton(
                icon = icon.icon,
                iconColor = icon.iconColor,
                tintColor = icon.background,
                colorIsSelected = icon.isSelected,
                onClick = { onEvent(CreateCategoryEvent.OnIconClick(icon)) }
            )
        }
    }
}

/**
 * Connects the screen to the view model: state changes trigger recomposition, and every event goes
 * to viewModel.perform.
 */
@Composable
internal fun BindViewModel(
    viewModel: CreateCategoryViewModel
) {
    // While the collected state is null, the function returns early and nothing is composed, so
    // the content never sees a null state.
    CreateCategoryContent(
        state = viewModel.state().collectAsState().value ?: return,
        onEvent = viewModel::perform
    )
}

/**
 * Lays out the whole screen for one state snapshot; each control forwards its action through
 * onEvent instead of changing anything locally.
 */
@Composable
private fun CreateCategoryContent(
    state: CreateCategoryState,
    onEvent: (CreateCategoryEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer Scaffold carries the transparent background, the status bar and keyboard insets
    // and the top bar, whose navigation click sends OnBackClick.
    Scaffold(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = ViennaTheme.colors.dynamicColorBaseTransparent)
                .statusBarsPadding()
                .imePadding(),
        topBar = { CreateCategoryTopBar(onNavigationClick = { onEvent(CreateCategoryEvent.OnBackClick) }) }
    ) {
        // The inner Scaffold is padded by the outer one's content padding, so its list, overlays
        // and save bar sit below the top bar.
        Scaffold(
            modifier =
                Modifier
                    .padding(it)
                    .background(
                        color = ViennaTheme.colors.dynamicColorLowerA
                    ),
            backgroundColor = Color.Transparent,
            content = {
                LazyColumn(
                    contentPadding =
                        PaddingValues(
                            top = 8.dp,
                            bottom = ViennaStyle.sizing.gridSize1x
                        )
                ) {
                    // The list items run in a fixed order: name field, spacer, icon row, spacer,
                    // icon grid.
                    item {
                        NameInputField(
                            description = state.description,
                            onDescriptionChange = { description ->
                                onEvent(CreateCategoryEvent.OnDescriptionChange(description))
                            },
                            isEnabled = state.isInputEnabled,
                            isError = state.isInputError
                        )
                    }

                    item {
                        Spacer(Modifier.height(24.dp))
                    }

                    item {
                        TitleSection(state, onEvent)
                    }

                    item {
                        Spacer(Modifier.height(24.dp))
                    }

                    item {
                        IconSection(state, onEvent)
                    }
                }
                if (state.isLoaderEnabled) {
                    // The loader is emitted after the list, so it draws over it while
                    // state.isLoaderEnabled is true. The bottom sheet that follows is visible only
                    // while dropDownItem is non-null; a back press sends OnDialogBackClick and
                    // dismissal sends OnDialogDismiss.
                    FullscreenLoader()
                }

                ViennaModalBottomSheet(
                    theme = ViennaTheme,
                    visible = state.dropDownItem != null,
                    interceptor = { onEvent(CreateCategoryEvent.OnDialogBackClick) },
                    content = { state.dropDownItem?.let { DropDown(it) } },
                    onDismiss = { onEvent(CreateCategoryEvent.OnDialogDismiss) }
                )
            },
            bottomBar = {
                TorleViaPrimary(
                    theme = ViennaTheme,
                    onClick = { onEvent(CreateCategoryEvent.OnSaveClick) },
                    modifier =
                        Modifier
                            .navigationBarsPadding()
                            .padding(
                                start = ViennaStyle.sizing.gridSize2x,
                                end = ViennaStyle.sizing.gridSize2x,
                                bottom = 12.dp
                            ),
                    enabled = state.isSaveEnabled,
                    progress = state.isSaveProgressEnabled,
                    colors =
                        TorleViaDefaults
                            .primary()
                            .copy(isSecondaryProgressIndicator = true)
                ) {
                    // The save button is disabled unless state.isSaveEnabled is true, shows
                    // progress from isSaveProgressEnabled, and sends OnSaveClick.
                    Text(text = AnnotatedText(stringResource(StringIds.common_save)))
                }
            }
        )
    }
}

/**
 * Lays out the same predefined icons as a wrapping grid under its own heading.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun IconSection(
    state: CreateCategoryState,
    onEvent: (CreateCategoryEvent) -> Unit
) {
    CellTitle(
        TitleAndSubtitleContent(title = MaxLinesText(stringResource(StringIds.transactioncreatecategory_v3_icon_title))),
        null,
        sizes =
            CellTitleSizeDefaults.skeletonSize(
                padding = PaddingValues(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 16.dp)
            )
    )

    // Rows use the shared SpaceBetween arrangement, so a short last row lines up with the columns
    // of the widest row arranged before it.
    FlowRow(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
        horizontalArrangement = SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        state.predefinedIcons.fastForEach { icon ->
            IconButton(
                icon = icon.icon,
                iconColor = icon.iconColor,
                tintColor = icon.background,
                colorIsSelected = icon.isSelected,
                onClick = { onEvent(CreateCategoryEvent.OnIconClick(icon)) }
            )
        }
    }
}

/**
 * Text input for the category name; it keeps its own TextFieldValue so the cursor position
 * survives recomposition, and it reports only the plain text upward.
 */
@Composable
private fun NameInputField(
    description: String,
    isEnabled: Boolean,
    isError: Boolean,
    onDescriptionChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the field enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Created only once, from the first description, with the cursor after the last character: for
    // "Food" the selection is TextRange(4). Later changes to description do not replace this
    // value.
    var textInputValue by
    remember {
        mutableStateOf(
            TextFieldValue(
                text = description,
                selection = TextRange(description.length)
            )
        )
    }

    // Each edit first updates the local value, keeping the cursor and selection, and then sends
    // the new text as OnDescriptionChange.
    ViennaTextInput(
        modifier =
            Modifier
                .focusRequester(focusRequester),
        value = textInputValue,
        onValueChange = { newInputText ->
            textInputValue = newInputText
            onDescriptionChange(newInputText.text)
        },
        enabled = !isEnabled,
        label = AnnotatedText(stringResource(StringIds.transactioncreatecategory_v3_input_label)),
        singleLine = true,
        error = AnnotatedText(stringResource(StringIds.transactioncreatecategory_v3_input_error)),
        isError = isError
    )
}

/**
 * Draws one icon choice as a squircle; a null icon falls back to the "more" icon on the theme's
 * lower background.
 */
@Composable
private fun IconButton(
    icon: Painter?,
    iconColor: Color,
    tintColor: Color,
    colorIsSelected: Boolean,
    onClick: (() -> Unit)?
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The interceptor is remembered per onClick instance, and click feedback is turned off when
    // onClick is null.
    val interceptor = remember(onClick) { { onClick?.invoke() } }

    val clickableModifier =
        viennaClickableItem(
            interactionSource = interactionSource,
            hasClickFeedback = onClick != null,
            onClickInterceptor = interceptor
        )

    ViennaIcon(
        painter =
            icon
                ?: painterResource(id = ViennaIconIds.vienna_icon_more_hor),
        dimensions = ViennaSquircleDimensions(),
        modifier = clickableModifier,
        colors =
            ViennaSquircleColors(
                content = iconColor,
                secondBackground =
                    if (icon != null) {
                        // A real icon sits on its own tint, which is also the colour of the 3 dp
                        // selection border.
                        tintColor
                    } else {
                        ViennaTheme.colors.dynamicColorLowerB
                    }
            ),
        border = if (colorIsSelected) BorderStroke(3.dp, tintColor) else null
    )
}

// Looks a color up by its name, falling back to the theme's default
@Composable
private fun colorByName(name: String): Color =
    namedColors()[name] ?: ViennaTheme.colors.dynamicColorIconPrimary

// Looks a background color up by its name, falling back to the theme's default
@Composable
private fun backgroundColorByName(name: String): Color =
    namedColors()[name] ?: ViennaTheme.colors.dynamicColorBackgroundSecondary
