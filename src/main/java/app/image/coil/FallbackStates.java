/*
 * Declares a composition local whose default value comes from LocalDefaults selector 23.
 */
package app.image.coil;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.locals.LocalDefaults;

public abstract class FallbackStates {
    public static final ProvidableCompositionLocal fallbackState = new ProvidableCompositionLocal(new LocalDefaults(23));
}
