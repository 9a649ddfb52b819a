/*
 * Relays two kinds of events through separate flows. deleteDraft emits Unit on draftFound, which
 * observeDraft reads, and loadDraft emits its String on draftNames, which observeLoading reads.
 * Each emit call is a suspend point that returns Unit once done.
 */
package a2d;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor;

public final class DraftFoundInteractorImpl implements A2DDraftFoundFragmentInteractor {
    public final MutableEventFlow draftFound = FlowUtils.createMutableFlow(0, 0, null, 7);
    /**
     * Read by observeLoading; each value is the String given to loadDraft.
     */
    public final MutableEventFlow draftNames = FlowUtils.createMutableFlow(0, 0, null, 7);

    @Override // ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor
    public Object deleteDraft(Continuation<? super Unit> continuation) {
        Object objEmit = this.draftFound.emit(Unit.INSTANCE, continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends until emit resumes; otherwise
        // returns Unit.
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
    }

    @Override // ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor
    public Flow2 observeDraft() {
        return FlowUtils.asReadOnlyFlow(this.draftFound);
    }

    @Override // ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor
    public Flow2 observeLoading() {
        return FlowUtils.asReadOnlyFlow(this.draftNames);
    }

    @Override // ru.telvoro.a2d.domain.interactor.A2DDraftFoundFragmentInteractor
    public Object loadDraft(String str, Continuation<? super Unit> continuation) {
        Object objEmit = this.draftNames.emit(str, continuation);
        return objEmit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objEmit : Unit.INSTANCE;
    }
}
