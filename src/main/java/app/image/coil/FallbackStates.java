package app.image.coil;

import androidx.compose.runtime.o3_2;

import app.locals.LocalDefaults;

public abstract class FallbackStates {
    /**
     * One shared instance, built once when the class loads.
     */
    public static final o3_2 fallbackState = new o3_2(new LocalDefaults(23));
}
