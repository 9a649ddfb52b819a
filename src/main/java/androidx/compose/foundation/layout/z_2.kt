// Maps the minified reference to the library's Column measure policy onto Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object z_2 {
    private val policy: @Composable (Arrangement.Vertical, Alignment.Horizontal) -> MeasurePolicy =
        { arrangement, alignment -> columnMeasurePolicy(arrangement, alignment) }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment): the measure policy of Column. */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        (policy as (Arrangement.Vertical, Alignment.Horizontal, Composer, Int) -> MeasurePolicy)(verticalArrangement, horizontalAlignment, composer, changed)
}
