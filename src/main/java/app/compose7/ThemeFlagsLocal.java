package app.compose7;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the theme's colours (ThemeFlags), set by MaterialTheme. */
public final class ThemeFlagsLocal {
    public static final ProvidableCompositionLocal<Colors> local = ColorsKt.getLocalColors();

    private ThemeFlagsLocal() {
    }
}
