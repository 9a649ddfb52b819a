/*
 * Runs as a suspend block that sends one search text into a PositionCodeSearchViewModel's
 * searchDebounceFlow. invoke builds a fresh instance through create and then starts it.
 * invokeSuspend steps through label 0 to emit and label 1 to finish after a suspension.
 */
package app.coroutines9;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuggestionsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public int label;
    public final PositionCodeSearchViewModel this$0;

    public SuggestionsCollector(PositionCodeSearchViewModel positionCodeSearchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = positionCodeSearchViewModel;
        this.$text = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SuggestionsCollector(this.this$0, this.$text, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PositionCodeSearchViewModel positionCodeSearchViewModel = this.this$0;
            String str = this.$text;
            // The label is set to 1 before emit, so a resume after suspension takes the second
            // branch.
            this.label = 1;
            // If emit suspends, the suspended marker is returned up the chain and the block
            // finishes later through label 1.
            if (positionCodeSearchViewModel.getSearchDebounceFlow().emit(str, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // On resume, a failure carried in obj is rethrown, and success falls through to return
            // Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            // Only labels 0 and 1 are ever set, so any other value means invalid state.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance with label 0, so the block can be started repeatedly
        // without sharing state. The first argument must be a CoroutineScope.
        return ((SuggestionsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
