package app.auth7

import app.coroutines12.DelayHelper
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

internal class ShowTopNotificationAction(private val viewModel: EnterShortCodeViewModel) {
    suspend fun run() {
        // Waits 100 ms before showing the notification. Duration is always forced to Normal,
        // whatever getTopNotification set.
        DelayHelper.delay(100L)
        viewModel.notificationInteractor.show(
            viewModel.networkActions.getTopNotification().copy(
                duration = Notification.Duration.Normal,
            ),
        )
    }
}
