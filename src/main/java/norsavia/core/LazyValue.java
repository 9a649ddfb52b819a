package norsavia.core;

/**
 * Lazy init object holder.
 */
public final class LazyValue {
    public final ValueFactory provider;
    public volatile Object value;

    /**
     * Create new LazyValue with custom logic {@link ValueFactory}.
     *
     * @param provider provider for custom logic.
     */
    public LazyValue(ValueFactory provider) {
        this.provider = provider;
    }

    /**
     * Get value.
     * @return value.
     */
    public final Object get() {
        // Double-checked locking: the volatile field makes the unlocked first read valid. A null
        // from create is not cached, so create runs again on the next call.
        Object tmp = value;
        if (tmp == null) {
            synchronized (this) {
                tmp = value;
                if (tmp == null) {
                    tmp = provider.create();
                    value = tmp;
                }
            }
        }
        return tmp;
    }
}
