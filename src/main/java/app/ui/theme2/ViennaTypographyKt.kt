package app.ui.theme2

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: providing a new value recomposes the whole subtree. Without a provider, the
 * default token set is used.
 */
val LocalViennaTypography = staticCompositionLocalOf { ViennaTypography() }
