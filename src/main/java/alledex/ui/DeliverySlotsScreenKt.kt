/*
 * Renders a delivery slot picker with Jetpack Compose. DeliverySlotsScreen observes the view
 * model's state and, once a value arrives, passes it with callbacks into Content. Content builds a
 * scaffold holding a back icon, a message host, date and time chips, a comment field and a confirm
 * button. Time chips come only from the selected date, and a skeleton of fixed-size boxes replaces
 * the chips while the state reports loading. Error commands from the view model's queue become
 * timed messages through one remembered TimedRequests instance, which the scaffold's message host
 * also uses.
 */
package alledex.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ViennaPrimeButton
import chips.item.ChipState
import chips.item.ChipsTextContainer
import chips.createChip
import chipsflow.ComposeChipsFlow
import app.clickableicon.ViennaDefaultClickableIconModel
import input.ViennaOutlineInputText
import kotlinx.coroutines.launch
import app.livedata.QueuedLiveData
import livedata.QueuedLiveDataSource
import app.command.TimedRequests
import messages.TimedRequestsHost
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import observer.observeCommands
import app.resources8.ViennaIconIds
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.alledex.R
import ru.telvoro.alledex.presentation.model.DateSlotModel
import ru.telvoro.alledex.presentation.model.TimeSlotModel
import ru.telvoro.alledex.presentation.model.commands.DeliverySlotCommand
import ru.telvoro.alledex.presentation.model.state.DeliverySlotsState
import scaffold.ViennaScaffold
import skeleton.SkeletonContainer
import skeleton.rememberSkeletonColor
import app.ui.compose11.AnnotatedText
import alledex.viewmodel.DeliverySlotsViewModel

/**
 * Maps each time slot to a chip whose state follows isSelected and whose click passes that slot
 * back to the caller; the text container has a title and a null second line.
 */
@Composable
private fun TimeSlots(
    timeSlotList: List<TimeSlotModel>,
    onTimeSlotClicked: (TimeSlotModel) -> Unit
) = run {
    val chips = timeSlotList.map { timeSlot ->
        createChip(
            action = { onTimeSlotClicked(timeSlot) },
            state = if (timeSlot.isSelected) ChipState.Selected else ChipState.Default,
            textContainer = ChipsTextContainer(AnnotatedText(timeSlot.name), null)
        )
    }
    // With an empty list no chip flow is emitted at all; the else branch yields Unit so both
    // branches of the run expression have the same type.
    if (chips.isNotEmpty()) {
        ComposeChipsFlow(chips = chips)
    } else Unit
}

@Composable
private fun DateAndTimeSlots(
    dateSlotList: List<DateSlotModel>,
    onDateSlotClicked: (DateSlotModel) -> Unit,
    onTimeSlotClicked: (TimeSlotModel) -> Unit
) = Column() {
    DateSlots(dateSlotList, onDateSlotClicked)
    // Only the first date with isSelected set supplies time chips; with dates A, B and C where B
    // and C are both selected, only B's times appear, and with no selected date an empty list is
    // passed and TimeSlots draws nothing.
    TimeSlots(dateSlotList.firstOrNull { it.isSelected }?.timeSlotList.orEmpty(), onTimeSlotClicked)
}

@Composable
private fun DateAndTimeSlotsWithSkeleton(
    isLoading: Boolean,
    dateSlotList: List<DateSlotModel>,
    onDateSlotClicked: (DateSlotModel) -> Unit,
    onTimeSlotClicked: (TimeSlotModel) -> Unit
) {
    // While isLoading is true the placeholder is shown instead of the chips; the content lambda is
    // used once loading ends.
    SkeletonContainer(
        isContentVisible = !isLoading,
        skeleton = { LoadingPlaceholder(Modifier) },
        content = { DateAndTimeSlots(dateSlotList, onDateSlotClicked, onTimeSlotClicked) },
    )
}

@Composable
fun DeliverySlotsScreen(viewModel: DeliverySlotsViewModel) {
    // observeAsState yields null until the LiveData has a value, so nothing is composed before the
    // first state arrives.
    val state = viewModel.state().observeAsState().value
    if (state != null) {
        Content(
            state = state,
            commands = viewModel.commands,
            onBackIconClicked = { viewModel.onBackIconClicked() },
            onCommentFieldChanged = { viewModel.onCommentFieldChanged(it) },
            onDateClicked = { viewModel.onDateClicked(it) },
            onTimeClicked = { viewModel.onTimeClicked(it) },
            onPrimeBtnClicked = { viewModel.onPrimeBtnClicked() },
        )
    }
}

@Composable
fun Content(
    state: DeliverySlotsState,
    commands: QueuedLiveData<ViewCommand?>,
    onBackIconClicked: () -> Unit,
    onCommentFieldChanged: (String) -> Unit,
    onDateClicked: (DateSlotModel) -> Unit,
    onTimeClicked: (TimeSlotModel) -> Unit,
    onPrimeBtnClicked: () -> Unit,
) {
    val title = AnnotatedText(stringResource(id = R.string.alledex_time_slots_title))
    // Remembered so recompositions keep a single instance, shared by the command handler below and
    // the scaffold's message host.
    val messenger = remember { TimedRequests() }
    // This scope is cancelled when Content leaves the composition, and the handler is remembered
    // with the scope as key so a new lambda is made only if the scope changes.
    val coroutineScope = rememberCoroutineScope()

    // Error commands from the view model are shown as messages
    QueuedLiveDataSource(commands).observeCommands(
        onCommand = remember(coroutineScope) {
            { command: ViewCommand ->
                coroutineScope.launch {
                    // Every other command type is ignored here; each command runs in its own
                    // coroutine, so several errors can be requested one after another without
                    // blocking composition.
                    if (command is DeliverySlotCommand.Error) {
                        messenger.requestWithTimeout(
                            message = command.message,
                        )
                    }
                }
            }
        },
    )

    val titleContainer = TitleFirstTextContainer(NavBarCollapsableText(title, title), null, null)
    val backIcon = painterResource(id = ViennaIconIds.vienna_icon_back)
    // The icon's click forwards to onBackIconClicked, and the BackHandler inside the content
    // routes the system back gesture to the same callback, so both paths reach the view model the
    // same way.
    val navigationIcon = ViennaDefaultClickableIconModel(null, null, { onBackIconClicked() }, backIcon)

    ViennaScaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding(),
        messageHost = { TimedRequestsHost(messenger) },
        titleContainer = titleContainer,
        navigationIcon = navigationIcon,
        content = { contentPadding: PaddingValues ->
            BackHandler(onBack = onBackIconClicked)
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.Top,
            ) {
                // Callbacks from the chips go straight to the view model, which changes selection
                // in the state; the chips redraw only when a new state is observed.
                DateAndTimeSlotsWithSkeleton(
                    isLoading = state.isLoading,
                    dateSlotList = state.dateSlotList,
                    onDateSlotClicked = onDateClicked,
                    onTimeSlotClicked = onTimeClicked
                )
                // The field shows state.comment, so edits appear only after the view model stores
                // them; commentMaxLength is only formatted into the supporting text here, and
                // every change is forwarded unchanged.
                ViennaOutlineInputText(
                    modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp),
                    onValueChange = onCommentFieldChanged,
                    value = state.comment,
                    placeholderText = stringResource(id = R.string.field_comment_placeholder),
                    singleLine = true,
                    supportingText = stringResource(id = R.string.field_comment_limit, state.commentMaxLength),
                    clearEnabled = true
                )
                // Stays disabled until the state reports a selected time slot.
                ViennaPrimeButton(
                    label = AnnotatedText(stringResource(id = R.string.alledex_time_slots_select_time)),
                    onClick = onPrimeBtnClicked,
                    modifier = Modifier
                        .padding(21.dp)
                        .fillMaxWidth(),
                    enabled = state.isTimeSlotSelected
                )
            }
        }
    )
}

@Composable
private fun LoadingPlaceholder(modifier: Modifier) {
    // Mirrors the loaded layout with six 82 by 56 dp date boxes spaced 8 dp apart, a 28 dp gap,
    // then four 148 by 40 dp time boxes spaced 10 dp apart; each row scrolls horizontally with its
    // own scroll state.
    Column(modifier = modifier.padding(start = 20.dp)) {
        Row( // Placeholder for date slots
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(6) {
                DateSlotPlaceholder()
            }
        }
        Spacer(Modifier.height(28.dp))
        Row( // Placeholder for time slots
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(4) {
                TimeSlotPlaceholder()
            }
        }
    }
}

/**
 * Works like TimeSlots, but each chip carries the date title and subtitle as two text lines.
 */
@Composable
private fun DateSlots(dateList: List<DateSlotModel>, onDateSlotClicked: (DateSlotModel) -> Unit) = run {
    val chips = dateList.map { dateSlot ->
        createChip(
            action = { onDateSlotClicked(dateSlot) },
            state = if (dateSlot.isSelected) ChipState.Selected else ChipState.Default,
            textContainer = ChipsTextContainer(
                AnnotatedText(dateSlot.dateTitle),
                AnnotatedText(dateSlot.dateSubTitle),
            ),
        )
    }
    // An empty date list draws no chip flow; Unit keeps the run expression's branches matching.
    if (chips.isNotEmpty()) {
        ComposeChipsFlow(chips = chips)
    } else Unit
}

@Composable
private fun DateSlotPlaceholder() {
    // The colour is read through a delegate, so a change in the remembered skeleton colour
    // recomposes this box.
    val skeletonColor by rememberSkeletonColor()
    Box(
        Modifier
            .size(82.dp, 56.dp)
            .background(
                skeletonColor,
                RoundedCornerShape(16.dp),
            )
    )
}

@Composable
private fun TimeSlotPlaceholder() {
    // Uses the same colour source and corner radius as the date placeholder, so the two rows look
    // alike; only the size differs.
    val skeletonColor by rememberSkeletonColor()
    Box(
        Modifier
            .size(148.dp, 40.dp)
            .background(
                skeletonColor,
                RoundedCornerShape(16.dp),
            )
    )
}
