/*
 * Holds the resume state of a suspended DispatchingCollector.searchSuggestions call: the pending
 * result, a label and an item slot. Resuming re-enters searchSuggestions, passing this object back
 * as the continuation.
 */
package app.coroutines9;

import app.contactbook.list.DispatchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object item;
    public int label;
    public Object result;
    public final DispatchingCollector this$0;

    public ResultContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on top of the stored label before re-entering, with null passed as the
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchSuggestions(null, this);
    }
}
