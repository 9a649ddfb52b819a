/*
 * Wraps a LinkedHashMap in a one-argument function that ignores its argument and returns that map.
 * The kind field is stored, but every branch of invoke, including the default branch, returns the
 * same field. As a result, all instances built over one map behave the same.
 */
package app.lounge.nav;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class MapValueFunction implements Function1 {
    /**
     * Stored by reference, not copied, so entries the creator adds after construction are visible
     * to whoever invokes the function.
     */
    public final LinkedHashMap $map;
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.$map;
            case 1:
                return this.$map;
            case 2:
                return this.$map;
            case 3:
                return this.$map;
            case 4:
                return this.$map;
            case 5:
                return this.$map;
            case 6:
                return this.$map;
            case 7:
                return this.$map;
            case 8:
                return this.$map;
            case 9:
                return this.$map;
            case 10:
                return this.$map;
            case 11:
                return this.$map;
            case 12:
                return this.$map;
            case 13:
                return this.$map;
            case 14:
                return this.$map;
            case 15:
                return this.$map;
            case 16:
                return this.$map;
            case 17:
                return this.$map;
            case 18:
                return this.$map;
            case 19:
                return this.$map;
            case 20:
                return this.$map;
            case 21:
                return this.$map;
            case 22:
                return this.$map;
            case 23:
                return this.$map;
            case 24:
                return this.$map;
            case 25:
                return this.$map;
            case 26:
                return this.$map;
            case 27:
                return this.$map;
            case 28:
                return this.$map;
            default:
                return this.$map;
        }
    }

    public MapValueFunction(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.$map = linkedHashMap;
    }
}
