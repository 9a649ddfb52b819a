/*
 * Function1 that ignores its argument and returns the map given to the constructor. The index is
 * stored and switched on, but every branch, including the default for values outside 0 to 28,
 * returns that same map, so the index never changes the result.
 */
package app.prirelix.route;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapProvider implements Function1 {

    public final int index;
    public final Map map;

    public MapProvider(int index, Map map) {
        this.index = index;
        this.map = map;
    }

    @Override
    public final Object invoke(Object p1) {
        // The stored reference is returned as it is, so changes made through it by one caller are
        // seen by every later call, and a null map comes back as null.
        switch (index) {

            case 0:
                return map;

            case 1:
                return map;

            case 2:
                return map;

            case 3:
                return map;

            case 4:
                return map;

            case 5:
                return map;

            case 6:
                return map;

            case 7:
                return map;

            case 8:
                return map;

            case 9:
                return map;

            case 10:
                return map;

            case 11:
                return map;

            case 12:
                return map;

            case 13:
                return map;

            case 14:
                return map;

            case 15:
                return map;

            case 16:
                return map;

            case 17:
                return map;

            case 18:
                return map;

            case 19:
                return map;

            case 20:
                return map;

            case 21:
                return map;

            case 22:
                return map;

            case 23:
                return map;

            case 24:
                return map;

            case 25:
                return map;

            case 26:
                return map;

            case 27:
                return map;

            case 28:
                return map;

            default:
                return map;
        }
    }
}
