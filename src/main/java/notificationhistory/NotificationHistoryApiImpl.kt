/*
 * Implements NotificationHistoryV2Api by getting a NotificationHistoryViewModel from the Compose
 * viewModel factory and showing NotificationHistoryScreen with the visibility flag.
 */
package notificationhistory

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import notificationhistory.paging.NotificationHistoryViewModel
import app.ui.lambdas4.NotificationHistoryScreen
import ru.telvoro.notificationhistoryv2.NotificationHistoryV2Api

/**
 * Реализация NotificationHistoryV2Api
 */
class NotificationHistoryApiImpl(
    val provideNotificationHistoryViewModel: () -> NotificationHistoryViewModel,
) : NotificationHistoryV2Api {

    @Composable
    override fun Content(isVisible: Boolean) {
        // The provider lambda runs only when the current ViewModelStoreOwner has no such ViewModel
        // yet; later recompositions reuse the stored one.
        val viewModel = viewModel<NotificationHistoryViewModel> {
            provideNotificationHistoryViewModel()
        }
        NotificationHistoryScreen(viewModel, isVisible)
    }
}
