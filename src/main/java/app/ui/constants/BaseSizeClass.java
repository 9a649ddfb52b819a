/*
 * Abstract base for size constants; passes its integer straight to LazyFactory.
 */
package app.ui.constants;

import factory.LazyFactory;

public abstract class BaseSizeClass extends LazyFactory {
    public BaseSizeClass(int t) {
        super(t);
    }
}
