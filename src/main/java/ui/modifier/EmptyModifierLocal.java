/*
 * Singleton LocalValueMap with no entries. Its accepts method rejects every key and provideValue
 * always throws IllegalStateException, so callers must check accepts before reading.
 */
package ui.modifier;

import localmap.LocalValueMap;

public final class EmptyModifierLocal extends LocalValueMap {

    public static final EmptyModifierLocal INSTANCE = new EmptyModifierLocal();

    @Override
    public final boolean accepts(DeferredNodeFactory key) {
        return false;
    }

    @Override
    public final Object provideValue() {
        throw new IllegalStateException("");
    }
}
