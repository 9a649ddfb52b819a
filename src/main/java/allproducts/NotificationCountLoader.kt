/*
 * Loads the notification count and writes it into the view state.
 */
package allproducts

class NotificationCountLoader(private val presenter: MainViewModel) {
    suspend fun run() {
        val count = presenter.notificationsActions.loadNotificationCount()
        presenter.updateState { it.copy(notificationCount = count) }
    }
}
