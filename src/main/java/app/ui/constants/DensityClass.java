/*
 * Holds a single shared STANDARD instance built with the value 23.
 */
package app.ui.constants;

import factory.LazyFactory;

public final class DensityClass extends LazyFactory {
    public static final DensityClass STANDARD = new DensityClass(23);

    public DensityClass(int t) {
        super(t);
    }
}
