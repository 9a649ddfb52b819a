/*
 * Renders a settings screen in Jetpack Compose from a state object. It shows read-only rows and
 * action buttons when the state is Content, and skeleton placeholders for any other state.
 * RalneTroRoute observes the view model's LiveData state and routes every user action to the view
 * model's perform method as an event. Rows never edit values themselves; each click only emits an
 * event. The details layout measures the bottom-aligned buttons at runtime and feeds that height
 * back as bottom padding of the scrolling column through a shared remembered integer.
 */
package asset.settings.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import ru.telvoro.solsalin.R
import ru.telvoro.solsalin.presentation.model.RalneTroEvent
import ru.telvoro.solsalin.presentation.model.RalneTroState
import ru.telvoro.solsalin.presentation.model.ButtonModel
import app.ralnetro.presentation.RalneTroViewModel
import collections.StableList
import common.date.toJavaDate
import common.text.formatForDisplay
import designsystem.R as DesignR
import designsystem.button.ButtonFooter
import designsystem.button.ButtonGroup
import designsystem.button.ButtonItem
import designsystem.button.SingleButton
import designsystem.cell.Cell
import designsystem.cell.CellDefaults
import designsystem.cell.CellIcon
import designsystem.cell.CellSwitch
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import designsystem.cell.CellTitleWithSubtitle
import designsystem.skeleton.ButtonSkeleton
import designsystem.skeleton.CellSkeleton
import designsystem.skeleton.TextFieldSkeleton
import designsystem.textfield.AmountTextField
import designsystem.textfield.BaseTextField
import designsystem.textfield.FieldDefaults
import designsystem.theme.DesignColors
import designsystem.topbar.TopBarScrollBehavior
import designsystem.topbar.rememberTopBarScrollBehavior
import designsystem.typography.TextStyleType
import designsystem.util.copy

@Composable
fun RalneTroScreen(
    state: RalneTroState,
    onEvent: (RalneTroEvent) -> Unit
) {
    // Makes the system back gesture produce the same BackClick event as the top bar's back button,
    // so the event handler alone decides navigation.
    BackHandler { onEvent(RalneTroEvent.BackClick) }

    // Created once here and shared by the top bar and the scrolling column, so content scrolling
    // reaches the top bar through nested scroll.
    val scrollConnection = rememberTopBarScrollBehavior()

    Scaffold(
        topBar = {
            RalneTroTopBar(
                state = state,
                scrollConnection = scrollConnection,
                onBackClick = OnBackClickReference(onEvent)
            )
        },
        backgroundColor = DesignColors.screenBackground
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Any state that is not Content draws skeleton placeholders instead of the details.
            if (state is RalneTroState.Content) {
                RalneTroDetails(
                    content = state,
                    scrollConnection = scrollConnection,
                    onEvent = onEvent
                )
            } else {
                RalneTroSpacers()
            }
        }
    }
}

/**
 * Passing viewModel::perform as the handler sends every event raised anywhere on the screen to the
 * view model.
 */
@Composable
fun RalneTroRoute(
    viewModel: RalneTroViewModel
) {
    // observeAsState yields null while the LiveData holds no value, and in that case nothing is
    // composed.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        RalneTroScreen(
            state = state,
            onEvent = viewModel::perform
        )
    }
}

/**
 * Declared on BoxScope so the action buttons can align to the bottom of the enclosing Box while
 * the column scrolls behind them.
 */
@Composable
internal fun BoxScope.RalneTroDetails(
    content: RalneTroState.Content,
    scrollConnection: TopBarScrollBehavior,
    onEvent: (RalneTroEvent) -> Unit
) {
    // Pixel height of the action buttons, written by onSizeChanged on the buttons. It starts at
    // zero, so no space is reserved until the first measurement triggers recomposition.
    val buttonsHeight = remember { mutableIntStateOf(0) }
    // Converts pixels to dp with the current density, for example 168 px at density 3 becomes 56
    // dp.
    val buttonsHeightDp = with(LocalDensity.current) { buttonsHeight.intValue.toDp() }
    // Keeps the scrollable rows above the action buttons pinned to the bottom
    val bottomPadding =
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + buttonsHeightDp

    // Padding comes before verticalScroll so the scroll viewport itself ends above the buttons.
    // nestedScroll comes before verticalScroll so it receives the deltas the scrolling column
    // dispatches.
    Column(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .nestedScroll(scrollConnection.nestedScrollConnection)
            .verticalScroll(rememberScrollState())
    ) {
        // Name row
        NameRow(content.nameValue) { onEvent(RalneTroEvent.NameClick) }

        // Amount row
        AmountRow(content.amountValue) { onEvent(RalneTroEvent.AmountClick) }

        // Owning since row
        OwningSinceRow(content.dateValue) { onEvent(RalneTroEvent.DateClick) }

        // Include in chart toggle
        IncludeInChartRow(content.isIncludeInChart) {
            // Sends the wanted new value, the negation of the current one, for example true while
            // the switch shows off. The switch only changes when new state arrives.
            onEvent(RalneTroEvent.IncludeInChartClick(!content.isIncludeInChart))
        }
    }

    // Action buttons
    ActionButtons(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .align(Alignment.BottomCenter)
            .onSizeChanged { buttonsHeight.intValue = it.height }
            .testTag("action_buttons_container_tag"),
        editMode = content.isEditMode,
        buttons = content.buttons,
        onEvent = onEvent
    )
}

/**
 * Placeholder layout with two cell and two text field skeletons at the top and two button
 * skeletons at the bottom.
 */
@Composable
private fun RalneTroSpacers() {
    Column(modifier = Modifier.navigationBarsPadding()) {
        CellSkeleton()
        CellSkeleton()
        TextFieldSkeleton()
        TextFieldSkeleton()
        // The weight takes whatever height is left within the column's maximum, pushing the button
        // skeletons to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        ButtonSkeleton(contentPadding = PaddingValues(horizontal = 24.dp))
        // Adds 12 dp vertical padding that the first button skeleton lacks, spacing the two apart.
        ButtonSkeleton(contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp))
    }
}

/**
 * A disabled, read-only text field used only for display. onValueChange is a no-op, and the click
 * modifier emits the event.
 */
@Composable
private fun NameRow(
    name: String?,
    onClick: () -> Unit
) {
    // Padding is applied before clickable, so the 8 dp side margins lie outside the clickable
    // area.
    val modifier = Modifier
        .padding(horizontal = 8.dp)
        .clickable(onClick = onClick)
        .testTag("asset_settings_name_tag")
    val label = AnnotatedString(stringResource(R.string.solsalin_name_label))
    BaseTextField(
        modifier = modifier,
        value = TextFieldValue(text = name ?: ""),
        onValueChange = {},
        enabled = false,
        readOnly = true,
        singleLine = true,
        label = label,
        colors = FieldDefaults.colors(backgroundColor = DesignColors.fieldBackground)
    )
}

/**
 * Same display-only pattern as the name row. The BigDecimal goes unchanged to AmountTextField,
 * which handles its presentation.
 */
@Composable
private fun AmountRow(
    amount: BigDecimal,
    onClick: () -> Unit
) {
    val modifier = Modifier
        .padding(horizontal = 8.dp)
        .clickable(onClick = onClick)
        .testTag("asset_settings_amount_tag")
    val label = stringResource(R.string.solsalin_amount)
    AmountTextField(
        modifier = modifier,
        value = amount,
        onValueChange = {},
        enabled = false,
        readOnly = true,
        singleLine = true,
        label = label,
        colors = FieldDefaults.colors(backgroundColor = DesignColors.fieldBackground)
    )
}

@Composable
private fun OwningSinceRow(
    date: LocalDate,
    onClick: () -> Unit
) {
    val modifier = Modifier
        .clickable(onClick = onClick)
        .testTag("asset_settings_date_tag")
    val title = CellText(stringResource(R.string.solsalin_owning_since))
    // LLLL is the standalone month name, which together with the year gives a month-and-year
    // string in the device locale. Some locales return month names in lowercase, so the first
    // letter is upper-cased.
    val monthYear = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
        .format(date.toJavaDate())
        .capitalize(Locale.getDefault())
    // The month-year text is inserted into a string resource before formatForDisplay is applied to
    // the result.
    val subtitle = CellText(
        stringResource(R.string.solsalin_settings_date_value, monthYear).formatForDisplay()
    )
    Cell(
        content = CellTitleWithSubtitle(title = title, subtitle = subtitle),
        trailing = CellIcon(icon = painterResource(DesignR.drawable.vienna_icon_chevron)),
        modifier = modifier
    )
}

/**
 * The switch only mirrors the flag. A click anywhere on the cell emits the toggle event.
 */
@Composable
private fun IncludeInChartRow(
    isIncludeInChart: Boolean,
    onClick: () -> Unit
) {
    val modifier = Modifier
        .clickable(onClick = onClick)
        .testTag("asset_settings_include_in_chart_tag")
    // Only the top and bottom of the default content padding become 24 dp, and the other sides
    // keep the defaults.
    Cell(
        content = CellTitle(
            title = CellText(stringResource(R.string.solsalin_settings_include_in_chart)),
            description = null
        ),
        trailing = CellSwitch(checked = isIncludeInChart),
        modifier = modifier,
        style = CellDefaults.style(
            contentPadding = CellDefaults.style().contentPadding.copy(top = 24.dp, bottom = 24.dp)
        )
    )
}

/**
 * Chooses between two layouts from the same button list, depending on edit mode.
 */
@Composable
private fun ActionButtons(
    modifier: Modifier,
    editMode: Boolean,
    buttons: StableList<ButtonModel>,
    onEvent: (RalneTroEvent) -> Unit
) {
    if (editMode) {
        // In edit mode every model becomes an item of a vertical group. Each click sends its own
        // ButtonModel, so the handler can tell which button was pressed.
        ButtonGroup(
            orientation = Orientation.Vertical,
            buttons = buttons.map { button ->
                ButtonItem(
                    text = stringResource(button.buttonType.titleRes),
                    onClick = { onEvent(RalneTroEvent.ButtonClick(button)) },
                    isLoading = button.isLoading
                )
            },
            modifier = modifier
        )
    } else {
        // Outside edit mode only the first model is shown, with the create footer. An empty list
        // renders no button at all, and any models after the first are ignored.
        buttons.firstOrNull()?.let { button ->
            SingleButton(
                button = ButtonItem(
                    text = stringResource(button.buttonType.titleRes),
                    onClick = { onEvent(RalneTroEvent.ButtonClick(button)) },
                    isLoading = button.isLoading
                ),
                modifier = modifier,
                footer = ButtonFooter(
                    text = AnnotatedString(stringResource(R.string.solsalin_settings_footer_create)),
                    style = TextStyleType.B3_REGULAR,
                    color = DesignColors.footerText
                )
            )
        }
    }
}
