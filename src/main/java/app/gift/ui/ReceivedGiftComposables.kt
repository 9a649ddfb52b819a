/*
 * Renders a received gift as a card row, with the gift title on the left and its badge on the
 * right. Clicks reach the caller only when the gift's button status is ALLOWED. A badge is drawn
 * only for the FREE type, and every other type leaves the badge slot empty.
 */
package app.gift.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import theme.ColorTokens
import com.bumptech.glide.d_2

import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.qualelix.domain.entity.ReceivedGiftEntity
import alrazo.badge.BadgeState
import alrazo.badge.ViennaBadge

@Composable
internal fun ReceivedGiftButton(
    gift: ReceivedGiftEntity,
    onClick: () -> Unit,
    modifier: Modifier
) {
    d_2.r(
        20.dp,
        modifier.testTag("privilege_vault_received_present_widget_tag"),
        ColorTokens.cardBackground,
        gift.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED,
        {
            // Status is checked again inside the lambda, so onClick never fires for any status
            // other than ALLOWED, whatever the preceding flag does.
            if (gift.buttonStatus == ReceivedGiftEntity.ReceivedGiftButtonStatus.ALLOWED) {
                onClick()
            }
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = gift.title,
                modifier = Modifier.weight(1f),
                maxLines = 1
            )

            BadgeView(
                entity = gift.badge,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

@Composable
internal fun BadgeView(entity: ReceivedGiftEntity.BadgeEntity, modifier: Modifier) {
    // Any badge type other than FREE composes nothing, and the row then holds only the title.
    when (entity.type) {
        ReceivedGiftEntity.BadgeType.FREE -> {
            // A missing text becomes an empty string, so the badge can still show with only its
            // icon.
            val badgeText = entity.text.orEmpty()
            // The icon stays null when the entity has no icon or when no drawable resource can be
            // found for it, and the badge is then drawn without an icon.
            val icon = entity.icon?.getDrawableResOrNull()?.let { res -> painterResource(id = res) }
            ViennaBadge(
                modifier = modifier,
                text = badgeText,
                icon = icon,
                state = BadgeState(
                    backgroundColor = ColorTokens.badgeBackground,
                    textColor = ColorTokens.badgeContent,
                    iconColor = ColorTokens.badgeBackground
                )
            )
        }
        else -> Unit
    }
}
