// Maps the minified reference to the library's Row measure policy onto Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object v2_2 {
    private val policy: @Composable (Arrangement.Horizontal, Alignment.Vertical) -> MeasurePolicy =
        { arrangement, alignment -> rowMeasurePolicy(arrangement, alignment) }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment): the measure policy of Row. */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        (policy as (Arrangement.Horizontal, Alignment.Vertical, Composer, Int) -> MeasurePolicy)(horizontalArrangement, verticalAlignment, composer, changed)
}
