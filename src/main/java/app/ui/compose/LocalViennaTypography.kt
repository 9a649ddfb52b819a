package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.ViennaTypography

/** The design-system typography local; the same local as [theme.LocalViennaTypography]. */
val LocalViennaTypography: ProvidableCompositionLocal<ViennaTypography> get() = theme.LocalViennaTypography
