/*
 * Renders a closable ViennaBannerS from BannerData, showing its title, optional subtitle, picture
 * and style. Pressing close reports a CLOSE interaction for the banner id to the
 * InteractionManager and then dismisses the banner.
 */
package app.ui.actions

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.switchui.ViennaBannerS
import app.layout.createCloseButtonState
import app.ui.callbacks.ActionDispatcher
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.interaction.InteractionManager
import ru.telvoro.notification.presentation.ui.compose.internal.data.BannerData

@Composable
fun NotificationBanner(
    data: BannerData,
    interactionManager: InteractionManager,
    modifier: Modifier
) {
    ViennaBannerS(
        modifier = j2_2.s(j2_2.n(modifier, 8f, 16f)),
        title = data.title,
        text = data.subtitle?.takeIf { it.isNotBlank() },
        banner = data.picture.painter(),
        isClosable = true,
        onCloseClick = remember(interactionManager, data) {
            {
                interactionManager.handleInteraction(Notification.Interaction(data.id, Notification.Interaction.Type.CLOSE))
                data.dismiss()
            }
        },
        closeButtonAccessibility = remember(data) { ActionDispatcher(data, 5) },
        style = data.style.value() ?: createCloseButtonState()
    )
}
