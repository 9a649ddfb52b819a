package app.notification.ui

import alrazo.snackbar.DragAnchor
import app.swipe.math.k_2
import app.coroutines3.c0_2
import app.coroutines3.l1_2
import app.coroutines3.s_2

/**
 * Updates both states' anchors (start, idle, end) from the measured size.
 */
fun DraggableAnchorsUpdater(
  xAnchorsState: s_2,
  yAnchorsState: s_2,
  mode: Int
): (k_2) -> Unit = { anchorsPosition ->
  // the low 32 bits drive the first state, the high 32 bits the second one
  val lowHalf = (anchorsPosition.a and 0xffffffffL).toInt().toFloat()
  val highHalf = (anchorsPosition.a shr 32).toInt().toFloat()
  val start: Any
  val idle: Any
  val end: Any
  if (mode == 0) {
    // Mode 0 keys the anchors by NotificationDragAnchor and any other mode by DragAnchor. Each
    // axis gets symmetric anchors: a half of 300 gives start -300, idle 0 and end 300. Both states
    // are updated with idle as the target.
    start = NotificationDragAnchor.START
    idle = NotificationDragAnchor.IDLE
    end = NotificationDragAnchor.END
  } else {
    start = DragAnchor.START
    idle = DragAnchor.IDLE
    end = DragAnchor.END
  }
  val xAnchors = l1_2()
  xAnchors.a(start, -lowHalf)
  xAnchors.a(idle, 0f)
  xAnchors.a(end, lowHalf)
  xAnchorsState.j(c0_2(xAnchors.a, xAnchors.b.copyOf(xAnchors.a.size)), idle)
  val yAnchors = l1_2()
  yAnchors.a(start, -highHalf)
  yAnchors.a(idle, 0f)
  yAnchors.a(end, highHalf)
  yAnchorsState.j(c0_2(yAnchors.a, yAnchors.b.copyOf(yAnchors.a.size)), idle)
}
