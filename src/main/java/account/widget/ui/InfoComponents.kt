package account.widget.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import insets.paddedInsets
import screen.ViennaScreen
import theme.LocalViennaTypography
import viennaicons.R
import viennatext.ViennaText

/**
 * Content of the screen shown by [renderBackButton].
 */
val backButtonContent: @Composable (() -> Unit) = {}

/**
 * Info row: the `header` (if not empty) and the `value` (if not empty), each with its own padding.
 */
@Composable
fun renderInfoRow(header: String, value: String) {
    // The 16dp gap is added only above a header. With an empty header, the value starts with just
    // its own 12dp top padding.
    if (header.isNotEmpty()) {
        Spacer(Modifier.height(16.dp))
        ViennaText(
            header,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            style = LocalViennaTypography.current.title,
        )
    }
    // When both strings are empty, nothing is composed and the row takes no height.
    if (value.isNotEmpty()) {
        ViennaText(
            value,
            Modifier.fillMaxWidth().padding(vertical = 12.dp).padding(horizontal = 16.dp),
            style = LocalViennaTypography.current.body,
        )
    }
}

/**
 * Error screen with a back navigation icon; [modifier] is not applied.
 */
@Composable
fun renderErrorScreen(modifier: Modifier, message: String?, onRetryClick: () -> Unit, onBackClick: () -> Unit) {
    ViennaScreen(
        navigationIcon = R.drawable.vienna_icon_back,
        onNavigationIconClick = onBackClick,
        windowInsets = paddedInsets(WindowInsets.statusBars, 16.dp),
    ) {
        // The message may be null and is passed on as is. Retry is handled inside ErrorContent,
        // and back goes through the navigation icon.
        ErrorContent(message, onRetryClick)
    }
}

/**
 * Screen with a back navigation icon and [backButtonContent] as its content.
 */
@Composable
fun renderBackButton(onBackClick: () -> Unit, modifier: Modifier) {
    // backButtonContent composes nothing, so this screen shows only the back icon over status-bar
    // insets padded by 16dp.
    ViennaScreen(
        modifier = modifier,
        navigationIcon = R.drawable.vienna_icon_back,
        onNavigationIconClick = onBackClick,
        windowInsets = paddedInsets(WindowInsets.statusBars, 16.dp),
        content = backButtonContent,
    )
}
