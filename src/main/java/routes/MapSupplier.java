/*
 * A Function1 that ignores its argument, which may be null, and always returns the map given at
 * construction.
 */
package routes;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Ignores its argument and returns the captured map. */
public final class MapSupplier implements Function1 {
    public final int index;
    public final Map map;

    public MapSupplier(int i, Map map) {
        this.index = i;
        this.map = map;
    }

    /**
     * Both branches return the same field, so the index has no effect. The map is returned as the
     * same reference, so later changes to it are visible to callers.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 5:
                return this.map;
            default:
                return this.map;
        }
    }
}
