/*
 * One-argument Kotlin function object whose behaviour depends on kind. Twenty shared constants
 * cover kinds 0 to 19. Invoke returns the argument's toString for every kind except 18, which
 * throws IllegalStateException instead. For example, TO_STRING_0 applied to
 * SetupNotCompletedRoute.INSTANCE returns "SetupNotCompleted". The constants hold no state beyond
 * kind, so two mappers with the same kind behave identically.
 */
package app.navigation.compose;

import kotlin.jvm.functions.Function1;

import app.util.ListStringAppender;

public final class RouteNameMapper implements Function1 {
    /**
     * The constants can be shared freely because kind is final and invoke keeps no other state.
     */
    public static final RouteNameMapper TO_STRING_0 = new RouteNameMapper(0);
    public static final RouteNameMapper TO_STRING_1 = new RouteNameMapper(1);
    public static final RouteNameMapper TO_STRING_2 = new RouteNameMapper(2);
    public static final RouteNameMapper TO_STRING_3 = new RouteNameMapper(3);
    public static final RouteNameMapper TO_STRING_4 = new RouteNameMapper(4);
    public static final RouteNameMapper TO_STRING_5 = new RouteNameMapper(5);
    public static final RouteNameMapper TO_STRING_6 = new RouteNameMapper(6);
    public static final RouteNameMapper TO_STRING_7 = new RouteNameMapper(7);
    public static final RouteNameMapper TO_STRING_8 = new RouteNameMapper(8);
    public static final RouteNameMapper TO_STRING_9 = new RouteNameMapper(9);
    public static final RouteNameMapper TO_STRING_10 = new RouteNameMapper(10);
    public static final RouteNameMapper TO_STRING_11 = new RouteNameMapper(11);
    public static final RouteNameMapper TO_STRING_12 = new RouteNameMapper(12);
    public static final RouteNameMapper TO_STRING_13 = new RouteNameMapper(13);
    public static final RouteNameMapper TO_STRING_14 = new RouteNameMapper(14);
    public static final RouteNameMapper TO_STRING_15 = new RouteNameMapper(15);
    public static final RouteNameMapper TO_STRING_16 = new RouteNameMapper(16);
    public static final RouteNameMapper TO_STRING_17 = new RouteNameMapper(17);
    /**
     * The only constant whose invoke never returns normally: every input, null included, reaches
     * the throw.
     */
    public static final RouteNameMapper UNKNOWN_SCREEN = new RouteNameMapper(18);
    public static final RouteNameMapper TO_STRING_19 = new RouteNameMapper(19);
    public final int kind;

    /**
     * Kinds outside 0 to 19, such as -1 or 42, fall to the default branch and return toString.
     */
    public RouteNameMapper(int kind) {
        this.kind = kind;
    }

    // Every kind maps a route to its string form, except kind 18, which rejects the screen.
    @Override
    public final Object invoke(Object obj) {
        // In every returning branch, a null argument makes obj.toString() throw
        // NullPointerException.
        switch (this.kind) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            case 2:
                return obj.toString();
            case 3:
                return obj.toString();
            case 4:
                return obj.toString();
            case 5:
                return obj.toString();
            case 6:
                return obj.toString();
            case 7:
                return obj.toString();
            case 8:
                return obj.toString();
            case 9:
                return obj.toString();
            case 10:
                return obj.toString();
            case 11:
                return obj.toString();
            case 12:
                return obj.toString();
            case 13:
                return obj.toString();
            case 14:
                return obj.toString();
            case 15:
                return obj.toString();
            case 16:
                return obj.toString();
            case 17:
                return obj.toString();
            case 18:
                // The message is built from obj and the "Unknown screen " text, so the rejected
                // route is carried into the exception.
                throw new IllegalStateException(ListStringAppender.append(obj, "Unknown screen "));
            default:
                return obj.toString();
        }
    }
}
