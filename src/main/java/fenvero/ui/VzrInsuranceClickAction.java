/*
 * Zero-argument click callback for the held VzrInsuranceModel, sending its event through onEvent.
 * Id 0 sends PolicyClick with the primary policy's document URL. Any other id sends
 * FamilyPoliciesClick with the family policies' hasPolicies value.
 */
package fenvero.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceEvent;
import ru.telvoro.fenvero.presentation.model.vzrinsurance.VzrInsuranceModel;

public final class VzrInsuranceClickAction implements Function0 {
    public final int id;
    public final Function1 onEvent;
    public final VzrInsuranceModel model;

    public VzrInsuranceClickAction(Function1 function1, VzrInsuranceModel vzrInsuranceModel, int i) {
        this.id = i;
        this.onEvent = function1;
        this.model = vzrInsuranceModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        VzrInsuranceModel vzrInsuranceModel = this.model;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                // The getters run at click time, not at construction, so the event reflects the
                // model's values when invoked. A null primary policy would throw here.
                function1.invoke(new VzrInsuranceEvent.PolicyClick(vzrInsuranceModel.getPrimaryPolicy().getDocumentUrl()));
                return Unit.INSTANCE;
            default:
                function1.invoke(new VzrInsuranceEvent.FamilyPoliciesClick(vzrInsuranceModel.getFamilyPolicies().getHasPolicies()));
                return Unit.INSTANCE;
        }
    }
}
