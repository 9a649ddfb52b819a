/*
 * Holds two composable lambdas that render ChatCellFileSending. One passes an UploadProgressItem
 * with isError false and the other passes one with isError true, so both states can be drawn.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.UploadProgressItem

object `ComposableSingletons$ChatCellFileSendingKt` {
  internal val `lambda$-1361810101`: @Composable () -> Unit = {
    ChatCellFileSending(UploadProgressItem(isError = false))
  }

  internal val `lambda$-1295439309`: @Composable () -> Unit = {
    ChatCellFileSending(UploadProgressItem(isError = true))
  }
}
