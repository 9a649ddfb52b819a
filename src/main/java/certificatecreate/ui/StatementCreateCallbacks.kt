/*
 * Bundles ready-made lambdas around one StatementCreateViewModel: screen content plus date
 * handlers. Each handler turns its arguments into a StatementCreateEvent and passes it to
 * handleEvent, so the callbacks hold no state of their own.
 */
package certificatecreate.ui

import androidx.compose.runtime.Composable
import app.certificate6.StatementCreateViewModel
import java.time.LocalDate
import ru.telvoro.certificatecreatev2.presentation.model.event.StatementCreateEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CertificateCreateState

class StatementCreateCallbacks(
    private val viewModel: StatementCreateViewModel
) {
    val content: @Composable () -> Unit = {
        StatementCreateScreen(viewModel)
    }

    /**
     * The second parameter is a DateSelected value and is passed on as the event's second
     * argument.
     */
    val onSnapDate: (LocalDate, CertificateCreateState.DateSelected) -> Unit = { date, index ->
        viewModel.handleEvent(StatementCreateEvent.SnappedDate(date, index))
    }

    /**
     * toDate may be null and is forwarded as is, so a range can be sent with only its start
     * picked.
     */
    val onSelectDateRange: (LocalDate, LocalDate?) -> Unit = { fromDate, toDate ->
        viewModel.handleEvent(StatementCreateEvent.SelectDateRange(fromDate, toDate))
    }
}
