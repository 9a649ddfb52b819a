/*
 * Renders one row for a card's latest tracking status. It shows an optional card label as a
 * caption, the last status name as body text, an optional banner icon with a description, and a
 * trailing chevron. LastStatusRow takes every value from the last element of trackingStatuses and
 * hands them to StatusItemRow. StatusItemRow draws StatusIconSection only when both the
 * description and the style are present.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.carddelivery.component.renderTrackingBanner
import app.carddelivery.mapper.formatCardLabel
import app.vienna.icons.R
import app.ui.text.Text
import theme.LocalViennaTypography
import app.vienna.theme.ViennaColors
import ru.telvoro.carddeliverytracking.presentation.model.StatusItemModel
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel

@Composable
private fun StatusItemRow(title: String?, subtitle: String, description: String?, model: StatusItemModel?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the chevron leaves free, and the 16dp end
        // padding keeps long text off the icon.
        Column(modifier = Modifier.weight(1f).padding(end = 16.dp)) {
            if (title != null) {
                Text(
                    text = title,
                    color = ViennaColors.textSecondary,
                    style = LocalViennaTypography.current.caption
                )
                // The spacer sits inside the null check, so a missing title leaves no 4dp gap
                // above the subtitle.
                Spacer(modifier = Modifier.height(4.dp))
            }
            Text(
                text = subtitle,
                color = ViennaColors.textPrimary,
                style = LocalViennaTypography.current.body
            )
            // The banner section needs both values; if either the description or the style is
            // null, nothing is drawn below the subtitle.
            if (description != null && model != null) {
                StatusIconSection(description, model)
            }
        }
        Icon(
            painter = painterResource(R.drawable.vienna_icon_chevron),
            contentDescription = null,
            tint = ViennaColors.textPrimary
        )
    }
}

@Composable
fun LastStatusRow(model: StatusModel) {
    // A blank-free empty label is turned into null when passed on, which hides the caption row
    // entirely.
    val title = formatCardLabel(model)
    // Each of these three reads uses lastOrNull, so with statuses [A, B] the row shows B, and an
    // empty list yields an empty subtitle and no icon section.
    val subtitle = model.trackingStatuses.lastOrNull()?.name.orEmpty()
    val description = model.trackingStatuses.lastOrNull()?.description
    val icon = model.trackingStatuses.lastOrNull()?.style

    StatusItemRow(
        title = title.ifEmpty { null },
        subtitle = subtitle,
        description = description,
        model = icon,
    )
}

@Composable
private fun StatusIconSection(title: String, model: StatusItemModel) {
    // The 16dp top padding separates the icon and footnote from the subtitle above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        renderTrackingBanner(
            iconRes = model.iconRes,
            iconBackgroundColor = model.iconBackgroundColor,
        )
        // Gives an 8dp gap between the banner icon and the footnote text.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            color = ViennaColors.textPrimary,
            style = LocalViennaTypography.current.footnote
        )
    }
}
