package app.ui.compose

import app.coroutines12.DelayHelper
import app.waiting.WaitHelper

// Coroutine body: waits according to kind and then runs the action;
// the last kind runs the action first and waits afterwards.
suspend fun delayedAction(kind: Int, action: () -> Unit) {
    // Any kind above 3 acts first, then still suspends 500 ms before returning.
    when (kind) {
        0 -> { DelayHelper.delay(50L); action() }
        1 -> { WaitHelper.await(); action() }
        2 -> { DelayHelper.delay(200L); action() }
        3 -> { DelayHelper.delay(3000L); action() }
        else -> { action(); DelayHelper.delay(500L) }
    }
}
