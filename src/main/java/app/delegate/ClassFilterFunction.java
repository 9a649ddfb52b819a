/*
 * Uses one Class both as an RxJava predicate, true only for non-null instances, and as a mapping
 * function that casts, throwing ClassCastException for other types.
 */
package app.delegate;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class ClassFilterFunction implements Function, Predicate {
    public final Class type;

    public ClassFilterFunction(Class type) {
        this.type = type;
    }

    @Override
    public Object apply(Object value) {
        return this.type.cast(value);
    }

    @Override
    public boolean test(Object value) {
        return this.type.isInstance(value);
    }
}
