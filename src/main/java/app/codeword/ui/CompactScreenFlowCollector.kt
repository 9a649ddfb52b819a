package app.codeword.ui

import android.content.res.Configuration
import androidx.compose.runtime.MutableFloatState
import ru.telvoro.uiext.dpToPxInt

/**
 * Returns true when both buttons are shown and the rating sheet column needs more height
 * than the screen leaves after subtracting the threshold.
 */
class CompactScreenFlowCollector(
    private val configuration: Configuration,
    private val compactRatingSheetScreenThresholdDp: Int,
    private val maxOccupiedRatingSheetColumnSpacePx: MutableFloatState,
) {

    suspend operator fun invoke(hasPrimaryButton: Boolean, hasLinkButton: Boolean): Boolean {
        // The threshold is subtracted from the pixel height as is. At 800 dp, density 2 and
        // threshold 100, this gives 1500.
        val availableHeightPx = configuration.screenHeightDp.dpToPxInt() - compactRatingSheetScreenThresholdDp
        // This is false whenever either button is missing, whatever the column height.
        return hasPrimaryButton && hasLinkButton && maxOccupiedRatingSheetColumnSpacePx.floatValue > availableHeightPx
    }
}
