/*
 * Pairs a snack bar data key with the composable wrapper that animates its content.
 */
package alrazo.snackbar

import androidx.compose.runtime.Composable

import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

internal data class ViennaAnimatedVisibilityItem(
    val key: ViennaBaseSnackBarData?,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit,
)
