/*
 * Draws the carousel's page indicator as AnimatedVisibility content, as a PaginationBar for
 * stretchedCount pages with currentPage selected. kind is fixed at construction and chooses
 * between two layouts. With 0, the bar gets a test-tag modifier and a null style. Any other value
 * builds an explicit padded style and passes no modifier. The visibility scope is not read.
 */
package app.banner3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.brokerage.TestTagModifier
import app.pagination.builders.ComponentBuilders
import app.pagination.ui.PaginationBar

/**
 * Индикатор страниц карусели баннеров внутри AnimatedVisibility; вид выбирается по [kind].
 */
internal class BannerPaginationContent(
    private val stretchedCount: Int,
    private val currentPage: Int,
    private val kind: Int,
) : (AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        visibilityScope: AnimatedVisibilityScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Only 0 takes the first branch; negative or larger values all fall to the padded layout.
        when (kind) {
            0 -> {
                val carouselModifier = TestTagModifier.withTestTag(Modifier, "banner_l_carousel_pagination_tag")
                PaginationBar(
                    stretchedCount,
                    currentPage,
                    carouselModifier,
                    null,
                    composer,
                    384,
                    8,
                )
            }
            else -> {
                // One 8.dp margin feeds all four edges of both padding values and gainSlot, so
                // this single value sets every spacing in the style.
                val margin = 8.dp
                val padding = PaddingValues(margin, margin, margin, margin)
                val style = ComponentBuilders.createPaginationStyle(
                    initialLayoutState = PaddingValues(margin, margin, margin, margin),
                    paddingInsets = padding,
                    widthH = 12,
                    gainSlot = margin,
                    composer = composer,
                    changed = 1976,
                )
                PaginationBar(
                    stretchedCount,
                    currentPage,
                    null,
                    style,
                    composer,
                    0,
                    4,
                )
            }
        }
    }
}
