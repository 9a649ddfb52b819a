/*
 * Draws a Material 3 icon from a painter and offers it under five names. The top-level function
 * passes its four arguments straight to material3's Icon, and each member of the object hands them
 * on unchanged, so every entry point draws the same icon. The tint default is read from
 * LocalContentColor at the call site, so an icon without a tint takes the colour the surrounding
 * content provides.
 */
package app.compose7

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An icon drawn from [painter] in [tint] (the current content colour unless given). */
@Composable
fun IconComposable(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}

/** The same icon under the names the Java screens call it by. */
object IconComposable {
    @JvmStatic
    @JvmName("Icon")
    @Composable
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current
    ) = IconComposable(painter, contentDescription, modifier, tint)

    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current
    ) = IconComposable(painter, contentDescription, modifier, tint)

    @JvmStatic
    @JvmName("show")
    @Composable
    fun show(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current
    ) = IconComposable(painter, contentDescription, modifier, tint)

    @JvmStatic
    @JvmName("showIcon")
    @Composable
    fun showIcon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current
    ) = IconComposable(painter, contentDescription, modifier, tint)
}
