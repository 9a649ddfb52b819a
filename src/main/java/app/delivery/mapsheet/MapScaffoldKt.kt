/*
 * Provides composables for a map screen with a bottom sheet: a briefly shown message, a scaffold
 * wrapper, and a layout that sizes one slot from another. mapScaffold forwards its slots and sizes
 * to MapBottomSheetScaffold and gives the screen content the sheet offset as observable state.
 * dependentContentLayout subcomposes its two slots in order, main content first, so the second
 * slot can use the first one's measured size.
 */
package app.delivery.mapsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.bottomsheet.MapBottomSheetScaffold
import app.bottomsheet4.ScaffoldState

/**
 * The message starts visible, and the effect launched after the first composition sets it to
 * false. The text therefore appears without an enter animation and at once slides down by its full
 * height over a default-length tween. It shows again only if this composable re-enters
 * composition.
 */
@Composable
fun showMessage(message: String) {
  var visible by remember { mutableStateOf(true) }
  LaunchedEffect(visible) { visible = false }
  AnimatedVisibility(
      visible = visible,
      enter = slideInVertically(tween(easing = FastOutLinearInEasing)) { fullHeight -> fullHeight },
      exit = slideOutVertically(tween(easing = FastOutLinearInEasing)) { fullHeight -> fullHeight },
  ) {
    Text(text = message)
  }
}

@Composable
fun mapScaffold(
  scaffoldState: ScaffoldState,
  bottomSheetContent: @Composable (Int) -> Unit,
  screenContent: @Composable (State<Float>) -> Unit,
  topBar: (@Composable () -> Unit)?,
  bottomButton: @Composable () -> Unit,
  sheetHeader: (@Composable () -> Unit)?,
  sheetPeekHeight: Int,
  sheetMaxHeight: Int,
  modifier: Modifier = Modifier,
  sheetGesturesEnabled: Boolean,
) {
  // Handed to the screen content as a State so that reads happen where it is used.
  val sheetOffset = remember { derivedStateOf { scaffoldState.sheetOffset } }
  // Every argument is forwarded unchanged, and the sheet gets fixed 24dp rounded top corners.
  MapBottomSheetScaffold(
      sheetContent = { index -> bottomSheetContent(index) },
      modifier = modifier,
      scaffoldState = scaffoldState,
      sheetHeader = sheetHeader,
      topBar = topBar,
      bottomButton = bottomButton,
      sheetGesturesEnabled = sheetGesturesEnabled,
      sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
      sheetPeekHeight = sheetPeekHeight,
      sheetMaxHeight = sheetMaxHeight,
      content = { screenContent(sheetOffset) },
  )
}

@Composable
fun dependentContentLayout(
  modifier: Modifier = Modifier,
  mainContent: @Composable () -> Unit,
  dependentContent: @Composable (IntSize) -> Unit,
) {
  // The main content is measured first so the dependent content can be composed against its size.
  val measurePolicy = remember<SubcomposeMeasureScope.(Constraints) -> MeasureResult> {
    { constraints ->
      val mainPlaceables = subcompose("mainContent", mainContent).map { it.measure(constraints) }
      // The layout takes the largest width and the largest height among the main placeables, or 0
      // when the main content emits nothing; for example, children of 100x40 and 80x60 give a
      // 100x60 layout.
      val width = mainPlaceables.maxOfOrNull { it.width } ?: 0
      val height = mainPlaceables.maxOfOrNull { it.height } ?: 0
      // Dependent content is measured with the same incoming constraints, so it is not limited to
      // the main size and does not change the reported layout size.
      val dependentPlaceables =
          subcompose("dependentContent") { dependentContent(IntSize(width, height)) }
              .map { it.measure(constraints) }
      layout(width, height) {
        mainPlaceables.forEach { it.place(0, 0) }
        // Both sets are placed at the origin, and the dependent content is placed last so it draws
        // over the main content.
        dependentPlaceables.forEach { it.place(0, 0) }
      }
    }
  }
  SubcomposeLayout(modifier = modifier, measurePolicy = measurePolicy)
}
