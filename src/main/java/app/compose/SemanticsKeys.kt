package app.compose

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics properties of the app's lists, read by UI tests and accessibility services.
 */
object SemanticsKeys {

    /** Number of items a lazy list shows. */
    val LazyListLengthKey = SemanticsPropertyKey<Int>("LazyListLength")

    /** Reports [length] as the list length of [receiver]'s node. */
    @JvmStatic
    fun setLazyListLength(length: Int, receiver: SemanticsPropertyReceiver) {
        receiver[LazyListLengthKey] = length
    }
}
