/*
 * Holds ten composable lambdas that render ChatCellSelectionWidget from StubWidget fixtures,
 * arranged in consecutive pairs. Both members of each pair pass the same fixture, so they draw
 * identical UI. The fixtures go singleCard, twoCards, threeCards, fourCards, then manyCards, in
 * that order.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell

import androidx.compose.runtime.Composable
import ru.telvoro.brivilix3.presentation.chat.ui.stub.StubWidget

object `ComposableSingletons$ChatCellSelectionWidgetKt` {
  /**
   * Takes no input besides the fixture, so this lambda and its twin below cannot differ in what
   * they render.
   */
  internal val `lambda$-334409334`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.singleCard)
  }

  internal val `lambda$-695426576`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.singleCard)
  }

  internal val `lambda$893163260`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.twoCards)
  }

  internal val `lambda$1560929854`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.twoCards)
  }

  internal val `lambda$2095208490`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.threeCards)
  }

  internal val `lambda$-1171241136`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.threeCards)
  }

  internal val `lambda$969370796`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.fourCards)
  }

  internal val `lambda$1979030158`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.fourCards)
  }

  /**
   * The final pair uses manyCards, the fixture that comes after fourCards in this sequence.
   */
  internal val `lambda$-1315292397`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.manyCards)
  }

  internal val `lambda$-588520633`: @Composable () -> Unit = {
    ChatCellSelectionWidget(StubWidget.manyCards)
  }
}
