package app.ui.theme2

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * Static local: providing a new value recomposes the whole subtree. Without a provider, the
 * default token set is used. It is the design system's one typography local,
 * [theme.LocalViennaTypography], whose [theme.ViennaTypography] holds these tokens and their
 * other names.
 */
val LocalViennaTypography: ProvidableCompositionLocal<theme.ViennaTypography> get() = theme.LocalViennaTypography
