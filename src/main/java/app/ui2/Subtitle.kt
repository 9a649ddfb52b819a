/*
 * Holds the banner offer variant that shows an optional subtitle under the title. When subtitle is
 * null, the content panel shows only the title.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer.BannerOfferState

public data class Subtitle(
    override val title: String,
    override val illustration: Painter,
    override val badge: Badge?,
    override val backgroundColor: Color,
    val subtitle: String?,
    override val eridBadge: EridBadge?,
) : BannerOfferState
