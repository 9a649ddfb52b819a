/*
 * Draws one selectable tariff card: a clickable rounded column with the tariff name, its promo
 * text and an optional description line. When the item is selected, the description starts with an
 * inline placeholder that SelectedTariffIcon fills. The placeholder map reaches the text only in
 * that case. A click passes the whole item to onTariffClick, and the test tag joins the list index
 * with a fixed suffix.
 */
package broker.tariffs.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import textchecks.hasContent
import text.Text
import theme.ColorTokens
import theme.LocalAppTypography

@Composable
fun TariffElement(
    item: SelectableTariffItem,
    index: String,
    onTariffClick: (SelectableTariffItem) -> Unit,
) {
    // The placeholder reserves a 24 by 24 sp box centred on the text line. Its id must match the
    // one appended below, or the icon is not shown.
    val inlineContent = mapOf(
        "inlineIconId" to InlineTextContent(
            Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.TextCenter),
        ) {
            SelectedTariffIcon()
        },
    )
    val selected = item.selected
    val tariff = item.tariff
    // The inline icon is only offered to the text when the tariff is selected
    val iconContent = inlineContent.takeIf { selected } ?: emptyMap()
    // A null description becomes empty, so an unselected item without a description produces an
    // empty annotated string.
    val text = buildAnnotatedString {
        if (selected) {
            appendInlineContent("inlineIconId")
        }
        append(item.description ?: "")
    }
    // Clipping comes before the background, so the rectangular background is cut to the 12 dp
    // rounded corners. Passing null as the indication removes the visual press feedback from the
    // click.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ColorTokens.cardBackground, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
            ) {
                onTariffClick(item)
            }
            .testTag(index + "tariffs_list_tariff_element_tag"),
    ) {
        Text(
            text = tariff.name,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            style = LocalAppTypography.current.body,
        )
        Text(
            text = tariff.promoText,
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            style = LocalAppTypography.current.caption,
        )
        // A selected item always shows this line, since its text holds at least the icon
        // placeholder. An unselected item shows it only when hasContent(text) is true.
        if (selected || hasContent(text)) {
            Text(
                text = text,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                color = ColorTokens.textSecondary,
                inlineContent = iconContent,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}
