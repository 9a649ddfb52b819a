package app.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class IconDefaults {
    public static final RoundedCornerShape icon;

    static {
        // The two top corners are 24 dp and the other two are zero.
        icon = SheetShapesKt.topRoundedSheetShape;
    }
}
