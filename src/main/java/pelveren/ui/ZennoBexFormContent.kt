/*
 * Shows the ZennoBex form as a lazy column fed by the view model's state flow, observed as Compose
 * state.
 */
package pelveren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose10.LazyColumn
import app.composeutil.observeFlowAsState
import ru.telvoro.valnovia.presentation.viewmodel.zennobex.form.ZennoBexFormViewModel

@Composable
fun ZennoBexForm(
    contentPadding: PaddingValues,
    viewModel: ZennoBexFormViewModel,
    modifier: Modifier = Modifier,
) {
    val state = viewModel.state.observeFlowAsState()
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        content = remember(state) {
            StayDocLambda(
                state = state,
                caseIndex = 0
            )
        }
    )
}
