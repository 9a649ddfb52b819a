/*
 * Holds two identical composable lambdas. Each renders ChatCellButtons from
 * StubData.bundle.content with a click handler that does nothing.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubData

object `ComposableSingletons$ChatCellButtonsKt` {
  internal val `lambda$-1579791681`: @Composable () -> Unit = {
    ChatCellButtons(StubData.bundle.content) { }
  }

  internal val `lambda$931693465`: @Composable () -> Unit = {
    ChatCellButtons(StubData.bundle.content) { }
  }
}
