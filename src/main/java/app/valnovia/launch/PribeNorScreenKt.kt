/*
 * Lays out the PribeNor screen as a full-size, non-scrolling ContainerCard with the dynamic upper
 * background color and 8 dp of top padding.
 */
package app.valnovia.launch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import app.screens6.ScreenLambda
import theme.ColorTokens
import ru.telvoro.valnovia.presentation.model.pribenor.PribeNorState

@Composable
fun PribeNorContent(
    state: PribeNorState,
    performVmEvent: (PribeNorVmEvent) -> Unit,
) {
    // The body comes from ScreenLambda, which receives the state and performVmEvent unchanged.
    ContainerCard(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = ColorTokens.dynamicColorUpperA(),
        contentPadding = PaddingValues(top = 8.dp),
        scrollable = false,
        content = ScreenLambda(25, state, performVmEvent)
    )
}
