package app.ucard2

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerColors

/**
 * Plain holder for ViennaUcardColors; as a data class, instances with equal fields compare equal.
 * backgroundColor is the packed color value, as ViennaUcardColors returns it.
 */
data class DefaultViennaUcardColors(
    private val backgroundColor: Long,
    private val badgeState: ViennaBadgeState,
    private val textContainerColors: ViennaUcardTextContainerColors,
) : ViennaUcardColors {

    override fun backgroundColor(): Long = backgroundColor

    override fun textColors(): ViennaUcardTextContainerColors = textContainerColors

    override fun badgeState(): ViennaBadgeState = badgeState
}
