package app.notification.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.brimemex.composition.SwitchingFunction0
import app.sort.y_2
import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData

/**
 * Lambda that either sets the semantics for [source] (mode 0) or matches an item of [source].
 */
fun NotificationMatcher(source: BaseNotificationData, mode: Int): (Any) -> Any = { value: Any ->
  when (mode) {
    // Mode 0 needs a SemanticsPropertyReceiver and any other mode needs an AnimatedVisibilityItem,
    // or the cast throws ClassCastException.
    0 -> {
      val receiver = value as SemanticsPropertyReceiver
      y_2.g(0, receiver)
      y_2.b(receiver, SwitchingFunction0(source, 19))
      Unit
    }

    else -> (value as AnimatedVisibilityItem).key == source
  }
}
