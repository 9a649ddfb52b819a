/*
 * Renders a full-screen date input sheet. It wraps the model's title as an AnnotatedString and
 * hands q4_2.a a close action built from the model and onEvent. DateInputContent is the body.
 */
package restructuring.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.launch

import app.compose7.q4_2
import app.compose7.y3_2

import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

@Composable
fun DateInputSheet(
    model: RestructuringFlowModel.DateInputModel,
    sheetState: y3_2,
    onEvent: (RestructuringFlowModel) -> Unit
) {
    // The scope is remembered across recompositions and is cancelled when this composable leaves
    // composition. This lets the close action start sheetState.d() from a click handler, outside
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val title = AnnotatedString(model.title)
    Box(modifier = j2_2.k(j2_2.s(Modifier.fillMaxSize()))) {
        q4_2.a(
            null,
            null,
            {
                // The trailing lambda is given to PayloadCloseAction along with the model and
                // onEvent. That lambda only starts the coroutine and does not wait for it to
                // finish.
                PayloadCloseAction(model, onEvent) {
                    coroutineScope.launch { sheetState.d() }
                }
            },
            null,
            null,
            null,
            0,
            false,
            null,
            0f,
            0L,
            0L,
            0L,
            0L,
            0L
        ) {
            DateInputContent(title, model, onEvent)
        }
    }
}
