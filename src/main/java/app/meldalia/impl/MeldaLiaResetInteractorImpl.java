/*
 * Publishes reset requests as events. reset() emits Unit into an event flow, and getResetState
 * hands collectors that flow through FlowUtils.asFlow.
 */
package app.meldalia.impl;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;

import ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor;

public final class MeldaLiaResetInteractorImpl implements MeldaLiaResetFeatureInteractor {
    public final MutableEventFlow resetSignal = FlowUtils.createEventFlow(1, 0, null, 6);

    @Override // ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
    public final void reset() {
        // tryEmit does not suspend, so reset can be called from plain code. Its boolean result is
        // ignored, so a failed emit goes unreported.
        this.resetSignal.tryEmit(Unit.INSTANCE);
    }

    @Override // ru.telvoro.meldalia.domain.interactor.MeldaLiaResetFeatureInteractor
    public final Flow2 getResetState() {
        return FlowUtils.asFlow(this.resetSignal);
    }
}
