/*
 * Holds the banner offer variant whose content panel lists advantage points under the title. The
 * shared fields feed the badges, the illustration and the background.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import collections.StableList
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState

public data class Advantages(
    override val title: String,
    override val illustration: Painter,
    override val badge: Badge?,
    override val backgroundColor: Color,
    val advantages: StableList<AdvantagesPoint>,
    override val eridBadge: EridBadge?,
) : BannerOfferState
