/*
 * Single-argument function that ignores its argument and returns the map it was built with. The
 * index selects a switch branch, but the 29 numbered cases and the default all return the same
 * map. Any index, including negative or out-of-range values, therefore behaves identically.
 */
package app.navigation17;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConstantMapFunction implements Function1<Object, Object> {
    /**
     * Selects a branch in invoke but has no effect on what is returned.
     */
    public final int index;
    /**
     * Only a reference is stored, so later changes to this map are visible through invoke; a null
     * map is returned as null.
     */
    public final Map map;

    public ConstantMapFunction(int i, Map map2) {
        this.index = i;
        this.map = map2;
    }

    /**
     * The argument is never read, so passing null is harmless.
     */
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return this.map;
            case 1:
                return this.map;
            case 2:
                return this.map;
            case 3:
                return this.map;
            case 4:
                return this.map;
            case 5:
                return this.map;
            case 6:
                return this.map;
            case 7:
                return this.map;
            case 8:
                return this.map;
            case 9:
                return this.map;
            case 10:
                return this.map;
            case 11:
                return this.map;
            case 12:
                return this.map;
            case 13:
                return this.map;
            case 14:
                return this.map;
            case 15:
                return this.map;
            case 16:
                return this.map;
            case 17:
                return this.map;
            case 18:
                return this.map;
            case 19:
                return this.map;
            case 20:
                return this.map;
            case 21:
                return this.map;
            case 22:
                return this.map;
            case 23:
                return this.map;
            case 24:
                return this.map;
            case 25:
                return this.map;
            case 26:
                return this.map;
            case 27:
                return this.map;
            case 28:
                return this.map;
            default:
                return this.map;
        }
    }
}
