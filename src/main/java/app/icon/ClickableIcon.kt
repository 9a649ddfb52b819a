package app.icon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel

/**
 * The icon of [model] in a 48 dp touch target, tinted with [tint]; a model without onClick draws
 * the icon without a click action.
 */
@Composable
fun ClickableIcon(modifier: Modifier, model: ViennaClickableIconModel, tint: Color) {
    val onClick = model.onClick
    val clickModifier = if (onClick != null) {
        Modifier.clickable(onClickLabel = model.iconName, role = Role.Button, onClick = onClick)
    } else {
        Modifier
    }
    Box(modifier.size(48.dp).then(clickModifier), contentAlignment = Alignment.Center) {
        val description = model.contentDescription
        Canvas(
            Modifier.size(24.dp).then(
                if (description != null) Modifier.semantics { contentDescription = description } else Modifier,
            ),
        ) {
            // BasePainter takes the size packed as width (high 32 bits) and height (low 32 bits).
            val packed = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
            with(model.iconPainter) { draw(packed, 1f, ColorFilter.tint(tint)) }
        }
    }
}
