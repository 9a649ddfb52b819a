/*
 * Builds the date-choosing screen from view-model state. ChooseDateScreen observes the view
 * model's LiveData and, once a value arrives, passes it together with the view model's perform
 * function to ChooseDateContent. ChooseDateContent puts a title and MonthWheelPicker inside a
 * card. MonthWheelPicker keeps the chosen date in local Compose state, starting from today, and
 * reports each change as an MbbChooseDateEvent. Wheel moves replace the whole date, while grid
 * taps change only its day of month.
 */
package app.calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.lambda.MonthWheel
import app.compose.lambda.WheelPeriodState
import app.mbb.purchase.ChangeDateViewModel
import app.passport.ui.ContainerCard
import app.ui.text.Text
import app.ui.theme.LocalViennaTypography
import java.time.LocalDate
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateContent
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateEvent

@Composable
fun ChooseDateScreen(viewModel: ChangeDateViewModel) {
    val content by viewModel.state().observeAsState()

    // Nothing is drawn until the LiveData delivers a first value, since observeAsState starts from
    // null.
    if (content != null) {
        ChooseDateContent(requireNotNull(content), viewModel::perform)
    }
}

@Composable
fun ChooseDateContent(content: MbbChooseDateContent, handleEvent: (MbbChooseDateEvent) -> Unit) {
    ContainerCard(
        header = { SectionTitle(content.title) },
    ) {
        MonthWheelPicker(
            modifier = Modifier.fillMaxWidth(),
            month = content.month,
            daysInMonth = content.daysInMonth,
            onEvent = handleEvent,
        )
    }
}

@Composable
fun MonthWheelPicker(
    modifier: Modifier,
    month: WheelPeriodState,
    daysInMonth: Int,
    onEvent: (MbbChooseDateEvent) -> Unit,
) {
    Column(modifier = modifier) {
        // These values are remembered without keys, so they survive recomposition and are not
        // reset when month or daysInMonth change. All three start from the current system date.
        var currentMonth by remember { mutableStateOf(LocalDate.now()) }
        var selectedDay by remember { mutableStateOf(currentMonth.dayOfMonth) }
        var selectedDate by remember { mutableStateOf(currentMonth) }

        // The arguments are positional. The first reacts to a newly chosen period, the second does
        // nothing, and the last two request the previous or next period, passing the current wheel
        // state.
        MonthWheel(
            month,
            { newPeriod: LocalDate ->
                currentMonth = newPeriod
                // The wheel's date replaces the selection outright and resyncs the grid's selected
                // day. As a result, the grid's enabled range follows the wheel.
                selectedDate = newPeriod
                selectedDay = newPeriod.dayOfMonth
                onEvent(MbbChooseDateEvent.OnDateSelected(newPeriod))
            },
            {},
            { onEvent(MbbChooseDateEvent.OnPreviousPeriod(month)) },
            { onEvent(MbbChooseDateEvent.OnNextPeriod(month)) },
        )

        // withDayOfMonth throws a DateTimeException if the tapped day does not exist in
        // selectedDate's month, so daysInMonth must match that month. The event carries the
        // updated date because the assignment runs before onEvent.
        MonthGrid(
            selectedDay = selectedDay,
            daysInMonth = daysInMonth,
            onDayClicked = { day ->
                selectedDate = selectedDate.withDayOfMonth(day)
                onEvent(MbbChooseDateEvent.OnDateSelected(selectedDate))
            },
        )
    }
}

@Composable
fun SectionTitle(text: String) {
    // The horizontal 24 dp inset lines the title up inside the card, and the 20 dp bottom padding
    // separates it from the picker below.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 20.dp),
        style = LocalViennaTypography.current.b1Medium,
    )
}
