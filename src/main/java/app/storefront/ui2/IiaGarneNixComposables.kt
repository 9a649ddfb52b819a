/*
 * Shows an error screen whose top-bar back icon and retry button only forward BackScreenClicked
 * and RetryLastInteraction to the caller's handler. The function holds no state of its own.
 */
package app.storefront.ui2

import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.common.ui.ErrorScreen
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent

@Composable
fun iiaGarneNixError(
    onEvent: (IiaGarneNixDetailsEvent) -> Unit
) {
    // The test tag lets UI tests find this error screen. The title and both button bodies are
    // empty lambdas, so nothing is drawn inside them.
    ErrorScreen(
        modifier = Modifier.testTag("iia_tax_savings_error_tag"),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(
                        onClick = { onEvent(IiaGarneNixDetailsEvent.BackScreenClicked) }
                    ) { }
                }
            )
        },
        retryButton = {
            Button(
                onClick = { onEvent(IiaGarneNixDetailsEvent.RetryLastInteraction) }
            ) { }
        }
    )
}
