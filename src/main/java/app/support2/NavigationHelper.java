package app.support2;

/**
 * Argument checks and point geometry shared by the network fetchers, presenters and the barcode
 * detector.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    /** Throws NullPointerException when value is null, else returns it. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Throws NullPointerException with message when value is null, else returns it. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, String message) {
        return checkNotNull(value, message);
    }

    public static <T> T requireNotNull(T value, String message) {
        return checkNotNull(value, message);
    }

    /** Straight-line distance between (aX, aY) and (bX, bY). */
    public static float distance(float aX, float aY, float bX, float bY) {
        double dx = aX - bX;
        double dy = aY - bY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static float euclideanDistance(float aX, float aY, float bX, float bY) {
        return distance(aX, aY, bX, bY);
    }

    /** Rounds half away from zero: 2.5 gives 3, -2.5 gives -3. */
    public static int round(float d) {
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }
}
