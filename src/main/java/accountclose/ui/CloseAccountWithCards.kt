/*
 * Renders the account-closing screen for an account that still has cards: a scrollable list of
 * conditions with a two-button block pinned to the bottom. The view model's state flow is
 * collected with an empty default state and handed down through the layout to the content. Button
 * clicks and back presses are sent back to the view model's perform. The measured height of the
 * button block is written into shared float state, and that value becomes the list's bottom
 * padding, so the list reacts to the buttons' layout.
 */
package accountclose.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import accountclose.presentation.AccountCloseViewModel
import accountclose.ui2.AccountCloseScreen
import app.flows.asReadOnlyFlow
import app.flowstate.collectAsUiState
import app.icons.iconsByName
import app.livedata.RequestQueueHolder
import app.navigation.BackPressHandler
import app.resources.R
import app.screen.ScreenScaffold
import app.screenstate.rememberScreenState
import app.squircle.compose.DefaultViennaSquircleColors
import app.systembars.SystemBarsColor
import app.theme.ViennaColors
import app.ui.actionbuttons.ActionButtonsContainer
import talvatra.TorleViaModel
import app.ui.buttonstyle.actionButtonsContainerStyle
import app.ui.cellstyle.squircleCellStyle
import app.ui.colors.SquircleCellContent
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.orientation.ButtonsOrientation
import app.ui.paddings.withPadding
import ru.telvoro.accountclose.domain.entity.ConditionIconStyle
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState

@Composable
fun BoxScope.CloseAccountWithCardsContent(
    state: CloseAccountWithCardsState,
    onEvent: (AccountCloseViewEvent) -> Unit,
) {
    // This holds the button block's height in pixels. It starts at 0, so the first frame has no
    // bottom padding. Once the buttons report their size, recomposition adds the padding.
    val rememberMaxCellHeightPx = remember { mutableFloatStateOf(0f) }

    // The bottom padding keeps the last conditions visible above the buttons block
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = with(LocalDensity.current) { rememberMaxCellHeightPx.floatValue.toDp() }),
    ) {
        // Conditions are drawn in list order. An empty list leaves only the buttons on screen.
        state.conditions.forEach { model ->
            ConditionItem(
                model = model,
            )
        }
    }

    // This is placed after the Column in the BoxScope, so it is drawn over the list's bottom edge.
    // The pixel height is turned into dp through the current density: 180 px at density 3 gives 60
    // dp of list padding.
    CloseAccountButtons(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(WindowInsets.navigationBars.asPaddingValues())
            .onGloballyPositioned { coordinates ->
                rememberMaxCellHeightPx.floatValue = coordinates.size.height.toFloat()
            },
        primary = state.primaryButton,
        secondary = state.secondaryButton,
        onEvent = onEvent,
    )
}

/**
 * Connects the view model to the layout.
 */
@Composable
fun CloseAccountWithCardsScreen(viewModel: AccountCloseViewModel) {
    // Until the flow emits, the screen shows a default-constructed state.
    val state = viewModel.stateFlow
        .asReadOnlyFlow()
        .collectAsUiState(initial = CloseAccountWithCardsState())
        .value
    // Wraps the view model's command stream, which AccountCloseScreen receives as its requests.
    val queue = RequestQueueHolder(viewModel.commands)

    CloseAccountWithCardsLayout(
        state = state,
        queue = queue,
        onEvent = viewModel::perform,
    )
}

/**
 * Wires back handling, system bar colour and the scaffold around the content, so previews or tests
 * can pass their own state and queue.
 */
@Composable
fun CloseAccountWithCardsLayout(
    state: CloseAccountWithCardsState,
    queue: RequestQueueHolder,
    onEvent: (AccountCloseViewEvent) -> Unit,
) {
    val screenState = rememberScreenState()

    // A back press does not close the screen here. It is sent as OnBackPressed to onEvent, and the
    // view model decides what to do.
    BackPressHandler(
        onBack = { onEvent(AccountCloseViewEvent.OnBackPressed) },
    )
    SystemBarsColor(ViennaColors.screenBackground)

    // The scaffolded conditions content is passed as defaultContent. The queued requests are
    // handled by AccountCloseScreen.
    AccountCloseScreen(
        requests = queue,
        defaultContent = {
            ScreenScaffold(screenState = screenState) {
                CloseAccountWithCardsContent(
                    state = state,
                    onEvent = onEvent,
                )
            }
        },
    )
}

/**
 * Builds one condition cell. The icon name selects the drawable, the colours and the test tag.
 */
@Composable
fun ConditionItem(model: CloseAccountWithCardsState.ConditionModel) {
    val iconMap = iconsByName()
    // An icon name that is missing from the map falls back to the logo drawable, so an unknown
    // name still renders.
    val icon = iconMap[model.icon] ?: R.drawable.vienna_icon_logo
    val squircleIcon = SquircleIconModel(
        icon = painterResource(icon),
        colors = DefaultViennaSquircleColors(
            when (model.iconStyle) {
                // ACCENT swaps both the icon background and the icon content to the accent pair.
                // Every other style uses the regular pair, while the second and fourth colours
                // stay fixed.
                ConditionIconStyle.ACCENT -> ViennaColors.accentIconBackground
                else -> ViennaColors.iconBackground
            },
            ViennaColors.neutralBackground,
            when (model.iconStyle) {
                ConditionIconStyle.ACCENT -> ViennaColors.accentIconContent
                else -> ViennaColors.iconContent
            },
            ViennaColors.disabledContent,
        ),
        null,
    )

    // Starts from the default cell style's padding and changes only the start and end to 24 dp.
    val style = squircleCellStyle(
        contentPadding = squircleCellStyle().contentPadding.withPadding(start = 24.dp, end = 24.dp),
    )

    // Only these three icon names get a dedicated test tag, so tests find a condition by its icon
    // rather than its text.
    val testTag = when (model.icon) {
        "PeopleSocialLoyalty.shines" -> "accountclosewithcardsshinesitemtag"
        "Actions.calendar" -> "accountclosewithcardscalendaritemtag"
        "DocumentsAccountsOperations.doc-error" -> "accountclosewithcardscocumentitemitag"
        else -> ""
    }

    SquircleCellContent(
        icon = squircleIcon,
        title = TitleFirstContent(TextValue(model.text), null),
        modifier = Modifier.testTag(testTag),
        style = style,
    )
}

/**
 * The primary button comes first in the vertical list, above the secondary one.
 */
@Composable
fun CloseAccountButtons(
    modifier: Modifier,
    primary: CloseAccountWithCardsState.ButtonModel,
    secondary: CloseAccountWithCardsState.ButtonModel,
    onEvent: (AccountCloseViewEvent) -> Unit,
    ) {
    // Each button sends its own model's action on click and shows its own loading flag, so either
    // button can be busy on its own.
    ActionButtonsContainer(
        orientation = ButtonsOrientation.Vertical,
        buttons = listOf(
            TorleViaModel(
                text = primary.text,
                onClick = { onEvent(primary.action) },
                loading = primary.isLoading,
            ),
            TorleViaModel(
                text = secondary.text,
                onClick = { onEvent(secondary.action) },
                loading = secondary.isLoading,
            ),
        ),
        modifier = modifier
            .testTag("accountclosebtncontainertag"),
        style = actionButtonsContainerStyle(
            contentPadding = actionButtonsContainerStyle().contentPadding.withPadding(bottom = 20.dp),
        ),
    )
}
