/*
 * A single Function0 class that stands in for many no-argument suppliers, with the int passed to
 * the constructor choosing what invoke returns. Ids 0 to 10 and 21 to 29 return serializers from
 * form and entity classes, and 12 to 17 return flows. Id 18 returns a new deep-link builder, 19 a
 * view-model factory from a component holder, and 20 Unit. Nothing is cached between calls: each
 * invoke calls its factory method again.
 */
package app.functions;

import app.flow.FlowUtils;

import app.resources.TelraTecComponentHolder;

import gartero.ui.util.ResultHolder;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.inputform.formmodel.FormModel;
import ru.telvoro.telratec.presentation.ui.activity.TelraTecActivity;
import ru.telvoro.ixveren.presentation.model.InputAmountItem;
import ru.telvoro.calvaro.domain.entity.FeaturesEntity;
import ru.telvoro.calvaro.domain.entity.FeesEntity;
import ru.telvoro.calvaro.domain.entity.RenreNiaEntity;

import belrino.deeplink.impl.DeeplinkBuilderImpl;

public final class SwitchedSupplier implements Function0<Object> {

    /**
     * Set once in the constructor; it picks the branch invoke takes on every call.
     */
    public final int $id0;

    public SwitchedSupplier(int id0)
    {
        super();
        this.$id0 = id0;
    }

    @Override
    public final Object invoke() {
        // An id outside 0 to 28, including a negative one, falls to default and gets the step
        // params map serializer. A wrong id therefore yields a wrong value, not an exception.
        switch(this.$id0) {
            case 0:
                return FormModel.Chips.itemsSerializer();
            case 1:
                return FormModel.Chips.containerSerializer();
            case 2:
                return FormModel.InputModel.CustomSearch.keyboardTypeSerializer();
            case 3:
                return FormModel.InputModel.Input.keyboardTypeSerializer();
            case 4:
                return FormModel.InputModel.Input.suggestedValuesSerializer();
            case 5:
                return FormModel.InputModel.Input.typeSerializer();
            case 6:
                return FormModel.InputModel.Search.keyboardTypeSerializer();
            case 7:
                return FormModel.InputModel.Search.suggestedValuesSerializer();
            case 8:
                return FormModel.InputModel.Search.typeSerializer();
            case 9:
                return FormModel.Selector.itemsSerializer();
            case 10:
                return FormModel.Selector.typeSerializer();
            case 11:
                return InputAmountItem.noOpAction();
            case 12:
                // Ids 12, 13, 15, 16 and 17 all make this identical call with the same arguments.
                return FlowUtils.sharedFlow(0, 0, null, 7);
            case 13:
                return FlowUtils.sharedFlow(0, 0, null, 7);
            case 14:
                // The state flow starts out holding a ResultHolder around a Result whose value is
                // null.
                return FlowUtils.stateFlow(new ResultHolder(Result.constructor_impl(null)));
            case 15:
                return FlowUtils.sharedFlow(0, 0, null, 7);
            case 16:
                return FlowUtils.sharedFlow(0, 0, null, 7);
            case 17:
                return FlowUtils.sharedFlow(0, 0, null, 7);
            case 18:
                return new DeeplinkBuilderImpl();
            case 19:
                {
                    int i = TelraTecActivity.$stable;
                    // Goes through the holder's shared instance on each call, so it returns the
                    // factory of whatever component the holder has at that moment.
                    return TelraTecComponentHolder.instance.getComponent().getViewModelFactory();
                }
            case 20:
                return Unit.INSTANCE;
            case 21:
                return FeaturesEntity.createItemsSerializer();
            case 22:
                return FeesEntity.createItemsSerializer();
            // Ids 23 to 26 and 28 each map to a different bigDecimal serializer method; the
            // numeric suffixes do not follow the id order.
            case 23:
                return RenreNiaEntity.bigDecimalSerializer3();
            case 24:
                return RenreNiaEntity.bigDecimalSerializer0();
            case 25:
                return RenreNiaEntity.bigDecimalSerializer1();
            case 26:
                return RenreNiaEntity.bigDecimalSerializer2();
            case 27:
                return RenreNiaEntity.longListSerializer();
            case 28:
                return RenreNiaEntity.bigDecimalSerializer4();
            default:
                return RenreNiaEntity.stepParamsMapSerializer();
        }
    }
}
