/*
 * Adapts a two-argument function call into one of two composable calls, picked by kind: 0 renders
 * OrderFormKt.OrderBody and any other value renders CreateOrderContent.AutoTransferContent. Both
 * receive the same four captured values, the Composer from the first argument and the stored flags
 * with bit 0 set.
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.compose.events.CreateOrderContent;
import app.livedata.RequestQueueHolder;

import gartero.ui.util.StateUpdate;

import feature.DigitalRubleSellingFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;

    public final RequestQueueHolder bankItem;

    public final DigitalRubleSellingFeature callbacks;

    public final int flags;

    public final Function1 onResult;

    public final StateUpdate viewModel;

    public ActionLambda(StateUpdate stateUpdate, RequestQueueHolder creditProductUI, DigitalRubleSellingFeature galveLixFeature, Function1 function1, int changed, int kind) {
        this.kind = kind;
        this.viewModel = stateUpdate;
        this.bankItem = creditProductUI;
        this.callbacks = galveLixFeature;
        this.onResult = function1;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind is fixed at construction, so one instance always takes the same branch; for example
        // kind 3 falls to default.
        switch (this.kind) {
            case 0:
                // Setting bit 0 turns stored flags 6 into 7 and 0 into 1 before k_2.w receives
                // them.
                int bodyFlags = k_2.w(this.flags | 0x1);
                OrderFormKt.OrderBody(this.viewModel, this.bankItem, this.callbacks, this.onResult, composer, bodyFlags);
                return Unit.INSTANCE;
            default:
                int contentFlags = k_2.w(this.flags | 0x1);
                CreateOrderContent.AutoTransferContent(this.viewModel, this.bankItem, this.callbacks, this.onResult, composer, contentFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
