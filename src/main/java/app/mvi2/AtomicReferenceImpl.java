package app.mvi2;

import com.arkivanov.mvikotlin.core.utils.internal.AtomicRef;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adds no members: AtomicRef's contract is met entirely by the methods inherited from
 * AtomicReference.
 */
public final class AtomicReferenceImpl extends AtomicReference implements AtomicRef {
    public AtomicReferenceImpl(Object obj) {
        super(obj);
    }
}
