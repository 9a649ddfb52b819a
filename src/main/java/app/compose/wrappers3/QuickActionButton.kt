/*
 * Renders a full-width quick-action button: a 48dp-tall row on a rounded background, showing a
 * 20dp icon followed by medium text, both tinted with contentColor. The caller's modifier comes
 * first in the chain, so its settings are applied before the click handling, width, height,
 * background and test tag added here.
 */
package app.compose.wrappers3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import text.TypographyText
import app.compose7.IconComposable
import app.ui.vienna.ViennaUiUtils.Companion.viennaClickableItem

@Composable
internal fun QuickActionButton(
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    icon: Painter
) {
    // Click handling is chained before the background, so the clickable area spans the whole 48dp
    // row. Every instance gets the same fixed test tag.
    val finalModifier = modifier
        .viennaClickableItem(onClick = onClick)
        .fillMaxWidth()
        .height(48.dp)
        .background(backgroundColor, shape = RoundedCornerShape(16.dp))
        .testTag("corporate_card_quick_action_button_tag")
    Row(
        modifier = finalModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, which leaves the text as the only accessibility label for
        // the button.
        IconComposable(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = contentColor
        )
        TypographyText(
            text = text,
            style = TypographyStyle.B3_MEDIUM,
            modifier = Modifier.padding(start = 6.dp),
            color = contentColor
        )
    }
}
