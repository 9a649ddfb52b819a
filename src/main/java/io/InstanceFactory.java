package io;

import dagger.Lazy;
import dagger.internal.Factory;

import app.connection.StringUtils;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

    public final T instance;

    public InstanceFactory(T t) {
        this.instance = t;
    }

    /**
     * Rejects null up front, so an instance built through of() never returns null from get().
     */
    public static <T> InstanceFactory<T> of(T t) {
        StringUtils.checkNotNull(t, "instance cannot be null");
        return new InstanceFactory<>(t);
    }

    @Override
    public T get() {
        return this.instance;
    }
}
