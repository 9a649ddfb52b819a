/*
 * Renders one invoice row that can be dragged sideways to show a delete action. A remembered
 * AnchoredDraggableState with two anchors, Center at 0 and End at 72dp in pixels, supplies the x
 * offset for both the cell and the delete box, so they move together. When a drag settles at End,
 * the row reports its id through onAnchoredDraggableItemIdChanges; when the shared id changes to
 * any other value, the row animates back to Center. Tapping the cell sends Click, and tapping the
 * delete box starts a return to Center and sends AutoPayDeleteClick.
 */
package accruals.ui

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.image.ImageBlock
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import theme.ColorTokens
import compose.components.HugType
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.resources8.ViennaIconIds
import ru.telvoro.accruals.presentation.model.A3InvoicesViewEvent
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState.ScreenState.Content.InvoiceModel
import ru.telvoro.alrazo.compose.widget.cell.v3.RightSideTextContent
import garrovo.CellWithError

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SwipeableInvoiceItem(
    item: InvoiceModel,
    onEvent: (A3InvoicesViewEvent) -> Unit,
    anchoredDraggableItemId: State<String?>,
    onAnchoredDraggableItemIdChanges: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val anchoredDraggableState = remember {
        mutableStateOf(MainViewModel.Center)
    }
    // Holds the cell's measured size, set in onSizeChanged; only its height is read, to make the
    // delete box as tall as the cell.
    val remoteButtonWidth = remember { mutableStateOf(IntSize.Zero) }

    val buttonWidth = 72.dp

    // Remembered without keys, so the anchors, the density-based thresholds and the captured
    // item.id are fixed at first composition.
    val anchoredDraggableCoroutineHolder = remember {
        val anchors = DraggableAnchors {
            MainViewModel.Center at 0f
            MainViewModel.End at with(density) { buttonWidth.toPx() }
        }
        AnchoredDraggableState(
            initialValue = MainViewModel.Center,
            anchors = anchors,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { newValue ->
                anchoredDraggableState.value = newValue
                if (newValue == MainViewModel.End) {
                    onAnchoredDraggableItemIdChanges(item.id)
                }
                true
            }
        )
    }
    // Restarts on every change of the shared id, closing this row when another row, or null,
    // becomes the open one.
    LaunchedEffect(anchoredDraggableItemId.value) {
        if (anchoredDraggableItemId.value != item.id) {
            // Skips the animation when the row is already at Center.
            if (anchoredDraggableCoroutineHolder.currentValue != MainViewModel.Center) {
                anchoredDraggableCoroutineHolder.animateTo(MainViewModel.Center)
            }
        }
    }
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart
    ) {
        CellWithError(
            leftSide = TitleFirstContent(
                title = TextValue(
                    text = item.title
                ),
                subtitle = item.detail?.let {
                    TextValue(
                        text = it,
                        maxLines = Int.MAX_VALUE
                    )
                }
            ),
            rightSide = RightSideTextContent(
                title = AnnotatedString(item.amount),
                rightIcon = IconContent(
                    null,
                    painterResource(ViennaIconIds.vienna_icon_chevron)
                )
            ),
            modifier = Modifier
                .onSizeChanged { size ->
                    remoteButtonWidth.value = size
                }
                .offset {
                    // The offset is read inside the lambda, during placement, so drag updates move
                    // the cell without recomposing the row.
                    IntOffset(
                        x = anchoredDraggableCoroutineHolder.requireOffset().roundToInt(),
                        y = 0
                    )
                }
                .anchoredDraggable(
                    state = anchoredDraggableCoroutineHolder,
                    orientation = Orientation.Horizontal,
                    reverseDirection = false
                )
                .clickable(
                    onClick = { onEvent(A3InvoicesViewEvent.Click(item)) }
                )
        )
        // Before the first measurement the size is zero, so the delete box has zero height until
        // the cell has been laid out.
        val itemSize = remoteButtonWidth.value
        val height = with(density) {
            itemSize.height.toDp()
        }
        // Delete action placed under the cell, as high as the measured cell
        Box(
            modifier = Modifier
                .width(buttonWidth)
                .height(height)
                .align(Alignment.CenterEnd)
                .offset {
                    // Uses the same offset as the cell, keeping the box and the cell in step
                    // during drags and animations.
                    IntOffset(
                        x = anchoredDraggableCoroutineHolder.requireOffset().roundToInt(),
                        y = 0
                    )
                }
                .background(
                    color = ColorTokens.backgroundNegative,
                    shape = RectangleShape
                )
                .clickable(
                    onClick = {
                        coroutineScope.launch {
                            // The animation runs in the composition's scope because onClick cannot
                            // suspend; the delete event is sent immediately, without waiting for
                            // the row to close.
                            settleToCenterEffect(anchoredDraggableCoroutineHolder)
                        }
                        onEvent(A3InvoicesViewEvent.AutoPayDeleteClick(item))
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The trash icon has no content description, so accessibility services do not read it
            // out.
            ImageBlock(
                painter = painterResource(ViennaIconIds.vienna_icon_trash_delete),
                contentDescription = null,
                hugType = HugType(
                    backgroundColor = null
                ),
                tintColor = ColorTokens.iconOnNegative
            )
        }
    }
}
