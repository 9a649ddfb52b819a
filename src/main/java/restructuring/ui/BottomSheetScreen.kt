/*
 * Shows the restructuring bottom sheet state inside a ContainerCard. The card is padded at the
 * bottom so its content stays clear of the navigation bar.
 */
package restructuring.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.o3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.j_2
import app.passport.ui.ContainerCard
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringBottomSheetState
import app.compose.screens4.ScreenContentLambda2
import androidx.compose.foundation.layout.CurrentWindowInsets

@Composable
fun BottomSheetContent(
    state: RestructuringBottomSheetState,
    onEvent: (RestructuringAssistantEvent) -> Unit,
) {
    val viewMap = o3_2.w
    // The bottom padding comes from the navigationBars insets. The other three sides are passed as
    // 0, so only the bottom is offset.
    val paddingValues = j2_2.f(CurrentWindowInsets.navigationBars())
    val bottomPadding = paddingValues.a()
    val modifier = j2_2.q(j_2.b, 0.0f, 0.0f, 0.0f, bottomPadding)
    // Case 22 selects which body ScreenContentLambda2 draws from the state and onEvent.
    ContainerCard(modifier, content = ScreenContentLambda2(22, state, onEvent))
}
