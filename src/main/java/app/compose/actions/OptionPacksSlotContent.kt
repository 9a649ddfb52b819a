/*
 * Renders one of three item lists held by a ListFormatter, selected by an integer fixed at
 * construction. An instance is a three-argument function object, so it can stand where a
 * three-parameter lambda is expected. Its three arguments are never read, and all data comes from
 * holder.items, cast to the list type that each branch expects.
 */
package app.compose.actions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.j2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.ui.text.AppText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.util2.ListFormatter
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.universalbottomsheet.presentation.ui.UniBottomSheetItem
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

// Slot content over the holder's items; kind selects the advantages column, the salespoint badges or the bottom sheet items.
class OptionPacksSlotContent(private val holder: ListFormatter, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        // kind 0 takes strings and 1 takes salespoints. Every other value, including negatives,
        // falls into the bottom-sheet branch. The generic casts are unchecked, so a list with the
        // wrong element type only fails when an element is used.
        when (kind) {
            0 -> {
                // Each advantage's test tag carries its zero-based position. For example, the
                // third string is tagged walk_in_calculator_advantage_item_2.
                Column {
                    (holder.items as List<String>).forEachIndexed { index, item ->
                        AppText(
                            text = item,
                            modifier = j2_2.n(Modifier, 24f, 0f).testTag(
                                "walk_in_calculator_advantage_item_%d".format(index)
                            ),
                            color = ColorTokens.textPrimary(),
                            style = LocalViennaTypography.current.b2Regular,
                        )
                    }
                }
            }
            // Badges go straight into the caller's layout with no wrapping container. A salespoint
            // whose icon resolves to no drawable gets a null icon.
            1 -> {
                (holder.items as List<ProductEntity.SalespointEntity>).forEach { salespoint ->
                    val icon = salespoint.icon.getDrawableResOrNull()?.let { painterResource(it) }
                    // The badge uses the primary text colour as its background and the secondary
                    // background colour as its text.
                    val secondaryColor = ColorTokens.secondaryBackground()
                    val primaryColor = ColorTokens.textPrimary()
                    // Every badge shares one test tag, so tests find them as a group rather than
                    // one by one.
                    ViennaBadge(
                        modifier = Modifier.testTag("product_salespoint_tag"),
                        text = salespoint.title,
                        icon = icon,
                        state = BadgeState(
                            backgroundColor = primaryColor,
                            textColor = secondaryColor,
                            iconColor = primaryColor,
                        ),
                    )
                }
            }
            else -> {
                (holder.items as List<UniBottomSheetItem>).forEach { item ->
                    item.content()
                }
            }
        }
    }
}
