/*
 * A notification carrying a title, subtitle, optional close button, illustration, screen position
 * and style. Its equality and hash code use only the title and subtitle, so the id it falls back
 * to also depends on those two strings alone.
 */
package ru.telvoro.notification.domain.entity

import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle

class Banner(
    val title: String,
    val subtitle: String,
    val isButtonCloseVisible: Boolean = true,
    val illustration: Notification.Picture = Notification.Picture.None,
    val position: Notification.Position = Notification.Position.BOTTOM,
    val style: Notification.Style<ViennaBannerSStyle> = Notification.Style.Default(),
    id: NotificationId? = null,
    override val priority: Notification.Priority = Notification.Priority.Normal,
    override val duration: Notification.Duration = Notification.Duration.Default,
    override val created: Long = System.currentTimeMillis(),
) : Notification {
    // Without an explicit id, banners with the same title and subtitle share one
    override val id: NotificationId = id ?: hashCode().toLong()

    /**
     * Two banners with the same title and subtitle are equal even if their position, style,
     * priority or explicit id differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Banner::class.java) return false
        other as Banner
        return title == other.title
                && subtitle == other.subtitle
    }

    /**
     * The subtitle's hash is multiplied by 31 and the title's hash is added, wrapping on Int
     * overflow. For example, hashes 1 and 2 give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }


}
