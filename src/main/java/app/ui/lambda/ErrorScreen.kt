/*
 * Shows a full-screen error block with a toolbar and a retry button but no body content, only
 * forwarding the back and retry clicks.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screen.ErrorBlock

@Composable
fun ErrorContent(
    padding: Int,
    onBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
) {
    // padding is handed to ErrorToolbar unchanged; systemBarsPadding keeps the block clear of the
    // status and navigation bars.
    ErrorBlock(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        toolbar = { ErrorToolbar(padding = padding, onBackButtonClick = onBackButtonClick) },
        content = { },
        button = { RetryButton(onClick = onRetryButtonClick) },
    )
}
