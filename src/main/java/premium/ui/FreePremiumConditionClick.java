/*
 * Click handler that hands either a premium condition model or its details to the captured
 * Function1. The two constructors take the model and callback in opposite orders, and the
 * two-argument one fixes variant 0.
 */
package premium.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.premiumcommon.domain.entity.FreePremiumConditionDetailsEntity;
import ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel;

public final class FreePremiumConditionClick implements Function0 {
    // Selects which body invoke() runs.
    public final int variant;
    public final FreePremiumConditionModel $model;
    public final Function1 $onClick;

    public FreePremiumConditionClick(Function1 function1, FreePremiumConditionModel freePremiumConditionModel, int i) {
        this.variant = i;
        this.$onClick = function1;
        this.$model = freePremiumConditionModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        FreePremiumConditionModel freePremiumConditionModel = this.$model;
        Function1 function1 = this.$onClick;
        switch (i) {
            case 0:
                // Variant 0 forwards only non-null details; when getDetails() returns null the
                // click does nothing and still returns Unit.
                FreePremiumConditionDetailsEntity details = freePremiumConditionModel.getDetails();
                if (details != null) {
                    function1.invoke(details);
                }
                return Unit.INSTANCE;
            case 1:
                function1.invoke(freePremiumConditionModel);
                return Unit.INSTANCE;
            // Variant 1 and every other value behave alike, passing the whole model.
            default:
                function1.invoke(freePremiumConditionModel);
                return Unit.INSTANCE;
        }
    }

    public FreePremiumConditionClick(FreePremiumConditionModel freePremiumConditionModel, Function1 function1) {
        this.variant = 0;
        this.$model = freePremiumConditionModel;
        this.$onClick = function1;
    }
}
