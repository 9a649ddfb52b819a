/*
 * Wraps one ModifierLocalProvider as a LocalValueMap that holds the provider's single key.
 * setProvider can swap the provider later, which changes both the key accepted and the value
 * returned.
 */
package ui.modifier;

import androidx.compose.ui.layout.i_2;
import androidx.compose.ui.modifier.ModifierLocalProvider;

import app.common.ui.ScreenHelpers;

import localmap.LocalValueMap;

public final class ModifierLocalValue extends LocalValueMap {

    public ModifierLocalProvider provider;

    public ModifierLocalValue(ModifierLocalProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean accepts(DeferredNodeFactory key) {
        // Uses reference comparison, so only the exact key object returned by the current provider
        // matches.
        return key == provider.getKey();
    }

    @Override
    public final Object provideValue() {
        // provideValue takes no key, so it first checks that the provider's key is i_2.a. Any
        // other key makes it call ScreenHelpers.fail before it reads the value.
        if (i_2.a != provider.getKey()) {
            ScreenHelpers.fail("Check failed.");
        }
        return provider.getValue();
    }

    /**
     * Replaces the provider in place, so later calls to accepts and provideValue use the new
     * provider's key and value.
     */
    public final void setProvider(ModifierLocalProvider provider) {
        this.provider = provider;
    }
}
