/*
 * Offer display data with Int text and illustration values and a Compose background Color.
 */
package productcell.model

import androidx.compose.ui.graphics.Color

data class OfferModel(
    val miniButtonBottomText: Int,
    val backgroundColor: Color,
    val illustration: Int? = null,
    val isMiniButtonTransparent: Boolean,
)
