/*
 * Sets a badge's icon resource in a semantics receiver, taking the middle icon when callbackId is
 * 0 and the end icon for every other id.
 */
package app.compose.ui3

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import productcell.model.BadgeModel
import semantics.setIconRes

/**
 *
 * Задаёт в семантике иконку бейджа, выбранную по [callbackId]
 */
class SemanticsLambda(
    private val badgeModel: BadgeModel, private val callbackId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The argument must be a SemanticsPropertyReceiver; any other type throws
        // ClassCastException.
        val semanticsPropertyReceiver = value as SemanticsPropertyReceiver
        when (callbackId) {
            0 -> {
                semanticsPropertyReceiver.setIconRes(badgeModel.middleIconRes)
            }

            else -> {
                semanticsPropertyReceiver.setIconRes(badgeModel.endIconRes)
            }
        }
    }
}
