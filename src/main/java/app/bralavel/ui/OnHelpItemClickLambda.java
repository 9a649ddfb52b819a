/*
 * A no-argument callback that, each time it runs, wraps the stored item in a new
 * VellaVioEvent.OnHelpItemClick, hands that event to the stored onClick function and returns Unit.
 * Both fields are fixed at construction.
 */
package app.bralavel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.vellavio.presentation.model.VellaVioEvent;
import ru.telvoro.vellavio.presentation.model.VellaVioModel;

public final class OnHelpItemClickLambda implements Function0 {
    public final Function1 onClick;
    public final VellaVioModel.Item item;

    public OnHelpItemClickLambda(Function1 function1, VellaVioModel.Item item) {
        this.onClick = function1;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VellaVioEvent.OnHelpItemClick click = new VellaVioEvent.OnHelpItemClick(this.item);
        this.onClick.invoke(click);
        return Unit.INSTANCE;
    }
}
