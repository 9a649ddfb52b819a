/*
 * Defines SMALL and LARGE as shared instances, and both are constructed with 23.
 */
package app.ui.constants;

public final class SizeClass extends BaseSizeClass {
    public static final SizeClass SMALL = new SizeClass(23);
    public static final SizeClass LARGE = new SizeClass(23);

    public SizeClass(int t) {
        super(t);
    }
}
