package colors

import androidx.compose.ui.graphics.Color

/**
 * Color written as "#RRGGBB" or "#AARRGGBB" (as android.graphics.Color.parseColor reads it), or
 * [default] when [hex] is null or not a color.
 */
fun parseLongOrDefault(default: Color, hex: String?): Color =
    hex?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: default
