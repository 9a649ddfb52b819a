/*
 * Passes the chosen marital status from a producer to observers through one shared event flow.
 * selectMaritalStatus emits the value into that flow, and getMaritalStatusFlow exposes the same
 * flow as a Flow2 for collectors.
 */
package app.mortgage.documents;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;
import app.marital.SelectMaritalStatusCoroutine;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.sybeza.domain.interaction.MaritalStatusInteractor;
import ru.telvoro.sybeza.presentation.model.familyinfo.FamilyInfoModel;

public final class MaritalStatusInteractorImpl implements MaritalStatusInteractor {
    public final MutableEventFlow flow = FlowUtils.createEventFlow(0, 0, null, 7);

    @Override
    public final Object selectMaritalStatus(FamilyInfoModel.MaritalStatusValue maritalStatusValue, SelectMaritalStatusCoroutine selectMaritalStatusCoroutine) {
        Object emit = this.flow.emit(maritalStatusValue, selectMaritalStatusCoroutine);
        // Returning the suspension marker lets the caller wait for the emit to complete; an emit
        // that finishes at once is reported as Unit.
        return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }

    @Override
    public final Flow2 getMaritalStatusFlow() {
        return FlowUtils.asFlow(this.flow);
    }
}
