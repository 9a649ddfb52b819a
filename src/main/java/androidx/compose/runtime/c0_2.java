/*
 * Holds one shared singleton instance and an empty PersistentLocalMap constant.
 */
package androidx.compose.runtime;

import app.cache.state.PersistentLocalMap;

public final class c0_2 {
    public static final c0_2 a = new c0_2();
    public static final PersistentLocalMap b = PersistentLocalMap.EMPTY2;
}
