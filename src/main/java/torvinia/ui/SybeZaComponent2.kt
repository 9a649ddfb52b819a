/*
 * Fills a card column scope with two parts in order: a c_2.r element and then the title. The
 * painter, a tagged modifier, default dimensions and colors built from the two constructor colors
 * all go to c_2.r.
 */
package torvinia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2
import graphics.paint.BasePainter
import ru.telvoro.alrazo.compose.widget.card.ucard.v1.ViennaUcardColumnScope
import app.brokerage.TestTagModifier
import squircle.createColors
import app.squircle.compose.createDefaultDimensionsAll
import app.ucard2.ucardTitles

internal class SybeZaComponent2(
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val painter: BasePainter,
    private val title: String,
) {

    @Composable
    operator fun invoke(scope: ViennaUcardColumnScope) = with(scope) {
        c_2.r(
            painter = painter,
            modifier = TestTagModifier.testTag(Modifier, "content_card_icon_item_tag"),
            dimensions = createDefaultDimensionsAll(),
            colors = createColors(
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                0L,
                0L,
            ),
        )

        // Called after c_2.r in the same scope, so the title follows it.
        ucardTitles(
            scope = scope,
            title = title,
        )
    }
}
