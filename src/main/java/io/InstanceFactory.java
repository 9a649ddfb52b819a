/*
 * A Provider and Lazy that returns the single instance it was built with on every get; of rejects
 * null with "instance cannot be null".
 */
package io;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

    public final T instance;

    public InstanceFactory(T t) {
        this.instance = t;
    }

    public static <T> InstanceFactory<T> of(T t) {
        Preconditions.checkNotNull(t, "instance cannot be null");
        return new InstanceFactory<>(t);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
