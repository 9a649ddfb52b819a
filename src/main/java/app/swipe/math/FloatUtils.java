package app.swipe.math;

/**
 * Helpers for dp values held as plain floats: equality and ordering by Float.compare (so NaN, the
 * unspecified size, equals itself and 0f differs from -0f), and the "12.0.dp" text form used in
 * toString().
 */
public final class FloatUtils {

    private FloatUtils() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean isEqual(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean floatsEqual(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean floatEquals(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean equalsValue(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean approxEqual(float a, float b) {
        return areEqual(a, b);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** "Dp.Unspecified" for NaN, else the value followed by ".dp". */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        return value + ".dp";
    }

    public static String floatToString(float value) {
        return format(value);
    }

    public static String toDisplayString(float value) {
        return format(value);
    }

    public static String describe(float value) {
        return format(value);
    }

    public static String toStringValue(float value) {
        return format(value);
    }
}
