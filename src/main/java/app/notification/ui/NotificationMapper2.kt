/*
 * Turns domain banner, top-notification and snackbar entities into their UI content objects and
 * hands each one to manager.show, together with a display time in milliseconds. Each show function
 * reads the entity, converts its duration through the toMillis extension and builds the matching
 * content. Top notifications also take four preset color sets from the caller, and each entity's
 * colors choose which set to use.
 */
package app.notification.ui

import app.command.DefaultNotificationColors
import banner.BannerContent
import ru.telvoro.notification.domain.entity.Banner
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.Snackbar
import ru.telvoro.notification.domain.entity.TopNotification
import snackbar.SnackbarContent
import topnotification.TopNotificationContent

object NotificationMapper2 {
    /**
     * Banner fields are copied into BannerContent in constructor order, and the duration is used
     * exactly as toMillis maps it.
     */
    suspend fun showBanner(manager: AccessViaEmailCall, banner: Banner) = manager.show(
            banner.duration.toMillis(),
            BannerContent(
                banner.id,
                banner.title,
                banner.subtitle,
                banner.illustration,
                banner.isButtonCloseVisible,
                banner.style
            )
        )

    suspend fun showTopNotification(
        manager: AccessViaEmailCall,
        notification: TopNotification,
        neutralColors: DefaultNotificationColors,
        negativeColors: DefaultNotificationColors,
        positiveColors: DefaultNotificationColors,
        infoColors: DefaultNotificationColors
    ) = manager.show(
            // With the default duration, neutral notifications stay on screen longer
            if (notification.duration == Notification.Duration.Default) {
                // For a Default duration, any color other than Neutral gets 5000, which matches
                // toMillis(Default). So only Neutral differs, at 10000.
                if (notification.colors == TopNotification.Colors.Neutral) 10000L else 5000L
            } else notification.duration.toMillis(),
            TopNotificationContent(
                notification.id,
                notification.message,
                when (val colors = notification.colors) {
                    is TopNotification.Colors.Custom -> colors.colors
                    // The when is used as an expression, so adding a new Colors case will not
                    // compile until it gets a branch here. Custom colors skip the preset sets.
                    TopNotification.Colors.Negative -> negativeColors
                    TopNotification.Colors.Neutral -> neutralColors
                    TopNotification.Colors.Positive -> positiveColors
                    TopNotification.Colors.Info -> infoColors
                },
                notification.icon
            )
        )

    /**
     * Snackbar content puts title before id, unlike BannerContent, which takes id first.
     */
    suspend fun showSnackbar(manager: AccessViaEmailCall, snackbar: Snackbar) = manager.show(
            snackbar.duration.toMillis(),
            SnackbarContent(
                snackbar.title,
                snackbar.id,
                snackbar.subtitle,
                snackbar.button,
                snackbar.style,
                snackbar.leftContent
            )
        )

    /**
     * Custom values pass through unchanged with no clamping, so zero or negative values reach
     * manager.show as they are.
     */
    fun Notification.Duration.toMillis(): Long = when (this) {
        Notification.Duration.Short -> 2000L
        Notification.Duration.Default -> 5000L
        // Normal and Default both map to 5000, so they differ only where a caller checks for
        // Default, as showTopNotification does.
        Notification.Duration.Normal -> 5000L
        Notification.Duration.Long -> 10000L
        is Notification.Duration.Custom -> value
        // Long.MAX_VALUE serves as an unbounded display time for Indefinite.
        Notification.Duration.Indefinite -> Long.MAX_VALUE
    }
}
