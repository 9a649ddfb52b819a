/*
 * Marked Immutable so Compose may skip recomposition; holds offer id, title, badge background,
 * image and painter action.
 */
package ru.telvoro.specialoffers.presentation.ui.compose.bannerOffer

import androidx.compose.runtime.Immutable
import app.ui2.Badge
import app.ui2.EridBadge
import graphics.paint.BasePainter

@Immutable
internal interface BannerOfferState {
    val offerId: Long
    val background: Badge
    val image: EridBadge
    val action: BasePainter
    val title: String
}
