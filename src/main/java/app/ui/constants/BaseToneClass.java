/*
 * Abstract base for tone constants; passes its integer unchanged to LazyFactory.
 */
package app.ui.constants;

import factory.LazyFactory;

public abstract class BaseToneClass extends LazyFactory {
    public BaseToneClass(int t) {
        super(t);
    }
}
