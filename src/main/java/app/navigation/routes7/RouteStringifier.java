/*
 * Function1 objects that turn a value into text, with the behaviour chosen by the id set at
 * construction. Five shared instances cover ids 0 to 4.
 */
package app.navigation.routes7;

import kotlin.jvm.functions.Function1;

public final class RouteStringifier implements Function1 {
    public static final RouteStringifier screenToString = new RouteStringifier(0);
    public static final RouteStringifier routeToString = new RouteStringifier(1);
    public static final RouteStringifier keyToString = new RouteStringifier(2);
    public static final RouteStringifier unknownScreen = new RouteStringifier(3);
    public static final RouteStringifier defaultToString = new RouteStringifier(4);
    public final int id;

    public RouteStringifier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            return obj.toString();
        }
        if (i == 1) {
            return obj.toString();
        }
        if (i != 2) {
            if (i == 3) {
                throw new IllegalStateException("Unknown screen " + obj);
            }
            return obj.toString();
        }
        return obj.toString();
    }
}
