/*
 * Draws two Separators.separator calls in a column: the first with topSpacing and 12f, the second
 * with bottomSpacing and 10f, each with its own modifier (6f and 3f). The body is skipped when
 * changed has bit 0 clear and bit 4 set.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package exchangerate.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2

class TitleWithDescriptionContent(
    val topSpacing: Float,
    val bottomSpacing: Float,
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val companion = j_2.b
            val modifier = j2_2.o(companion, 0f, 6f, 1)
            Separators.separator(topSpacing, 12f, modifier, composer, 432)
            val modifier1 = j2_2.o(companion, 0f, 3f, 1)
            Separators.separator(bottomSpacing, 10f, modifier1, composer, 432)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
