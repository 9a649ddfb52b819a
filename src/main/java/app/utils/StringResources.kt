/*
 * Looks up string resources in two ways and adds a plain text composable and two line-shift
 * measurements for Android text layouts. The composable lookups go through Compose's
 * stringResource and read the current composition. The lookups taking a Composer go through
 * resources(composer), which reads the configuration and context locals from that composer before
 * calling Resources.getString. Many members are the same lookup under different names, so a change
 * to one form should be made to its twins. Text and text draw through Material Text, and lineLeft
 * and lineWidth work on an already built android.text.Layout.
 */
package app.utils

import android.content.res.Resources
import android.graphics.Paint
import android.text.Layout
import androidx.annotation.StringRes
import androidx.compose.material.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource as composeStringResource

/**
 * String resources for the screens. The composable forms read the string of the current
 * composition; the forms taking a [Composer] read the same resources through the composer the
 * caller holds.
 */
object StringResources {

    /** The resources of the composition [composer] is composing. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun resources(composer: Composer): Resources {
        // The value is discarded; the read ties the caller to configuration changes such as a
        // locale switch, so strings are looked up again when it changes, as Compose's own
        // stringResource does.
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }

    /**
     * Being ReadOnlyComposable, this and the other composable lookups add no group of their own
     * and can be called from other read-only composables; every one-argument form returns the same
     * string for the same id.
     */
    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun stringResource(@StringRes resId: Int): String = composeStringResource(resId)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun stringResource(@StringRes resId: Int, vararg formatArgs: Any): String =
        composeStringResource(resId, *formatArgs)

    /**
     * The composer must be composing when this runs, since consume reads the locals of its current
     * position.
     */
    @JvmStatic
    fun stringResource(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun getString(@StringRes id: Int): String = composeStringResource(id)

    @JvmStatic
    fun getString(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun string(@StringRes resId: Int): String = composeStringResource(resId)

    @JvmStatic
    fun string(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun text(@StringRes id: Int): String = composeStringResource(id)

    @JvmStatic
    fun resolveString(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun resolve(@StringRes id: Int): String = composeStringResource(id)

    @JvmStatic
    fun resolve(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun stringRes(@StringRes id: Int): String = composeStringResource(id)

    @JvmStatic
    fun stringRes(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun stringOf(@StringRes id: Int): String = composeStringResource(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun get(@StringRes id: Int): String = composeStringResource(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun getText(@StringRes id: Int): String = composeStringResource(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun getStringResource(@StringRes id: Int): String = composeStringResource(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun localizedString(@StringRes id: Int): String = composeStringResource(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun composeStringValue(@StringRes id: Int): String = composeStringResource(id)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun resolveText(@StringRes id: Int): String = composeStringResource(id)

    @JvmStatic
    fun loadString(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @JvmStatic
    fun getStringByKey(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    /** The string [id] with its placeholders filled by [formatArgs]. */
    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun formatStringResource(@StringRes id: Int, vararg formatArgs: Any): String =
        composeStringResource(id, *formatArgs)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun stringWithArgs(@StringRes id: Int, formatArgs: Array<out Any>): String =
        composeStringResource(id, *formatArgs)

    /**
     * The composer comes last here, unlike the other Composer forms; the arguments fill the
     * placeholders by String.format rules, so extra ones are ignored and too few throw.
     */
    @JvmStatic
    fun getStringWithArgs(@StringRes id: Int, formatArgs: Array<out Any>, composer: Composer): String =
        resources(composer).getString(id, *formatArgs)

    /**
     * Null arguments are allowed and come out as "null" in a %s placeholder.
     */
    @JvmStatic
    fun getFormattedString(@StringRes id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        resources(composer).getString(id, *formatArgs)

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun format(@StringRes id: Int, vararg formatArgs: Any): String = composeStringResource(id, *formatArgs)

    /** Plain text in the given style; an unspecified [color] takes the style's color. */
    @Composable
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle = TextStyle.Default,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // TextOverflow.Clip is the default here, not Ellipsis as in the design-system wrappers, so
        // long text is cut without an ellipsis unless a caller asks for one.
        MaterialText(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            style = style,
        )
    }

    /**
     * Has no onTextLayout parameter, so the call below leaves Text's empty callback in place.
     */
    @Composable
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        style: TextStyle = TextStyle.Default,
        textAlign: TextAlign? = null,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
    ) {
        // Passed by position, so this relies on Text keeping its parameter order; reordering
        // Text's parameters would send values to the wrong ones.
        Text(text, modifier, color, style, textAlign, maxLines, overflow)
    }

    /**
     * Shift that brings the start of an ellipsized [line] back into view: the part of the line
     * drawn left of the layout's left edge, or 0 when the line is not ellipsized or starts inside.
     */
    @JvmStatic
    fun lineLeft(layout: Layout, line: Int, paint: Paint): Float {
        // getLineLeft gives the x of the line's left edge and goes negative when the line starts
        // left of the layout.
        val left = layout.getLineLeft(line)
        // Example: ellipsis count 3 with left -12f returns 12f; no ellipsis, or left 0f or more,
        // returns 0f.
        if (layout.getEllipsisCount(line) <= 0 || left >= 0f) return 0f
        return -left
    }

    /**
     * Shift that brings the end of an ellipsized [line] (up to and with the ellipsis drawn by
     * [paint]) back inside the layout's width; negative, or 0 when it already fits.
     */
    @JvmStatic
    fun lineWidth(layout: Layout, line: Int, paint: Paint): Float {
        if (layout.getEllipsisCount(line) <= 0) return 0f
        // getEllipsisStart counts from the line start, so the line start is added to get an offset
        // into the whole text.
        val ellipsisOffset = layout.getLineStart(line) + layout.getEllipsisStart(line)
        // x of the first ellipsized character plus the width of one ellipsis character is where
        // the drawn ellipsis ends.
        val end = layout.getPrimaryHorizontal(ellipsisOffset) + paint.measureText("\u2026")
        val overflow = end - layout.width
        // Example: width 200, ellipsis at x 190 and 14 wide gives end 204, overflow 4, result -4f;
        // an end of 180 gives 0f.
        return if (overflow > 0f) -overflow else 0f
    }
}
