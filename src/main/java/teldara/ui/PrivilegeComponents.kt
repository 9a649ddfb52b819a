/*
 * Maps each ComponentItem variant to a composable. ComponentItemContent dispatches on the item's
 * type. Titles and plain texts become full-width text with 24dp horizontal and 12dp vertical
 * padding. Bullet points go through the shared bullet-point helper, and primary buttons become a
 * full-width TorleVia button. For a button item, the caller's onLinkClick receives that same item
 * back.
 */
package teldara.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.util.UiUtils
import ru.telvoro.teldara.presentation.model.ComponentItem
import textvalue.ViennaString
import vienna.bulletpoint.IconMarker
import vienna.bulletpoint.NoMarker
import app.ui.compose12.UiHelpers
import vienna.button.TorleVia
import vienna.compose.Text
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
internal fun BulletPointItem(title: String, text: String?, number: Int?) {
    // A null text passes null as the body. The number picks the marker: 2 gives IconMarker(2), and
    // null gives NoMarker. A divider thickness of 0f means no divider line is drawn between items.
    UiHelpers.bulletPointWithIconMarkerSecondary(
        ViennaString(title),
        text?.let {
            ViennaString(it)
        },
        number?.let {
            IconMarker(it)
        } ?: NoMarker,
        textStyle = UiUtils.createDefaultTextStyle(
            margin = PaddingValues(horizontal = 24f.dp, vertical = 12f.dp),
            titleColor = ViennaColors.TextPrimary,
            numberColor = ViennaColors.TextSecondary,
            textColor = ViennaColors.TextPrimary,
            dividerThickness = 0f
        )
    )
}

@Composable
internal fun PrimaryButtonItem(text: String, onClick: () -> Unit) {
    // The two padding calls stack, giving 24dp on each side and 12dp above the button; the test
    // tag gives UI tests a fixed way to find it.
    TorleVia(
        title = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24f.dp)
            .padding(top = 12f.dp)
            .testTag("primary_button_component_tag"),
        onClick = onClick
    )
}

@Composable
internal fun ComponentItemContent(item: ComponentItem, onLinkClick: (ComponentItem.PrimaryButtonItem) -> Unit) {
    when (item) {
        is ComponentItem.TitleItem -> TitleItem(item.text)
        is ComponentItem.TextItem -> TextItem(item.text)
        is ComponentItem.BulletPointItem -> BulletPointItem(
            item.title,
            item.text,
            item.number
        )

        is ComponentItem.PrimaryButtonItem -> PrimaryButtonItem(item.title) {
            // The whole item is passed on, not only its title, so the caller can read every field
            // of the button that was clicked.
            onLinkClick(item)
        }
    }
}

@Composable
private fun TextItem(text: String) {
    // Same layout as TitleItem; only the typography differs, paragraphMRegular here and
    // heading2Regular there.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24f.dp, vertical = 12f.dp),
        color = ViennaColors.TextPrimary,
        style = LocalViennaTypography.current.paragraphMRegular,
    )
}

@Composable
private fun TitleItem(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24f.dp, vertical = 12f.dp),
        color = ViennaColors.TextPrimary,
        style = LocalViennaTypography.current.heading2Regular,
    )
}
