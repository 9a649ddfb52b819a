/*
 * Holds a point model and an event callback; each invocation wraps that same point in a new
 * EldaLinEvent.PointsClicked, passes it to the callback and returns Unit, so it can be handed out
 * as a no-argument callback.
 */
package app.eldalin.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.eldalin.presentation.model.PromotionPointModel;
import ru.telvoro.eldalin.presentation.model.EldaLinEvent;

public final class PointClickAction implements Function0 {
    public final Function1 $onEvent;
    public final PromotionPointModel $point;

    public PointClickAction(Function1 function1, PromotionPointModel promotionPointModel) {
        this.$onEvent = function1;
        this.$point = promotionPointModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PromotionPointModel promotionPointModel = this.$point;
        this.$onEvent.invoke(new EldaLinEvent.PointsClicked(promotionPointModel));
        return Unit.INSTANCE;
    }
}
