/*
 * Holds two composable lambdas that each render ChatCellHeader with its own fixed label string.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable

object `ComposableSingletons$ChatCellHeaderKt` {
  internal val `lambda$-2067749367`: @Composable () -> Unit = {
    ChatCellHeader(" Вчера")
  }

  internal val `lambda$623295455`: @Composable () -> Unit = {
    ChatCellHeader("Сегодня")
  }
}
