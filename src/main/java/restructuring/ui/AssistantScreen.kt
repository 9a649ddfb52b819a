/*
 * Shows the restructuring assistant as a sheet that starts hidden. One sheet state and one
 * coroutine scope are shared by AuthAction and the sheet content, so both act on the same sheet.
 */
package restructuring.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.j_2
import account.composables.ComposeContentLambda
import app.compose7.w3_2
import app.compose7.z3_2
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantState
import t1.e_2

@Composable
fun AssistantContent(
    state: RestructuringAssistantState,
    onEvent: (RestructuringAssistantEvent) -> Unit,
) {
    val sheetState = w3_2.c(z3_2.Hidden)
    val scope = rememberCoroutineScope()
    // The same 16f radius is used for both corners passed to e_2.c, and the result is used as the
    // sheet shape.
    val cornerRadius = 16f
    val padding = e_2.c(cornerRadius, cornerRadius)
    val modifier = j2_2.j(j_2.b)
    val shape = padding
    // Case 3 picks the variant of ComposeContentLambda that renders the assistant state and sends
    // events through onEvent.
    val contentLambda = ComposeContentLambda(state, sheetState, onEvent, 3)
    val sheetContent = contentLambda
    w3_2.a(AuthAction(scope, sheetState, onEvent), modifier, sheetState, shape = shape, content = sheetContent)
}
