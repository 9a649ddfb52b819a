package app.notification.ui

import androidx.compose.runtime.State
import app.compose6.TimedActionLambda
import alrazo.snackbar.NotificationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData

/**
 * Lambda that launches [TimedActionLambda] in [scope] for the given notification content.
 */
fun NotificationLauncher(
  scope: CoroutineScope,
  duration: Long,
  notification: BaseNotificationData,
  dismissible: Boolean,
  callback: NotificationHostState,
  state: State<*>
): (Function3<*, *, *, *>) -> Unit = { draw ->
  scope.launch(
    block = TimedActionLambda(duration, draw, notification, dismissible, callback, state, null)
      as suspend CoroutineScope.() -> Unit
  )
}

/**
 * Lambda that launches [TimedActionLambda] in [scope] for the given snack bar content.
 */
fun NotificationLauncher(
  scope: CoroutineScope,
  duration: Long,
  dismissible: Boolean,
  notification: ViennaBaseSnackBarData,
  callback: NotificationState,
  state: State<*>
): (Function2<*, *, *>) -> Unit = { draw ->
  scope.launch(
    block = TimedActionLambda(duration, draw, dismissible, notification, callback, state, null)
      as suspend CoroutineScope.() -> Unit
  )
}
