/*
 * Holds a key, a value and a CacheState as one CacheValue entry. Equality and hashing take in all
 * three fields. isSome reports whether the state is anything other than NONE.
 */
package ru.telvoro.rmobile.pojo.obj.base;

import ru.telvoro.rmobile.pojo.CacheValue;

public class ResponseCache<T, V> implements CacheValue<T, V> {

    private final T key;

    private final V value;

    /**
     * Not final, unlike key and value, but no method in this class reassigns it after
     * construction.
     */
    private CacheState state;

    public ResponseCache(T key, V value, CacheState state) {
        this.key = key;
        this.value = value;
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matching exact classes rather than instanceof keeps equals symmetric if a subclass is
        // ever compared with a plain ResponseCache.
        if (o == null || getClass() != o.getClass()) return false;

        ResponseCache<?, ?> that = (ResponseCache<?, ?>) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        // CacheState is compared by reference, which is correct for enum constants because each
        // one exists once.
        return state == that.state;
    }

    public T getKey() {
        return key;
    }

    public CacheState getState() {
        return state;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, in line with equals treating two nulls as equal. The multiplier 31
        // mixes the hashes in key, value, state order.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (state != null ? state.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSome() {
        // Only NONE is excluded, so a null state also counts as present.
        return state != CacheState.NONE;
    }

    @Override
    public String toString() {
        return "ResponseCache{"
                + "key=" + key
                + ", value=" + value
                + ", state=" + state
                + '}';
    }
}
