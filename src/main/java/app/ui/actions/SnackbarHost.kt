/*
 * Renders a SnackbarData as a ViennaSnackBar by passing its text, interaction source and swipe
 * flag through. Clicks are sent back to data.callOnClick.
 */
package app.ui.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.telvoro.notification.presentation.ui.compose.internal.data.SnackbarData
import snackbar.ViennaSnackBar
import snackbar.snackBarStyle

@Composable
internal fun Snackbar(data: SnackbarData) {
    // When data.style.value() returns null, a snackBarStyle with zero padding is used, so the
    // outer 8dp and 16dp padding is the only spacing.
    ViennaSnackBar(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .testTag("host_snackbar_tag"),
        title = data.title,
        description = data.subtitle,
        buttonText = data.buttonText,
        interactionSource = data.interactionSource,
        style = data.style.value() ?: snackBarStyle(PaddingValues(0.dp)),
        isSwipeToDismiss = data.isSwipeToDismiss,
        onClick = data::callOnClick,
    )
}
