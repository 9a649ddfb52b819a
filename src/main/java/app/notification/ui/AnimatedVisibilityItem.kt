/*
 * Pairs notification data, which matchers compare as key, with an l_2 value.
 */
package app.notification.ui

import ru.telvoro.notification.presentation.ui.compose.internal.data.BaseNotificationData
import app.cache.state.l_2

data class AnimatedVisibilityItem(
  val key: BaseNotificationData?,
  val transition: l_2,
)
