/*
 * Offer icon pairing a placeholder resource with a Compose MutableState for the logo. The default
 * argument creates a new null state for each instance, so writing a bitmap into it recomposes
 * whatever reads it.
 */
package app.cashback.state

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal data class OfferIcon(
    val placeholder: Int,
    val logo: MutableState<Bitmap?> = mutableStateOf(value = null),
)
