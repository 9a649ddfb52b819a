/*
 * Builds a meeting-appointment screen in Compose. The screen has an address field, a date/time
 * chip picker, an "earlier meeting" checkbox, a comment field and a bottom action panel.
 * MeetingAppointmentScreen turns a nullable isLoading into one loading flag. That flag goes to
 * both DeliveryBottomSheet and TimeSlotsPanel, so the picker and the panel switch between their
 * skeletons and real content together. The picker maps each date and time model to a chip and
 * returns the tapped model through the caller's callback. The panel shows two stacked buttons only
 * when both a second text and a second click handler are given, and a single button otherwise.
 */
package app.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import collections.StableList
import ru.telvoro.talsara.presentation.model.DeliverySlotModel
import ru.telvoro.talsara.presentation.model.MeetingDateType
import ru.telvoro.talsara.presentation.model.MeetingTimeModel

/**
 * Bottom panel with the action buttons; reports its measured height into [state]
 * and shows a skeleton while [imeVisible] is set.
 */
@Composable
internal fun BoxScope.TimeSlotsPanel(
    modifier: Modifier = Modifier,
    state: MutableIntState,
    imeVisible: Boolean,
    choiceTextRes: Int,
    secondChoiceTextRes: Int?,
    choiceEnabled: Boolean,
    secondChoiceVisible: Boolean,
    onChoiceClick: () -> Unit,
    onSecondChoiceClick: (() -> Unit)?,
) {
    // The skeleton checks only secondChoiceTextRes to decide whether to draw one or two
    // placeholder bars, while MeetingPanel also needs onSecondChoiceClick for its two-button
    // layout. Every size change of the panel, skeleton or content, overwrites state.intValue with
    // the height in pixels.
    ShimmerLayout(
        isLoading = imeVisible,
        modifier = modifier
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
            .onSizeChanged { state.intValue = it.height },
        skeleton = {
            SlotPickerBar(
                choiceEnabled = secondChoiceTextRes != null,
            )
        },
        content = {
            MeetingPanel(
                choiceTextRes = choiceTextRes,
                secondChoiceTextRes = secondChoiceTextRes,
                choiceEnabled = choiceEnabled,
                secondChoiceVisible = secondChoiceVisible,
                onChoiceClick = onChoiceClick,
                onSecondChoiceClick = onSecondChoiceClick,
            )
        },
    )
}

@Composable
private fun DeliveryDateList(
    dates: StableList<DeliverySlotModel>,
    onDateSelected: (DeliverySlotModel) -> Unit,
) {
    // Builds one chip per slot, in list order. Each chip's onClick captures its own element, so a
    // tap hands back that exact DeliverySlotModel.
    val items = dates.map {
        // Today and Tomorrow use fixed strings. A Date slot formats its day number together with a
        // month name picked from the month array by monthIndex, so monthIndex 0 picks the array's
        // first entry. An index outside the array throws when the chip is composed.
        val title = when (it.date.type) {
            is MeetingDateType.Today -> stringResource(R.string.talsara_today)
            is MeetingDateType.Tomorrow -> stringResource(R.string.talsara_tomorrow)
            is MeetingDateType.Date ->
                stringResource(
                    R.string.talsara_meeting_appointment_delivery_date_window,
                    (it.date.type as MeetingDateType.Date).day,
                    stringArrayResource(R.array.talsara_month_array)[
                        (it.date.type as MeetingDateType.Date).monthIndex
                    ],
                )
        }
        // The weekday subtitle is looked up the same way, so weekDayIndex must be within the
        // weekday array's bounds for every slot, including Today and Tomorrow.
        val subtitle = stringArrayResource(R.array.talsara_days_of_week_array)[it.date.weekDayIndex]

        // The chip is Selected when the model's date is flagged selected and Default otherwise.
        // Selection is driven entirely by the model, so a tap changes the chip only after the
        // caller supplies updated models.
        rememberChipItem(
            content = ChipContent(TextValue(title), TextValue(subtitle)),
            state = if (it.date.isSelected) ChipState.Selected else ChipState.Default,
            onClick = { onDateSelected(it) },
        )
    }

    ChipGroup(items)
}

@Composable
private fun TimeList(
    times: List<MeetingTimeModel>,
    onTimeSelected: (MeetingTimeModel) -> Unit,
) {
    // Each time chip gets a one-line title formatted from timeFrom and timeTo, with no subtitle.
    // Like the date chips, the selected state comes from the model's isSelected flag.
    val items = times.map {
        val title = stringResource(
            R.string.talsara_meeting_appointment_delivery_time_window,
            it.timeFrom,
            it.timeTo,
        )

        rememberChipItem(
            content = ChipContent(TextValue(title), null),
            state = if (it.isSelected) ChipState.Selected else ChipState.Default,
            onClick = { onTimeSelected(it) },
        )
    }

    ChipGroup(items)
}

@Composable
private fun ChoiceList(
    choiceTextRes: Int,
    secondChoiceTextRes: Int,
    choiceEnabled: Boolean,
    secondChoiceVisible: Boolean,
    onChoiceClick: () -> Unit,
    onSecondChoiceClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val divider = rememberDividerParams()
    // Uses the same 24dp side and 16dp vertical padding as the single-button variant in
    // ErrorMessage, so switching between the two layouts keeps the panel's edges in place.
    val params = ButtonDefaults.groupParams(
        contentPadding = PaddingValues(
            start = 24.dp,
            top = 16.dp,
            end = 24.dp,
            bottom = 16.dp,
        ),
        divider = divider,
    )
    // Both buttons are always placed in the group. secondChoiceVisible sets only the second
    // button's enabled flag, not whether it appears.
    val buttons = listOf(
        ButtonModel(
            text = stringResource(choiceTextRes),
            onClick = onChoiceClick,
            isLoading = false,
            isEnabled = choiceEnabled,
        ),
        ButtonModel(
            text = stringResource(secondChoiceTextRes),
            onClick = onSecondChoiceClick,
            isLoading = false,
            isEnabled = secondChoiceVisible,
        ),
    )

    // The list is wrapped in StableList before being handed to ButtonGroup, matching how the date
    // chips are passed.
    ButtonGroup(
        orientation = Orientation.Vertical,
        buttons = StableList(buttons),
        modifier = modifier,
        params = params,
    )
}

@Composable
private fun MeetingPanel(
    modifier: Modifier = Modifier,
    choiceTextRes: Int,
    secondChoiceTextRes: Int?,
    choiceEnabled: Boolean,
    secondChoiceVisible: Boolean,
    onChoiceClick: () -> Unit,
    onSecondChoiceClick: (() -> Unit)?,
) {
    // Example: secondChoiceTextRes set but onSecondChoiceClick null falls through to the
    // single-button branch, and the second text is ignored.
    if (secondChoiceTextRes != null && onSecondChoiceClick != null) {
        ChoiceList(
            choiceTextRes = choiceTextRes,
            secondChoiceTextRes = secondChoiceTextRes,
            choiceEnabled = choiceEnabled,
            secondChoiceVisible = secondChoiceVisible,
            onChoiceClick = onChoiceClick,
            onSecondChoiceClick = onSecondChoiceClick,
        )
    } else {
        // The single-button branch reuses the primary text, enabled flag and click handler.
        ErrorMessage(
            errorMessageRes = choiceTextRes,
            errorMessageVisible = choiceEnabled,
            onErrorMessageRelease = onChoiceClick,
        )
    }
}

@Composable
private fun SlotPickerBar(
    modifier: Modifier = Modifier,
    choiceEnabled: Boolean,
) {
    Column(
        modifier = modifier.padding(
            start = 24.dp,
            end = 24.dp,
            bottom = 16.dp,
        ),
    ) {
        // One brush is created for this bar and shared by both placeholders, so they draw the same
        // brush.
        val brush = rememberShimmerBrush()

        // The first placeholder matches one 56dp button height with 16dp rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .drawBehind { drawRect(brush) },
        )

        // Here choiceEnabled means "expect a second button": it adds a 16dp gap and a second 56dp
        // placeholder.
        if (choiceEnabled) {
            Spacer(modifier = Modifier.height(16.dp))

            ShimmerCanvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clip(RoundedCornerShape(16.dp)),
                onDraw = { drawRect(brush) },
            )
        }
    }
}

@Composable
internal fun DeliveryBottomSheet(
    imeVisible: Boolean,
    dates: List<DeliverySlotModel>,
    times: List<MeetingTimeModel>,
    onDateClick: (DeliverySlotModel) -> Unit,
    onTimeClick: (MeetingTimeModel) -> Unit,
) {
    // imeVisible is passed straight through as the loading flag. While it is true, SkeletonLoader
    // replaces the real date and time lists.
    ShimmerLayout(
        isLoading = imeVisible,
        skeleton = {
            SkeletonLoader(
                modifier = Modifier
            )
        },
        content = {
            DeliveryDateTimeList(
                datesToSlots = dates,
                timesToIntervals = times,
                onDateSelected = onDateClick,
                onTimeSelected = onTimeClick,
            )
        },
    )
}

@Composable
private fun SkeletonLoader(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(start = 20.dp),
    ) {
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws a fixed six date placeholders and four time placeholders, regardless of how
            // many slots will load. Each row has its own scroll state, so the rows scroll
            // independently.
            repeat(6) {
                DateSkeletonItem()
            }
        }

        // A 28dp gap separates the date placeholder row from the time placeholder row.
        Spacer(modifier = Modifier.height(28.dp))

        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(4) {
                TimeSkeletonItem()
            }
        }
    }
}

@Composable
private fun DeliveryDateTimeList(
    datesToSlots: List<DeliverySlotModel>,
    timesToIntervals: List<MeetingTimeModel>,
    onDateSelected: (DeliverySlotModel) -> Unit,
    onTimeSelected: (MeetingTimeModel) -> Unit,
) {
    // Dates are wrapped in StableList before reaching DeliveryDateList, while times are passed as
    // a plain List.
    Column {
        DeliveryDateList(
            dates = StableList(datesToSlots),
            onDateSelected = onDateSelected,
        )

        TimeList(
            times = timesToIntervals,
            onTimeSelected = onTimeSelected,
        )
    }
}

@Composable
private fun DateSkeletonItem() {
    // Each placeholder builds its own brush by calling rememberShimmerBrush. An 82x56dp box stands
    // in for a date chip.
    val brush = rememberShimmerBrush()

    Box(
        modifier = Modifier
            .size(
                width = 82.dp,
                height = 56.dp,
            )
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawRect(brush) }
    )
}

@Composable
private fun TimeSkeletonItem() {
    // A 148x40dp box stands in for a time chip and is clipped to the same 16dp corners as the date
    // placeholders.
    val brush = rememberShimmerBrush()

    Box(
        modifier = Modifier
            .size(
                width = 148.dp,
                height = 40.dp,
            )
            .clip(RoundedCornerShape(16.dp))
            .drawBehind { drawRect(brush) },
    )
}

@Composable
private fun ErrorMessage(
    @StringRes errorMessageRes: Int,
    errorMessageVisible: Boolean,
    onErrorMessageRelease: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Renders one button whose text comes from errorMessageRes and whose enabled state comes from
    // errorMessageVisible. Tapping it calls onErrorMessageRelease.
    TorleVia(
        model = ButtonModel(
            text = stringResource(errorMessageRes),
            onClick = onErrorMessageRelease,
            isLoading = false,
            isEnabled = errorMessageVisible,
        ),
        modifier = modifier,
        params = ButtonDefaults.singleParams(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 16.dp,
            ),
        ),
    )
}

@Composable
fun MeetingAppointmentScreen(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @StringRes primeBtnTextRes: Int,
    @StringRes secondChoiceTextRes: Int?,
    deliverySlots: List<DeliverySlotModel>,
    displayedTimeIntervals: List<MeetingTimeModel>,
    choiceEnabled: Boolean,
    callMeIfEarlierMeetingAvailableChecked: Boolean,
    secondChoiceVisible: Boolean,
    commentFieldText: TextFieldValue,
    addressFieldText: TextFieldValue,
    isLoading: Boolean?,
    onNavigationIconClick: () -> Unit,
    onInputFieldClick: (String) -> Unit,
    onDateClick: (DeliverySlotModel) -> Unit,
    onTimeClick: (MeetingTimeModel) -> Unit,
    onPrimeBtnClick: () -> Unit,
    onSecondChoiceClick: (() -> Unit)?,
    onCallMeIfEarlierMeetingAvailableClick: () -> Unit,
) {
    // The same resolved title is passed as both arguments of TopBarTitle.
    val title = TextValue(stringResource(titleRes))

    ViennaScaffold(
        modifier = modifier.systemBarsPadding(),
        topBar = TopBarModel(TopBarTitle(title, title)),
        navigationIcon = NavigationIconModel(
            onClick = { onNavigationIconClick() },
            icon = painterResource(R.drawable.vienna_icon_back),
        ),
        params = ScaffoldDefaults.params(
            contentPadding = PaddingValues(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 24.dp,
            ),
        ),
    ) {
        // Kept across recompositions and starts at 0 until TimeSlotsPanel is first measured, after
        // which it holds the panel's pixel height.
        val bottomPanelHeight = remember { mutableIntStateOf(0) }
        // A null isLoading counts as loading, so both the picker and the bottom panel show
        // skeletons until a non-null false arrives.
        val loading = isLoading ?: true

        // The scrolling column comes first and TimeSlotsPanel second inside this Box. The panel is
        // aligned to the bottom and drawn over the column rather than placed below it.
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                // The click callback receives the field's current text, not an identifier. The
                // address and comment fields both report through onInputFieldClick and are told
                // apart only by the text they pass.
                TextInputField(
                    value = addressFieldText,
                    onClick = { onInputFieldClick(addressFieldText.text) },
                )

                DeliveryBottomSheet(
                    imeVisible = loading,
                    dates = deliverySlots,
                    times = displayedTimeIntervals,
                    onDateClick = onDateClick,
                    onTimeClick = onTimeClick,
                )

                // The checkbox's checked state comes from the caller. A tap only calls the
                // callback, so the box changes once the caller passes a new value.
                CheckboxCell(
                    checked = callMeIfEarlierMeetingAvailableChecked,
                    onClick = onCallMeIfEarlierMeetingAvailableClick,
                )

                TextInputField(
                    value = commentFieldText,
                    onClick = { onInputFieldClick(commentFieldText.text) },
                )
            }

            // Receives the same loading flag as the picker, so the panel's skeleton and the
            // picker's skeleton appear and disappear together.
            TimeSlotsPanel(
                state = bottomPanelHeight,
                imeVisible = loading,
                choiceTextRes = primeBtnTextRes,
                secondChoiceTextRes = secondChoiceTextRes,
                choiceEnabled = choiceEnabled,
                secondChoiceVisible = secondChoiceVisible,
                onChoiceClick = onPrimeBtnClick,
                onSecondChoiceClick = onSecondChoiceClick,
            )
        }
    }
}
