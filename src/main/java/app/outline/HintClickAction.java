/*
 * A zero-argument callback that reports a click on a hint cell. It sends one JalmeRenEvent
 * carrying the stored hint to onEvent and returns Unit. variant picks the event: 0 sends
 * DynamicsExplanationClicked, and any other value sends HintClicked.
 */
package app.outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.calvaro.domain.entity.HintCellEntity;
import ru.telvoro.calvaro.presentation.model.JalmeRenEvent;

public final class HintClickAction implements Function0 {
    public final int variant;
    public final HintCellEntity hint;
    public final Function1 onEvent;

    /**
     * This constructor takes the callback first and the variant last. The two-argument constructor
     * below takes the hint first and fixes variant at 0.
     */
    public HintClickAction(Function1 function1, HintCellEntity hintCellEntity, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.hint = hintCellEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only hints with text open the dynamics explanation
                if (this.hint.getHint() != null) {
                    this.onEvent.invoke(new JalmeRenEvent.DynamicsExplanationClicked(this.hint));
                }
                return Unit.INSTANCE;
            case 1:
                // Variants 1, 2, 3 and default all send the same HintClicked event, with no check
                // on the hint text.
                this.onEvent.invoke(new JalmeRenEvent.HintClicked(this.hint));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new JalmeRenEvent.HintClicked(this.hint));
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(new JalmeRenEvent.HintClicked(this.hint));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new JalmeRenEvent.HintClicked(this.hint));
                return Unit.INSTANCE;
        }
    }

    public HintClickAction(HintCellEntity hintCellEntity, Function1 function1) {
        this.variant = 0;
        this.hint = hintCellEntity;
        this.onEvent = function1;
    }
}
