/*
 * Describes the data a banner notification needs: a Long id, title, subtitle, a Notification.Style
 * wrapping the banner style, and a picture.
 */
package ru.telvoro.notification.presentation.ui.compose.internal.data

import androidx.compose.runtime.Stable

import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

@Stable
interface BannerData : ViennaBaseSnackBarData, BaseNotificationData {
    /**
     * Redeclared so BannerData states its Long id itself, even though BaseNotificationData already
     * has one.
     */
    override val id: Long
    val title: String
    val subtitle: String
    val style: Notification.Style<ViennaBannerSStyle>
    val picture: Notification.Picture
}
