/*
 * A static int, fixed at 0 when the class loads.
 */
package di2;

public abstract class IntegrityConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        IntegrityConstants.class.getClassLoader();
    }

}
