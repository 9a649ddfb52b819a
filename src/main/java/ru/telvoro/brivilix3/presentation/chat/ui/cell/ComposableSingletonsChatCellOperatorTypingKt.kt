/*
 * Holds avatar slot lambdas that take a String, plus two no-argument lambdas that render
 * ChatCellOperatorTyping with the literal "url". Each typing lambda forwards the slot's String to
 * its own StubAvatar lambda, which ignores it.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar

object `ComposableSingletons$ChatCellOperatorTypingKt` {
  internal val `lambda$-280907426`: @Composable (String) -> Unit = { }

  internal val `lambda$-1847424936`: @Composable (String) -> Unit = {
    StubAvatar()
  }

  // Avatar slot is filled by the stub avatar lambda above
  internal val `lambda$639259179`: @Composable () -> Unit = {
    ChatCellOperatorTyping("url") { `lambda$-1847424936`(it) }
  }

  internal val `lambda$-123874540`: @Composable (String) -> Unit = {
    StubAvatar()
  }

  /**
   * Mirrors the earlier typing lambda but is bound to the second avatar lambda, so both draw the
   * same result.
   */
  internal val `lambda$371983073`: @Composable () -> Unit = {
    ChatCellOperatorTyping("url") { `lambda$-123874540`(it) }
  }
}
