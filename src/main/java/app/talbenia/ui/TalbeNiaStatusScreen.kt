package app.talbenia.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.j_2
import app.compose7.ScaffoldLayout
import app.dispute.mapping.TransactionNotFoundEventHandler
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams

@Composable
fun TalbeNiaStatusScreen(
    params: TalbeNiaStatusScreenParams,
    viewModel: TransactionNotFoundEventHandler
) {
    // The top bar and the content share one viewModel, so both react to the same handler state.
    ScaffoldLayout(
        modifier = j2_2.t(j_2.b),
        topBar = { StatusTopBar(viewModel) },
        content = { StatusContent(params, viewModel) }
    )
}
