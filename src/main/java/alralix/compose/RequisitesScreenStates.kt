/*
 * ErrorScreen fills ErrorLayout's two slots with a back bar and a retry button. NotificationHost
 * keeps a remembered NotificationHostState and collects commands from a CommandFlow built over
 * RequisitesCommands. It shows each command with the default colors and draws each notification as
 * TextNotificationContent.
 */
package alralix.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import commands.CommandFlow
import commands.RequisitesCommands
import effects.CollectEffect
import errorstate.ErrorLayout
import kotlinx.coroutines.launch
import notification.NotificationContainer
import notification.NotificationHostState
import styles.defaultNotificationColors

@Composable
internal fun ErrorScreen(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    ErrorLayout(
        j2_2.k(Modifier),
        {
            BackNavigationBar(onBackClick = onBackClick)
        },
        {
            RetryButton(onClick = onRetryClick)
        },
    )
}

@Composable
internal fun NotificationHost(
    commands: RequisitesCommands,
) {
    val notificationHostState = remember { NotificationHostState() }
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val colors = defaultNotificationColors()

    CollectEffect(
        CommandFlow(commands),
        remember(scope, colors) {
            { command ->
                scope.launch { notificationHostState.show(command, colors) }
            }
        },
    )

    NotificationContainer(notificationHostState) { notification ->
        TextNotificationContent(
            notification = notification,
            interactionSource = interactionSource,
        )
    }
}
