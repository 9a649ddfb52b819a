/*
 * Holds composable slot lambdas, some taking a String and some a ChatMediaUrl. None of them reads
 * its argument. The first three draw nothing. The rest draw StubAvatar or StubImage, so their
 * output never depends on the value passed.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.domain.model.basic.ChatMediaUrl
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubAvatar
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubImage

object `ComposableSingletons$ChatCellMessageOperatorKt` {
  /**
   * Empty bodies: this lambda and the next two emit no UI for any argument.
   */
  internal val `lambda$-1981276470`: @Composable (String) -> Unit = { }

  internal val `lambda$-943154826`: @Composable (ChatMediaUrl) -> Unit = { }

  internal val `lambda$-1313167892`: @Composable (String) -> Unit = { }

  /**
   * A String slot may draw either StubAvatar or StubImage, while every ChatMediaUrl slot here
   * draws StubImage.
   */
  internal val `lambda$1935225986`: @Composable (String) -> Unit = {
    StubAvatar()
  }

  internal val `lambda$-695434446`: @Composable (ChatMediaUrl) -> Unit = {
    StubImage()
  }

  internal val `lambda$1938411220`: @Composable (String) -> Unit = {
    StubImage()
  }

  internal val `lambda$-563931978`: @Composable (String) -> Unit = {
    StubAvatar()
  }

  internal val `lambda$1429417990`: @Composable (ChatMediaUrl) -> Unit = {
    StubImage()
  }

  internal val `lambda$-9639900`: @Composable (String) -> Unit = {
    StubImage()
  }
}
