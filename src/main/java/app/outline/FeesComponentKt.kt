/*
 * Draws the fees section as a nested column: a heading and body text from the entity, then one
 * simple cell per entry in items, in list order. Items with a hint get a chevron icon and a click
 * handler that hands the item back through onEvent. With an empty items list only the two texts
 * appear.
 */
package app.outline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.resources8.ViennaIconIds
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.text.ViennaText
import garrovo.ViennaSimpleCell
import ru.telvoro.calvaro.domain.entity.FeesEntity
import ru.telvoro.calvaro.domain.entity.HintCellEntity

@Composable
internal fun ColumnScope.FeesContent(
    fees: FeesEntity,
    onEvent: (HintCellEntity) -> Unit
) {
    Column(modifier = Modifier.testTag("content_fees_tag")) {
        ViennaText(
            text = fees.title,
            typographyStyle = TypographyStyle.H2,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp)
                .testTag("content_fees_title_tag")
        )
        ViennaText(
            text = fees.text,
            typographyStyle = TypographyStyle.B1_REGULAR,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .testTag("content_fees_subtitle_tag")
        )
        // Every item cell gets the same test tag, so tests must tell items apart by position or
        // text, not by tag.
        fees.items.forEach { item: HintCellEntity ->
            // Only items with a hint show the chevron and react to clicks
            val icon: IconContent? = item.hint?.let {
                IconContent(null, painter = painterResource(ViennaIconIds.vienna_icon_chevron))
            }
            // The inner braces build a lambda instead of calling onEvent now. So onClick is null
            // for items without a hint, and otherwise a closure that sends the whole item, not
            // just its hint.
            val onClick = item.hint?.let { { onEvent(item) } }
            ViennaSimpleCell.CellWithError(
                modifier = Modifier.testTag("content_fees_item_tag"),
                titleContent = TitleFirstContent(
                    TextValue(
                        text = item.text
                    ), null
                ),
                iconContent = icon,
                onClick = onClick
            )
        }
    }
}
