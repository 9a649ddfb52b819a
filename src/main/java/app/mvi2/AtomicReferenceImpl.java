package app.mvi2;

import com.arkivanov.mvikotlin.core.utils.internal.AtomicRef;

import java.util.concurrent.atomic.AtomicReference;

/**
 * AtomicRef's contract is met by the methods inherited from AtomicReference; value reads and
 * writes go through get and set.
 */
public final class AtomicReferenceImpl<T> extends AtomicReference<T> implements AtomicRef<T> {
    public AtomicReferenceImpl(T obj) {
        super(obj);
    }

    @Override
    public T getValue() {
        return get();
    }

    @Override
    public void setValue(T value) {
        set(value);
    }
}
