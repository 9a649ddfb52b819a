/*
 * A semantics block that tags a node with one of the banner's colors, chosen by the integer type.
 */
package advent.prizes

import accessibility.setSemanticColor
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Выставляет в семантику цвет баннера: 0 — цвет кнопки, иначе — цвет фона
 */
class BannerSemanticsAction(
    val loadData: AdventBannerModelLoadData,
    val type: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only 0 selects the button color; any other value, including the 1 passed by the banner,
        // selects the background color.
        when (type) {
            0 -> {
                receiver.setSemanticColor(loadData.buttonColor)
            }
            else -> {
                receiver.setSemanticColor(loadData.color)
            }
        }
    }
}
