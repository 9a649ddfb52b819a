/*
 * Renders one replenishment group as a tappable card: a list item with the group's icon, title,
 * description and a chevron, followed by the status lines of its replenishments. Tapping anywhere
 * in the card sends AutoSavingCardUIEvent.Actions.OpenMoreInfo with the whole group through
 * onEvent. The card holds no state of its own and recomputes its statuses and badge from the group
 * on each composition.
 */
package meldalia.replenishment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import badge.BadgeIcon
import content.ListItemContent
import content.TextContent
import content.TrailingIcon
import designsystem.R
import icon.IconBadge
import app.squircle.compose.DefaultViennaSquircleColors
import listitem.ListItem
import listitem.ListItemIcon
import modifiers.clickableItem
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.domain.entity.ReplenishmentType
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import spacing.copyPaddings
import styles.listItemStyle
import text.AppText
import theme.ThemeColors

@Composable
internal fun GroupItem(
    group: GroupReplenishmentsEntity.ReplenishmentGroupEntity,
    onEvent: (AutoSavingCardUIEvent) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Only replenishments with a non-null currentStateDescription add a line. For example, three
    // replenishments, one without a description, yield two status lines; if none have one, the
    // list is empty and the status block stays hidden.
    val statuses = group.replenishments.mapNotNull { it.currentStateDescription }
    Column(
        modifier = modifier
            .clickableItem {
                onEvent(AutoSavingCardUIEvent.Actions.OpenMoreInfo(group))
            }
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // Keeps the default list item paddings and overrides only the end padding, setting it
            // to 12.dp.
            val style = listItemStyle(paddings = listItemStyle().paddings.copyPaddings(end = 12.dp))
            // The group's iconName is resolved to a drawable resource through getDrawableRes with
            // the current context, then loaded as a painter.
            val iconPainter = painterResource(group.iconName.getDrawableRes(context))
            val iconColors = DefaultViennaSquircleColors(
                ThemeColors.backgroundSecondary,
                ThemeColors.backgroundPrimary,
                ThemeColors.iconPrimary,
                ThemeColors.borderPrimary,
            )
            // The badge is built on every composition; the ListItemIcon below either uses it or
            // passes null.
            val checkmarkBadge = IconBadge(
                BadgeIcon(
                    ThemeColors.contentAccent,
                    ThemeColors.backgroundAccent,
                    ThemeColors.transparent,
                    ThemeColors.borderPrimary,
                    painterResource(R.drawable.vienna_icon_checkmark_16),
                    true,
                )
            )
            ListItem(
                ListItemIcon(
                    iconPainter,
                    iconColors,
                    null,
                    // The checkmark badge is shown only while at least one replenishment is active
                    badge = if (group.replenishments.any { it.isActive }) checkmarkBadge else null,
                ),
                ListItemContent(
                    TextContent(group.title),
                    TextContent(group.description),
                ),
                TrailingIcon(null, painterResource(R.drawable.vienna_icon_chevron)),
                Modifier,
                true,
                style = style,
            )
        }
        // Groups of type CASHBACK never show status lines, even when statuses is not empty.
        if (group.type != ReplenishmentType.CASHBACK) {
            // Visibility follows statuses, so the block expands when the first description appears
            // and shrinks away when none remain.
            AnimatedVisibility(
                visible = statuses.isNotEmpty(),
                enter = expandVertically(),
                exit = shrinkVertically(),
            ) {
                // Each status becomes its own AppText, in the order of group.replenishments.
                statuses.forEach { status -> AppText(status) }
            }
        }
    }
}
