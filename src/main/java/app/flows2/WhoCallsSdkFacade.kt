package app.flows2

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import java.util.Collections

/**
 * Shared helpers: flows of Compose snapshot state, theme colour look-ups and read-only list copies.
 */
object WhoCallsSdkFacade {

    /** Flow of the values [block] returns, read again whenever the snapshot state it reads changes. */
    @JvmStatic
    fun <T> wrapInFlow(block: () -> T): Flow<T> = snapshotFlow(block)

    @JvmStatic
    fun <T> flowFrom(block: () -> T): Flow<T> = snapshotFlow(block)

    /** Colour of theme attribute [attr], or [defaultColor] when the theme does not set it. */
    @JvmStatic
    fun resolveColorOrDefault(context: Context, attr: Int, defaultColor: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return defaultColor
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /** Read-only copy of [list]. */
    @JvmStatic
    fun <T> copyUnmodifiableList(list: List<T>): List<T> = Collections.unmodifiableList(ArrayList(list))
}
