package app.paging.res

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.ui.compose12.UiHelpers
import torlevia.TorleViaDefaults
import app.utils.StringResources
import text.localizedString
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Shows the paging error message with a retry button.
 */
@Composable
fun PagingErrorContent(
    message: String,
    onRetryClick: () -> Unit,
    textStyle: TextStyle?,
    textColor: Color?,
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StringResources(
            text = message,
            modifier = Modifier.padding(bottom = 24.dp),
            color = textColor ?: ColorTokens.defaultTextColor,
            style = textStyle ?: LocalViennaTypography.current.body,
        )
        UiHelpers(
            text = localizedString(R.string.paging_refresh_button),
            onClick = onRetryClick,
            styles = TorleViaDefaults.styles(),
            size = TorleViaDefaults.size(),
        )
    }
}

/**
 * Adds loading or error content to the LazyListScope based on load state.
 *
 * @param loadState The current load state from the paging adapter
 * @param modifier Modifier for the loading/error content
 * @param errorMessage Error message to display when loadState is an error
 * @param onRetryClick Callback when retry button is clicked
 * @param textStyle Text style for the error message
 * @param textColor Color for the error message
 */
fun LazyListScope.paginationLoadingOrErrorItem(
    loadState: LoadState,
    modifier: Modifier,
    errorMessage: String,
    onRetryClick: () -> Unit,
    textStyle: TextStyle?,
    textColor: Color?,
) {
    // NotLoading adds no item at all, so the list gets no extra trailing slot; only Loading or
    // Error add exactly one.
    if (loadState is LoadState.NotLoading) {
        return
    }
    item {
        // The caller's modifier goes on this Box, and fillMaxWidth is appended so the spinner or
        // error block centres across the full list width.
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The message shown is always the caller's errorMessage; the Throwable inside the
            // Error state is not shown.
            if (loadState is LoadState.Error) {
                PagingErrorContent(
                    message = errorMessage,
                    onRetryClick = onRetryClick,
                    textStyle = textStyle,
                    textColor = textColor,
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.padding(20.dp),
                )
            }
        }
    }
}

/**
 * Adds loading or error content without a custom text style and color.
 */
fun LazyListScope.paginationLoadingOrErrorItem(
    loadState: LoadState,
    modifier: Modifier,
    errorMessage: String,
    onRetryClick: () -> Unit
) {
    // Passing nulls makes the error text use the default color and typography.
    paginationLoadingOrErrorItem(
        loadState = loadState,
        modifier = modifier,
        errorMessage = errorMessage,
        onRetryClick = onRetryClick,
        textStyle = null,
        textColor = null
    )
}
