/*
 * Connects the statement-reason screen to its view model: each event the body sends through
 * onEvent goes to perform, and the body is shown inside a ContainerCard.
 */
package actions2

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import ru.telvoro.salaryaccount.presentation.model.StatementReasonEvent
import salaryaccount.presentation.viewmodel.StatementReasonViewModel

@Composable
internal fun StatementReasonScreen(viewModel: StatementReasonViewModel) {
    StatementReasonContent(
        onEvent = viewModel::perform
    )
}

@Composable
internal fun StatementReasonContent(
    onEvent: (StatementReasonEvent) -> Unit,
) {
    // The header slot renders nothing.
    return ContainerCard(
        header = {
        },
        content = {
            StatementReasonBody(onEvent = onEvent)
        }
    )
}
