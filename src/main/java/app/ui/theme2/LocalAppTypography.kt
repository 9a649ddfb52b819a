package app.ui.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ViennaTypography

/** The design-system typography local; the same local as [theme.LocalViennaTypography]. */
val LocalAppTypography: ProvidableCompositionLocal<ViennaTypography> get() = theme.LocalViennaTypography
