package app.ucard2

import androidx.compose.ui.graphics.Color

import ru.telvoro.alrazo.compose.widget.badge.v1.ViennaBadgeState
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColors
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardTextContainerColors

/**
 * Plain holder for ViennaUcardColors; as a data class, instances with equal fields compare equal.
 */
data class DefaultViennaUcardColors(
    override val backgroundColor: Color,
    override val badgeState: ViennaBadgeState,
    override val textContainerColors: ViennaUcardTextContainerColors,
) : ViennaUcardColors
