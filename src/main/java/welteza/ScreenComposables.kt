/*
 * Renders the select-certificates content as a ContainerCard with fixed padding, the default style
 * and an empty body.
 */
package welteza

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.certificate5.SelectCertificatesState
import certificatestate.SelectCertificatesViewEvent
import app.passport.ui.ContainerCard

/**
 * The default style is a composable lambda that emits nothing.
 */
val DEFAULT_STYLE: @Composable () -> Unit = {}

@Composable
fun ScreenContent(
    state: SelectCertificatesState,
    onEvent: (SelectCertificatesViewEvent) -> Unit,
) {
    // Adds 16 dp of padding at the top and 40 dp at the bottom.
    ContainerCard(
        contentPadding = PaddingValues(top = 16.dp, bottom = 40.dp),
        style = DEFAULT_STYLE,
    ) {}
}
