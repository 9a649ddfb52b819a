/*
 * Wraps one Map in a Kotlin one-argument function, so the same map can be handed over wherever a
 * Function1 is expected. The id is kept but gives no different result, because every branch of
 * invoke, the default included, returns the stored map.
 */
package app.belnolor.route;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Ignores its argument and returns the same map for every id.
public final class ConstantMapFunction implements Function1 {
    /**
     * Branch selector read by invoke. Values 0 through 28 each have their own case, and any other
     * value falls to the default case.
     */
    public final int id;
    /**
     * The reference is stored as given, not copied, so later changes the caller makes to the map
     * show up in every result. A null map makes invoke return null.
     */
    public final Map constant;

    public ConstantMapFunction(int id, Map map) {
        this.id = id;
        this.constant = map;
    }

    /**
     * The argument is never read, so a null or any other object is accepted without a check.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return this.constant;
            case 1:
                return this.constant;
            case 2:
                return this.constant;
            case 3:
                return this.constant;
            case 4:
                return this.constant;
            case 5:
                return this.constant;
            case 6:
                return this.constant;
            case 7:
                return this.constant;
            case 8:
                return this.constant;
            case 9:
                return this.constant;
            case 10:
                return this.constant;
            case 11:
                return this.constant;
            case 12:
                return this.constant;
            case 13:
                return this.constant;
            case 14:
                return this.constant;
            case 15:
                return this.constant;
            case 16:
                return this.constant;
            case 17:
                return this.constant;
            case 18:
                return this.constant;
            case 19:
                return this.constant;
            case 20:
                return this.constant;
            case 21:
                return this.constant;
            case 22:
                return this.constant;
            case 23:
                return this.constant;
            case 24:
                return this.constant;
            case 25:
                return this.constant;
            case 26:
                return this.constant;
            case 27:
                return this.constant;
            case 28:
                return this.constant;
            // Ids outside 0 to 28, negative ones included, land here and get the same map, so
            // invoke has no failing branch.
            default:
                return this.constant;
        }
    }
}
