/*
 * Stores the state needed to resume a suspended DispatchingCollector.searchSuggestions call: the
 * result, a label and a String item. On resume it re-enters searchSuggestions and passes itself as
 * the continuation.
 */
package app.coroutines9;

import app.contactbook.list.DispatchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation extends ContinuationImpl {
    public String item;
    public int label;
    public Object result;
    public final DispatchingCollector this$0;

    public TextContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on the label before re-entry, and null is passed as the first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchSuggestions(null, this);
    }
}
