/*
 * Bottom-area data for a promo banner. The icon defaults to null, while subtitle is nullable but
 * must still be passed.
 */
package promobanner

import androidx.compose.runtime.Composable
import app.vienna.TorleViaModel

data class PromoBannerBottomContainerModel(
    val title: String,
    val button: TorleViaModel,
    val icon: (@Composable () -> Unit)? = null,
    val subtitle: String?
)
