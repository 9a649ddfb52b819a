/*
 * Builds the header of a search screen in one of two layouts and reports every query change upward
 * as a plain String. SearchHeader reads a SearchHeaderModel and picks SearchBar when
 * isRedesignEnabled is true, otherwise SearchCollapsibleField. Each layout owns a FocusRequester
 * and requests focus when shouldRequestFocus becomes true. Edits, the clear button and the cancel
 * actions all go through the same onEvent callback, with cancel and clear sending an empty string.
 * Text pushed from outside arrives as initialText: SearchTextField overwrites its saved value,
 * while SearchQueryField rebuilds its input under a new key.
 */
package ui.components3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import focusstate.rememberFocusedState
import kotlinx.coroutines.launch
import modifiers.thenIf
import ru.telvoro.search.presentation.model.SearchHeaderModel
import searchdimens.SearchCornerRadius
import app.search.SearchStrings
import viennaicon.Icon
import viennaiconstyle.IconSize
import app.resources8.ViennaIconIds
import viennasearch.ViennaSearchInput
import viennasearchdefaults.ViennaSearchInputDefaults
import app.ui.layout.TextValue
import textinput.ViennaTextInputDefaults
import viennatextinputcore.ViennaTextInputCore
import theme.ColorTokens
import viennatopbar.TopBarAction
import viennatopbar.ViennaTopBar
import viennatopbar.ViennaTopBarDefaults
import app.ixtario.content.TypographyStyle

/**
 * Rounded input row used by SearchBar, with a clear button. It keeps the full TextFieldValue (text
 * plus selection) locally and forwards only the text through onEvent. When isFullHeight is true
 * the field grows to at most four lines with a 106dp minimum height; otherwise it stays on a
 * single line.
 */
@Composable
fun SearchTextField(
    initialText: String,
    isFullHeight: Boolean,
    focusRequester: FocusRequester,
    onEvent: (String) -> Unit,
    placeholder: String
) {
    // TextFieldValue.Saver keeps text and selection across recreation; the initializer runs only
    // when nothing was saved.
    var textState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialText))
    }
    val focusedState = rememberFocusedState()
    val focusManager = LocalFocusManager.current

    // Runs on first composition and again whenever initialText changes. It replaces the whole
    // value, so the selection falls back to the TextFieldValue default at the start of the text.
    LaunchedEffect(initialText) { textState = TextFieldValue(initialText) }

    // Also runs on first composition; whenever the value from rememberFocusedState is false, focus
    // is cleared through the LocalFocusManager.
    LaunchedEffect(focusedState.value) {
        if (!focusedState.value) {
            focusManager.clearFocus()
        }
    }

    val brush = ColorTokens.textPlaceholder()

    // Keyed on the brush only, so the transformation object is reused across recompositions while
    // the placeholder colour stays the same.
    val placeholderTransformation = remember(brush) {
        PlaceholderVisualTransformation(placeholder, brush)
    }

    Row(
        modifier = Modifier
            .padding(8.dp)
            .clip(RoundedCornerShape(SearchCornerRadius))
            .background(ColorTokens.fieldBackground()),
    ) {
        ViennaTextInputCore(
            initialValue = textState,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            singleLine = !isFullHeight,
            maxLines = if (isFullHeight) 4 else 1,
            colors = ViennaTextInputDefaults.colors(
                textStyle = TypographyStyle.H2,
                containerColor = ColorTokens.Transparent,
                focusedContainerColor = ColorTokens.Transparent
            ),
            dimens = ViennaTextInputDefaults.createDefaultDimens(0.dp, 0.dp, 0.dp),
            modifier = Modifier
                .focusRequester(focusRequester)
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .offset(y = (-8).dp)
                .thenIf(isFullHeight, Modifier.heightIn(min = 106.dp))
                .testTag("search_screen_search_tag"),
            onValueChange = { newValue ->
                textState = newValue
                onEvent(newValue.text)
            },
            visualTransformation = placeholderTransformation
        )

        // The clear button exists only while there is text. Tapping it empties the local state,
        // sends "" (the same value the cancel action sends) and requests focus back so typing can
        // continue.
        if (textState.text.isNotEmpty()) {
            val clearButtonModifier = Modifier
                .padding(top = 18.dp, end = 10.dp)
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = remember {
                    ripple(bounded = false, radius = 12.dp)
                }, onClick = {
                    textState = TextFieldValue("")
                    onEvent("")
                    focusRequester.requestFocus()
                })

            Icon(
                painter = painterResource(ViennaIconIds.vienna_icon_clear_filled),
                contentDescription = null,
                size = IconSize(DpSize(20.dp, 20.dp)),
                modifier = clearButtonModifier,
                tint = ColorTokens.iconSecondary()
            )
        }
    }
}

/**
 * Collapsible layout: a SearchQueryField with a cancel label that slides in from the end.
 * showSearchInput starts false and is set true after the first composition, which plays the enter
 * animation once. Both flags are saveable, so after recreation the label is already visible and
 * the padding keeps its saved width.
 */
@Composable
fun SearchCollapsibleField(
    initialText: String,
    shouldRequestFocus: Boolean,
    onEvent: (String) -> Unit,
    modifier: Modifier,
) {
    var showSearchInput by rememberSaveable { mutableStateOf(false) }
    val mainScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    // The request is launched in the composable's own scope rather than the effect's, so it is not
    // cancelled if shouldRequestFocus changes again before it runs.
    LaunchedEffect(shouldRequestFocus) {
        if (shouldRequestFocus) {
            mainScope.launch {
                focusRequester.requestFocus()
            }
        }
    }

    // Holds the number that the slide-in reports as the cancel label's full width; it stays 0
    // until the enter animation starts.
    val currentOffset = rememberSaveable { mutableIntStateOf(0) }

    // Animated end padding of the query field. While hidden it targets currentOffset, and while
    // visible currentOffset + 16. For example, it first goes 0 → 16 dp; once the slide reports 120
    // it targets 136 dp. A damping ratio of 1 stops the spring from overshooting.
    val retryButtonHeightMap = animateDpAsState(
        targetValue = if (showSearchInput) currentOffset.intValue.dp + 16.dp
        else currentOffset.intValue.dp,
        animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
        label = "SearchCellAnimation"
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorTokens.backgroundSecondary())
            .padding(horizontal = 24.dp, vertical = 8.dp),
    ) {
        SearchQueryField(
            initialText = initialText,
            focusRequester = focusRequester,
            onValueChange = onEvent,
            modifier = Modifier
                .padding(end = retryButtonHeightMap.value)
                .align(Alignment.CenterStart)
        )

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.CenterEnd),
            visible = showSearchInput,
            enter = slideInHorizontally(spring(dampingRatio = 1f, stiffness = 200f)) { fullWidth ->
                // The query field leaves room for the sliding content
                currentOffset.intValue = fullWidth
                // Returning the full width starts the label one width past its resting position,
                // so it slides in from the end side.
                fullWidth
            }
        ) {
            // Cancel clears the query by sending "" through onEvent; the parent is expected to
            // push the resulting text back as initialText.
            Text(
                text = stringResource(SearchStrings.search_cancel),
                modifier = Modifier.clickable { onEvent("") }
            )
        }
    }

    // Placed after the layout so that the first frame has the label hidden; flipping the flag then
    // starts the enter transition.
    LaunchedEffect(Unit) {
        showSearchInput = true
    }
}

/**
 * Redesigned header: a column below the status bar with rounded bottom corners. It holds a
 * title-less top bar whose end action sends "" as cancel, followed by SearchTextField, which
 * shares this FocusRequester so the request below focuses the text input.
 */
@Composable
fun SearchBar(
    initialText: String,
    shouldRequestFocus: Boolean,
    isFullHeight: Boolean,
    onEvent: (String) -> Unit,
    modifier: Modifier,
    placeholder: String
) {
    val mainScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    LaunchedEffect(shouldRequestFocus) {
        if (shouldRequestFocus) {
            mainScope.launch {
                focusRequester.requestFocus()
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomEnd = SearchCornerRadius, bottomStart = SearchCornerRadius))
            .background(ColorTokens.backgroundPrimary())
            .statusBarsPadding()
    ) {
        ViennaTopBar(
            title = "",
            endAction = TopBarAction(
                TextValue(stringResource(SearchStrings.search_cancel)),
                { onEvent("") }
            ),
            style = ViennaTopBarDefaults.style(
                backgroundColor = ColorTokens.backgroundPrimary(),
                textStyle = TypographyStyle.B2_MEDIUM
            )
        )

        SearchTextField(
            initialText = initialText,
            isFullHeight = isFullHeight,
            focusRequester = focusRequester,
            onEvent = onEvent,
            placeholder = placeholder
        )
    }
}

/**
 * Routes by isRedesignEnabled. placeholder and isFullHeight are passed on only in the redesigned
 * branch; the collapsible field ignores them.
 */
@Composable
fun SearchHeader(
    searchHeaderModel: SearchHeaderModel,
    onEvent: (String) -> Unit,
    modifier: Modifier,
) {
    if (searchHeaderModel.isRedesignEnabled) {
        SearchBar(
            initialText = searchHeaderModel.initialText,
            shouldRequestFocus = searchHeaderModel.shouldRequestFocus,
            isFullHeight = searchHeaderModel.isFullHeight,
            onEvent = onEvent,
            modifier = modifier,
            placeholder = searchHeaderModel.placeholder
        )
    } else {
        SearchCollapsibleField(
            initialText = searchHeaderModel.initialText,
            shouldRequestFocus = searchHeaderModel.shouldRequestFocus,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}

/**
 * Wraps ViennaSearchInput, which is only given an initialValue. To show text set from outside, it
 * remembers the last known text and changes a counter used as a key, so the input is recreated
 * with the new initialValue.
 */
@Composable
fun SearchQueryField(
    initialText: String,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    // Mirrors the last text typed or received. It is not saveable and starts as "", so any
    // non-empty initialText bumps the key once on first composition.
    val fieldState = remember { mutableStateOf("") }
    val focusedState = rememberFocusedState()
    val focusManager = LocalFocusManager.current
    val currentOffset = remember { mutableIntStateOf(0) }

    LaunchedEffect(focusedState.value) {
        if (!focusedState.value) {
            focusManager.clearFocus()
        }
    }

    // Example: typing "cat" sets fieldState to "cat". If the parent echoes "cat" back, the values
    // match and the input keeps its state. If cancel makes the parent send "", the values differ,
    // fieldState becomes "", the counter goes from 1 to 2, and the input is rebuilt empty.
    LaunchedEffect(initialText) {
        if (initialText != fieldState.value) {
            fieldState.value = initialText
            currentOffset.intValue += 1
        }
    }

    // A new key recreates the input so it picks up text set from outside
    key(currentOffset.intValue) {
        val fieldModifier = modifier
            .focusRequester(focusRequester)
            .testTag("search_screen_search_tag")
        val backgroundColors = ViennaSearchInputDefaults.backgroundColors(ColorTokens.backgroundPrimary())
        val borderColors = ViennaSearchInputDefaults.borderColors(ColorTokens.backgroundPrimary())
        val textColors = ViennaSearchInputDefaults.contentColors(
            ColorTokens.backgroundPrimary(),
            ColorTokens.iconSecondary()
        )
        val searchStyle = ViennaSearchInputDefaults.style(
            borderColors = borderColors,
            backgroundColors = backgroundColors,
            iconColors = ViennaSearchInputDefaults.contentColors(
                ColorTokens.backgroundPrimary(),
                ColorTokens.iconSecondary(),
                focusedColor = ColorTokens.contentPrimary()
            ),
            textColors = textColors
        )

        ViennaSearchInput(
            modifier = fieldModifier,
            style = searchStyle,
            icon = painterResource(ViennaIconIds.vienna_icon_search),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            onValueChange = { newText ->
                fieldState.value = newText
                onValueChange(newText)
            },
            initialValue = initialText
        )
    }
}
