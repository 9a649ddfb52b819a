/*
 * Exposes one shared STANDARD instance, constructed with the value 23.
 */
package app.ui.constants;

import factory.LazyFactory;

public final class ShapeClass extends LazyFactory {
    public static final ShapeClass STANDARD = new ShapeClass(23);

    public ShapeClass(int t) {
        super(t);
    }
}
