// Maps the minified references to the library's Box (content-less Box, Box measure policy) onto Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object s_2 {
    private val emptyBox: @Composable (Modifier) -> Unit = { Box(it) }

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        (emptyBox as (Modifier, Composer, Int) -> Unit)(modifier, composer, changed)
    }

    /** The Box measure policy for contentAlignment (cached for the common alignments). */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
