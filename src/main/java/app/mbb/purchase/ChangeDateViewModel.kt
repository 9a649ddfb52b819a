/*
 * Drives a date chooser screen. The initial state holds the title and a month wheel whose maximal
 * period is one year, selected at the given date. Month changes rebuild the wheel through
 * ChooseDateStateUpdate. Choosing a date hands it to the date interactor and leaves the screen.
 */
package app.mbb.purchase

import app.compose.lambda.WheelPeriodState
import java.time.LocalDate
import java.time.Period
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.lorbevo.domain.interactor.ChangeDateInteractor
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateContent
import ru.telvoro.lorbevo.presentation.model.purchase.date.MbbChooseDateEvent
import ru.telvoro.lorbevo.presentation.navigation.Router

public class ChangeDateViewModel(
    title: String,
    selectedDate: String,
    private val router: Router,
    private val changeDateInteractor: ChangeDateInteractor,
) : BaseViewModel<MbbChooseDateContent, MbbChooseDateEvent>()
{

    private companion object
    {
        private val DATE_PERIOD = Period.ofYears(1)
    }

    init
    {
        // LocalDate.parse expects ISO-8601 text (year-month-day); any text that fails to parse
        // falls back to today's date instead of throwing.
        val date = runCatching { LocalDate.parse(selectedDate) }
            .getOrElse { LocalDate.now() }
        updateState(
            MbbChooseDateContent(
                title = title,
                monthWheelModel = WheelPeriodState(
                    maximalPeriod = DATE_PERIOD,
                    includeLastDay = true,
                    selected = date,
                ),
            ),
        )
    }

    public fun handleEvent(viewEvent: MbbChooseDateEvent)
    {
        when(viewEvent)
        {
            MbbChooseDateEvent.BackClicked -> router.goBack()
            is MbbChooseDateEvent.DateSelected -> {
                changeDateInteractor.selectDate(viewEvent.date)
                router.goBack()
            }
            is MbbChooseDateEvent.MonthChanged -> {
                // classId 0 makes the update treat the current state as MbbChooseDateContent and
                // replace only its wheel with one moved to the new month.
                updateState(ChooseDateStateUpdate(viewEvent.date, 0))
            }
        }
    }

    public override fun perform(event: MbbChooseDateEvent)
    {
        handleEvent(event)
    }
}
