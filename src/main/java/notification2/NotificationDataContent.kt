package notification2

import androidx.compose.runtime.Composable
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import ru.telvoro.notification.presentation.ui.compose.internal.data.SnackbarData
import app.ui.actions.Snackbar

/**
 * Контент по умолчанию для отображения события.
 */
internal val defaultContent: @Composable (BaseNotificationData) -> Unit =
    { data ->
        when (data) {
            is SnackbarData -> Snackbar(data)
        }
    }
