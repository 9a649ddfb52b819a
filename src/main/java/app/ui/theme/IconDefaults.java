package app.ui.theme;

import app.ui.layout.PaddingFactory;
import app.ui.layout.PaddingValues2;

public abstract class IconDefaults {
    public static final PaddingValues2 icon;

    static {
        float f = 24;
        // The first two padding values are 24 and the other two are zero.
        icon = PaddingFactory.create(f, f, 0.0f, 0.0f, 12);
    }
}
