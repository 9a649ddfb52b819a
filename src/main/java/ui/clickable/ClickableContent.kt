package ui.clickable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.cache.state.ComposableLambda

/**
 * The body of a clickable surface (the same chain as ClickableContentLambda): no shadow, the
 * optional border, the background colour (packed as a Long), the clip and the click handling, then
 * the content in one box.
 */
@Composable
fun ClickableContent(
    modifier: Modifier,
    shape: Shape,
    border: BorderStroke?,
    color: Long,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role,
    onClick: () -> Unit,
    content: ComposableLambda
) {
    Box(
        modifier
            .shadow(0.dp, shape, clip = false)
            .then(if (border != null) Modifier.border(border, shape) else Modifier)
            .background(Color(color.toULong()), shape)
            .clip(shape)
            .clickable(interactionSource, indication, enabled, role = role, onClick = onClick),
        propagateMinConstraints = true
    ) {
        content.invoke(currentComposer, 0)
    }
}
