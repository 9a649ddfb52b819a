/*
 * Holds slot lambdas that take either a String or a ChatMediaUrl argument. The first two draw
 * nothing, and the other four all draw StubImage without reading the argument.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage

object `ComposableSingletons$ChatCellMessageUserKt` {
  /**
   * Discards the ChatMediaUrl and emits no UI. The String lambda that follows behaves the same
   * way.
   */
  internal val `lambda$953855216`: @Composable (ChatMediaUrl) -> Unit = { }

  internal val `lambda$-721939354`: @Composable (String) -> Unit = { }

  internal val `lambda$633981984`: @Composable (ChatMediaUrl) -> Unit = {
    StubImage()
  }

  internal val `lambda$-298510093`: @Composable (String) -> Unit = {
    StubImage()
  }

  internal val `lambda$-845939606`: @Composable (ChatMediaUrl) -> Unit = {
    StubImage()
  }

  internal val `lambda$1894926647`: @Composable (String) -> Unit = {
    StubImage()
  }
}
