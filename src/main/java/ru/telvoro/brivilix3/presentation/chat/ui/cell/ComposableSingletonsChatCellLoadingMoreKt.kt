/*
 * Holds two composable lambdas that both call ChatCellLoadingMore with no arguments, so they draw
 * identical output.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable

object `ComposableSingletons$ChatCellLoadingMoreKt` {
  internal val `lambda$-1736407161`: @Composable () -> Unit = {
    ChatCellLoadingMore()
  }

  internal val `lambda$598687601`: @Composable () -> Unit = {
    ChatCellLoadingMore()
  }
}
