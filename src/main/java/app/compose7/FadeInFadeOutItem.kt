/*
 * Holds a nullable snackbar with its l_2 transition; toString names the snackbar key.
 */
package app.compose7

import androidx.compose.material.SnackbarData
import app.cache.state.l_2

data class FadeInFadeOutItem(
    val snackbar: SnackbarData?,
    val transition: l_2
) {
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$snackbar, transition=$transition)"
}
