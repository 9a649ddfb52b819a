/*
 * Shows the call-info overlay inside a Vienna surface, keeping the drag offset in remembered int
 * state and handing drag, drag-end and close events straight to the caller's callbacks. Once the
 * overlay enters composition, onDrawn is reported.
 */
package app.callscreen.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.phonecallsdetector.presentation.model.CallInfoModel

@Composable
internal fun CallInfoOverlay(
    callInfo: CallInfoModel,
    viewSize: Int,
    onCloseClick: () -> Unit,
    onDrag: (Int) -> Unit,
    onDragEnd: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onDrawn: () -> Unit,
) {
    // Kept across recompositions and handed to the child as mutable state, so the offset starts at
    // 0 only on first composition.
    val offset = remember { mutableIntStateOf(0) }

    ViennaUiUtils.viennaSurface(
        content = {
            CallOverlayComposable(
                onContainerDraw = onDragEnd,
                onCornerPositionChanged = onDrag,
                viewSize = viewSize,
                offset = offset,
                state = callInfo,
                onCallEndClick = onCloseClick,
            )
        },
    )

    // Keyed on Unit, so onDrawn fires once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onDrawn()
    }
}
