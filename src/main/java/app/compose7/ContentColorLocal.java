package app.compose7;

import androidx.compose.material.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

/** The composition local of the preferred content colour (LocalContentColor). */
public final class ContentColorLocal {
    public static final ProvidableCompositionLocal<Color> local = ContentColorKt.getLocalContentColor();

    private ContentColorLocal() {
    }
}
