/*
 * Builds the filters screen and connects it to a view model. FiltersRoute collects the view
 * model's state, draws nothing while that state is null, and passes the state, the view model's
 * perform function and its command queue to FiltersContent. FiltersContent draws a top bar and a
 * scrolling column of sum range fields, a period section and an income type list, with a reset and
 * show button row laid over the bottom of the box. Every user action leaves as a FiltersEvent
 * through onEvent. Queued commands flow back in and can hide the keyboard or scroll to the top and
 * focus the sum input through a focus requester shared with SumRangeFilterFields.
 */
package app.coroutines6

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import talvatra.TalvaTra
import talvatra.TorleViaModel

import app.livedata.QueuedLiveData
import commands.QueuedLiveDataFlow

import components.ImmutableEntryList
import app.ui.filter.PeriodFilterSection
import app.ui.filter.SumRangeFilterFields

import containers.ContainerDefaults

import app.livedata.RequestQueueHolder

import filters.FiltersCommand
import app.filters2.FiltersViewModel
import app.filters2.FiltersViewState

import app.clickableicon.ViennaDefaultClickableIconModel

import kotlinx.coroutines.launch

import storefront2.StorefrontStrings
import app.resources8.ViennaIconIds

import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.filters.FiltersEvent

import surface.SurfaceDefaults

import theme.LocalViennaTypography
import theme.ViennaColors

import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar

/**
 * Keeps no filter values of its own: everything shown comes from state, and every change is
 * reported through onEvent, so the view model stays the only owner of filter data.
 */
@Composable
fun FiltersContent(
    state: FiltersViewState,
    commands: QueuedLiveData,
    onEvent: (FiltersEvent) -> Unit,
) {
    Box(
        modifier = j2_2.t(
            Modifier
                .background(ViennaColors.backgroundPrimary)
                .fillMaxSize(),
        ),
    ) {
        // Remembered so the same requester survives recomposition; the command handler and
        // SumRangeFilterFields must hold the same instance for requestFocus to reach the sum
        // input.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // Scope bound to this composition, needed because animateScrollTo suspends while the
        // command handler is a plain lambda; its coroutines are cancelled when the screen leaves
        // composition.
        val scope = rememberCoroutineScope()
        // Hoisted here rather than inside the scrolling Column so the command handler can drive
        // the same scroll position.
        val scrollState = rememberScrollState()

        // Wraps the view model's queued commands as a flow for RequestQueueHolder.Handler, which
        // calls handle for each command taken from the queue.
        RequestQueueHolder.Handler(
            queue = QueuedLiveDataFlow(commands),
            handle = { command ->
                when (command) {
                    is FiltersCommand.HideKeyboard -> {
                        // The controller is nullable, so hiding is skipped when no software
                        // keyboard controller is available.
                        keyboardController?.hide()
                    }

                    is FiltersCommand.RequestIncorrectSumFrameColor -> {
                        // Scrolling and focusing run in order inside one coroutine:
                        // animateScrollTo suspends until the animation ends, so focus is requested
                        // only once the sum fields at the top are in view.
                        scope.launch {
                            scrollState.animateScrollTo(0)
                            focusRequester.requestFocus()
                        }
                    }
                }
            },
        )

        Column(
            modifier = Modifier.background(ViennaColors.backgroundSecondary),
        ) {
            // Header
            ViennaTopAppBar(
                title = stringResource(StorefrontStrings.rcstorefront_filters_title),
                navigationIcon = ViennaDefaultClickableIconModel(
                    painter = painterResource(ViennaIconIds.vienna_icon_back),
                    onClick = {
                        onEvent(FiltersEvent.OnBackClick)
                    },
                ),
                colors = ViennaDefaults.topAppBarStyle(
                    containerColor = ViennaColors.backgroundPrimary,
                ),
            )

            // Scrollable Content Area
            Column(
                modifier = Modifier.verticalScroll(scrollState),
            ) {
                // Arguments are positional, so their order must match SumRangeFilterFields'
                // parameter list exactly. Only the bottom corners are rounded, leaving the card
                // flush under the top bar.
                SumRangeFilterFields(
                    Modifier
                        .background(
                            ViennaColors.backgroundPrimary,
                            RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp),
                        )
                        .padding(top = 12.dp, bottom = 16.dp),
                    state.filtersModel.sumRangeFilterModel,
                    state.sumFrom,
                    state.sumRangeCurrency,
                    {
                        // Clearing only reports the event; the field shows the cleared value once
                        // a new state arrives.
                        onEvent(FiltersEvent.OnSumFromClear)
                    },
                    focusRequester,
                    state.sumFromError,
                    LocalViennaTypography.current.body,
                    {
                        // The next lambda reports both sum strings together as OnValidateValues,
                        // so the range can be checked as a pair.
                        onEvent(FiltersEvent.OnSumToClear)
                    },
                    { sumFrom, sumTo ->
                        onEvent(
                            FiltersEvent.OnValidateValues(
                                sumFrom = sumFrom,
                                sumTo = sumTo,
                            )
                        )
                    },
                    {
                        // it is the currency value that SumRangeFilterFields passes back on click,
                        // forwarded unchanged.
                        onEvent(FiltersEvent.OnSumCurrencyClick(it))
                    },
                )

                // The 8dp gap lets the outer Column's backgroundSecondary show between the
                // primary-coloured cards, making them look separate.
                Spacer(modifier = Modifier.height(8.dp))

                // Period Filter
                PeriodFilterSection(
                    Modifier
                        .background(
                            ViennaColors.backgroundPrimary,
                            RoundedCornerShape(20.dp),
                        )
                        .padding(top = 12.dp, bottom = 16.dp),
                    state.filtersModel.periodFilterModel,
                    state.periodRange,
                    LocalViennaTypography.current.body,
                    {
                        // The keyboard is hidden and focus cleared before the selection is
                        // reported, so a sum field being edited no longer holds focus after a
                        // period is picked.
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onEvent(FiltersEvent.OnPeriodFilterClick(it))
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Only the top corners are rounded because the list runs straight into the bottom
                // spacer, which has the same background colour.
                ImmutableEntryList(
                    Modifier
                        .background(
                            ViennaColors.backgroundPrimary,
                            RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                        )
                        .padding(top = 12.dp),
                    state.filtersModel.incomeFilterModel,
                    state.returnIncomeType,
                    {
                        // Same focus and keyboard release as the period section, so choosing an
                        // income type also ends any sum editing.
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onEvent(FiltersEvent.OnIncomeTypeClick(it))
                    },
                )

                // An 80dp primary-coloured spacer at the end of the scroll area, so the last
                // entries can scroll clear of the button row drawn over the bottom. In that row
                // only the reset button hides the keyboard and clears focus; the show button sends
                // its event directly.
                Spacer(
                    modifier = j2_2.j(
                        j2_2.k(
                            Modifier
                                .fillMaxWidth()
                                .background(ViennaColors.backgroundPrimary),
                        ),
                    )
                        .height(80.dp)
                        .testTag("bottom_spacer_tag"),
                )
            }
        }

        // Action Buttons
        TalvaTra(
            modifier = j2_2.j(
                Modifier.align(Alignment.BottomCenter),
            ).testTag("filters_buttons_container_tag"),
            orientation = Orientation.Horizontal,
            buttons = listOf(
                TorleViaModel(
                    text = stringResource(StorefrontStrings.rcstorefront_reset_button),
                    onClick = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        onEvent(FiltersEvent.OnResetFiltersClick)
                    },
                ),
                TorleViaModel(
                    text = stringResource(StorefrontStrings.rcstorefront_show_button),
                    onClick = {
                        onEvent(FiltersEvent.OnShowSelectionClick)
                    },
                ),
            ),
            style = ContainerDefaults.style(
                PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp),
                ViennaColors.backgroundPrimary,
                0f,
                SurfaceDefaults.shadow(),
                SurfaceDefaults.divider(),
            ),
        )
    }
}

/**
 * Connects a FiltersViewModel to FiltersContent, passing perform as the event sink and its
 * commands queue for one-off actions.
 */
@Composable
fun FiltersRoute(
    viewModel: FiltersViewModel,
) {
    // Collection stops while the lifecycle is below its active state; a null state returns early
    // so nothing is drawn until the view model provides one.
    val state = viewModel.state().collectAsStateWithLifecycle().value ?: return
    FiltersContent(
        state = state,
        onEvent = viewModel::perform,
        commands = viewModel.commands
    )
}
