package app.navigation4;

import androidx.compose.runtime.Composer;

import app.registry.RegistryEntry;
import app.ui.compose.ScreenLambda4;

import app.cache.state.l_2;

public abstract class RememberedCache {

    public static final l_2 rememberedState;

    static {
        ScreenLambda4 function = new ScreenLambda4(26);
        rememberedState = new l_2(function, false, 1194379057);
    }

    /**
     * A new RegistryEntry is created and stored only when the remembered value is Composer.Companion.getEmpty(). Otherwise
     * the stored value is returned.
     */
    public static final RegistryEntry rememberCache(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new RegistryEntry(rememberedState);
            composer.updateRememberedValue(state);
        }
        return (RegistryEntry) state;
    }
}
