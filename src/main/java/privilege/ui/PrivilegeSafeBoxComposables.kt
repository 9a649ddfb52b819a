/*
 * Draws a rounded, clickable card for a safe-box privilege: a safe icon, a title and subtitle, a
 * trailing action slot and, only when the entity has a notification, a one-line badge below them.
 * The badge's icon and background come from the entity's status: an info icon on the secondary
 * surface or a warning icon on the warning surface. The whole card and the box inside the action
 * slot both call the same onClick, so tapping either has the same effect.
 */
package privilege.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.c_2
import iconstyle.ViennaIconDefaults
import ru.telvoro.fenvero.domain.entity.PrivilegeSafeBoxEntity
import slot.ActionSlot
import text.ViennaAnnotatedText
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography
import viennaicons.R

@Composable
fun PrivilegeSafeBoxCard(
    state: PrivilegeSafeBoxEntity,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Modifier order matters here: clip comes before background so the fill gets the rounded
    // corners, and clickable comes before padding so the touch area includes the 16/12 dp padding.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(ColorTokens.surfaceSecondary)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        c_2.r(
            painterResource(R.drawable.vienna_icon_safe),
            ViennaIconDefaults.size(),
            colors = ViennaIconDefaults.colors(ColorTokens.iconSurface, ColorTokens.iconTint),
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives this column all the width left after the icon and the 16 dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The inner weight lets the texts shrink while the action slot keeps its fixed 36
                // dp.
                Column(modifier = Modifier.weight(1f)) {
                    ViennaText(
                        text = state.title,
                        color = ColorTokens.textPrimary,
                        style = LocalViennaTypography.current.body,
                    )
                    Spacer(Modifier.height(4.dp))
                    ViennaText(
                        text = state.subtitle,
                        color = ColorTokens.textSecondary,
                        style = LocalViennaTypography.current.bodySmall,
                    )
                }
                ActionSlot(36.dp) {
                    // The box fills the slot and repeats the card's onClick, so the slot reacts to
                    // taps exactly like the rest of the card.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = onClick)
                    )
                }
            }
            if (state.notification != null) {
                Spacer(Modifier.height(12.dp))
                // The notification is copied into a non-null local so the string builder below
                // works with a plain String.
                val notification: String = state.notification
                // Both vals have no initial value, so every when branch must assign both. A new
                // status constant will not compile until it gets a branch here.
                val iconId: Int
                val colorBackground: Color
                when (state.status) {
                    PrivilegeSafeBoxEntity.StatusEntity.PUT_IN_SAFE_BOX -> {
                        iconId = R.drawable.vienna_icon_info_ring
                        colorBackground = ColorTokens.surfaceSecondary
                    }

                    PrivilegeSafeBoxEntity.StatusEntity.REPLACED_IN_SAFE_BOX -> {
                        iconId = R.drawable.vienna_icon_warning_ring
                        colorBackground = ColorTokens.warningSurface
                    }
                }
                // The status icon is placed in front of the text as inline content
                val (text, inlineContent) = buildAnnotatedString {
                    // This id must match the key of the inlineContent map below, or the
                    // placeholder is left empty.
                    appendInlineContent("iconContentId")
                    // A non-breaking space keeps the icon attached to the first word of the
                    // notification.
                    append("\u00a0")
                    append(notification)
                } to mapOf(
                    "iconContentId" to InlineTextContent(
                        Placeholder(12.sp, 12.sp, PlaceholderVerticalAlign.TextCenter)
                    ) {
                        // A null contentDescription marks the icon as decorative for accessibility
                        // services, so only the text is announced.
                        Image(
                            painter = painterResource(iconId),
                            contentDescription = null,
                        )
                    }
                )
                // maxLines = 1 keeps the badge to a single line whatever the notification's
                // length.
                ViennaAnnotatedText(
                    text = text,
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorBackground)
                        .padding(horizontal = 8.dp, vertical = 6.dp),
                    color = ColorTokens.textPrimary,
                    maxLines = 1,
                    inlineContent = inlineContent,
                    style = LocalViennaTypography.current.caption,
                )
            }
        }
    }
}
