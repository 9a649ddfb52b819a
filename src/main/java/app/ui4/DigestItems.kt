/*
 * Renders one digest component by matching its concrete subtype and passing that item's fields, in
 * order, to a matching design-system composable. Tappable components report back through two
 * callbacks. onLinkClick gets the item plus its title, and is used by the link, both buttons and
 * the plain chevron cell. onBottomSheetClick gets only the item, and only the squircle chevron
 * cell uses it. Nothing is remembered between calls, so what is drawn depends only on the item
 * passed in.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bulletpoint.BulletPoint
import cards.CardSelect
import premium.components.HighlightedTextCard
import premium.components.SquircleCellCard
import cellchevron.CellChevron
import cells.SquircleCell
import chevron.SquircleCellChevron
import links.LinkText
import primarybutton.PrimaryButton
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import secondarybutton.SecondaryButton
import typography.BodyText
import typography.TitleText

object DigestItems {
    @JvmStatic
    @Composable
    fun renderItem(
        item: DigestModel.NewsModel.ComponentItem,
        onLinkClick: (DigestModel.NewsModel.ComponentItem, String) -> Unit,
        onBottomSheetClick: (DigestModel.NewsModel.ComponentItem) -> Unit
    ) {
        // Each branch's smart cast exposes that subtype's own fields, which is why the branches
        // pass different field sets to different composables.
        when (item) {
            is DigestModel.NewsModel.ComponentItem.SpaceItem -> {
                // The numeric height becomes density-independent pixels, so an item with height 16
                // produces a 16 dp vertical gap and draws nothing else.
                Spacer(Modifier.height(item.height.dp))
            }

            is DigestModel.NewsModel.ComponentItem.TitleItem -> {
                TitleText(
                    item.text
                )
            }

            is DigestModel.NewsModel.ComponentItem.TextItem -> {
                BodyText(
                    item.text
                )
            }

            is DigestModel.NewsModel.ComponentItem.CardSelectItem -> {
                CardSelect(
                    item.title,
                    item.text
                )
            }

            is DigestModel.NewsModel.ComponentItem.BulletPointItem -> {
                BulletPoint(
                    item.title,
                    item.text,
                    item.number
                )
            }

            is DigestModel.NewsModel.ComponentItem.SquircleCellItem -> {
                SquircleCell(
                    item.text,
                    item.iconRes
                )
            }

            is DigestModel.NewsModel.ComponentItem.LinkItem -> {
                // The lambda captures this item, so the caller learns which component was tapped.
                // The String argument is always item.title, not another field.
                LinkText(
                    item.title,
                    { onLinkClick(item, item.title) }
                )
            }

            is DigestModel.NewsModel.ComponentItem.PrimaryButtonItem -> {
                // This uses the same callback contract as the link branch, so the caller cannot
                // tell a primary-button tap from a link tap except by the item's type.
                PrimaryButton(
                    item.title,
                    { onLinkClick(item, item.title) }
                )
            }

            is DigestModel.NewsModel.ComponentItem.SecondaryButtonItem -> {
                SecondaryButton(
                    item.title,
                    { onLinkClick(item, item.title) }
                )
            }

            is DigestModel.NewsModel.ComponentItem.SquircleCellCardItem -> {
                SquircleCellCard(
                    item.title,
                    item.iconRes,
                    item.subtitle,
                    item.text
                )
            }

            is DigestModel.NewsModel.ComponentItem.SquircleCellChevronItem -> {
                // This is the only branch routed to onBottomSheetClick, and it passes no title
                // string.
                SquircleCellChevron(
                    item.title,
                    item.iconRes,
                    { onBottomSheetClick(item) }
                )
            }

            is DigestModel.NewsModel.ComponentItem.HighlightedTextCardItem -> {
                HighlightedTextCard(
                    item.title,
                    item.text
                )
            }

            is DigestModel.NewsModel.ComponentItem.CellChevronItem -> {
                // A plain chevron cell goes to onLinkClick, unlike the squircle chevron cell,
                // which opens the bottom-sheet path.
                CellChevron(
                    item.title,
                    { onLinkClick(item, item.title) }
                )
            }
        }
    }
}
