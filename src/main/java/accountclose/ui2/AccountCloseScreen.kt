/*
 * Draws screen content in a full-size Box with a notification host layered on top, and feeds
 * commands from the RequestQueueHolder into a CommandDispatcher. The dispatcher and the host share
 * one TimedRequests, which remember keeps across recompositions.
 */
package accountclose.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import app.compose.screens4.CommandDispatcher
import app.compose.support.ComposeSupportHelpers
import app.command.NotificationComposables
import app.command.TimedRequests
import app.livedata.RequestQueueHolder

object AccountCloseScreen {
    @Composable fun Show(
        commands: RequestQueueHolder,
        content: @Composable BoxScope.() -> Unit
    ) {
        val snackbarState = remember { TimedRequests() }
        val scope = rememberCoroutineScope()
        Box(modifier = Modifier.fillMaxSize()) {
            content()
            // Placed after content inside the Box, so notifications draw above the screen.
            NotificationComposables.showNotificationHost(
                notificationState = snackbarState,
                content = { notification -> NotificationComposables.showNotification(notification) }
            )
        }
        ComposeSupportHelpers.collectCommands(
            commands,
            remember(scope) {
                CommandDispatcher(scope, snackbarState, 5)
            }
        )
    }
}
