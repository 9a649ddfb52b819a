// Maps the minified references to the library's PaddingValues (start, top, end, bottom in dp) onto Compose.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** Fixed padding in dp; start/end follow the layout direction, as the library's PaddingValues(start, top, end, bottom). */
@Immutable
class p2_2(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues {
    private val values = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = values.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding(): Dp = values.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = values.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding(): Dp = values.calculateBottomPadding()

    /** calculateBottomPadding, in dp. */
    fun a(): Float = calculateBottomPadding().value

    /** calculateLeftPadding, in dp. */
    fun b(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    /** calculateRightPadding, in dp. */
    fun c(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value

    /** calculateTopPadding, in dp. */
    fun d(): Float = calculateTopPadding().value

    override fun equals(other: Any?): Boolean =
        other is p2_2 && start == other.start && top == other.top && end == other.end && bottom == other.bottom

    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "PaddingValues(start=${start}.dp, top=${top}.dp, end=${end}.dp, bottom=${bottom}.dp)"
}
