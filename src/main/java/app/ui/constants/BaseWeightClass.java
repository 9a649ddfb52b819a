/*
 * Abstract base for weight constants; hands its integer directly to LazyFactory.
 */
package app.ui.constants;

import factory.LazyFactory;

public abstract class BaseWeightClass extends LazyFactory {
    public BaseWeightClass(int t) {
        super(t);
    }
}
