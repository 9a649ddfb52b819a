/*
 * Checks once, at class load, whether java.lang.ClassValue can be loaded, and stores the answer in
 * classValueAvailable.
 */
package app.navigation14;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        boolean z;
        // Any Throwable counts as unavailable, not only a missing class.
        try {
            Class.forName("java.lang.ClassValue");
            z = true;
        } catch (Throwable unused) {
            z = false;
        }
        classValueAvailable = z;
    }
}
