/*
 * Turns a calculator button press into a view-model event: invoke sends EraseClicked for variant 0
 * and OnDoneButtonClicked otherwise, to the CalculatorViewModel given at construction.
 */
package actions.block;

import app.amountinput.flow.CalculatorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.torretec.presentation.model.calculator.CalculatorViewEvent;

public final class CalculatorButtonAction implements Function0 {
    public final int variant;
    public final CalculatorViewModel handler;

    public CalculatorButtonAction(CalculatorViewModel calculatorViewModel, int variant) {
        this.variant = variant;
        this.handler = calculatorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other variant, including negative ones, sends the
        // done event.
        switch (this.variant) {
            case 0:
                this.handler.perform(CalculatorViewEvent.EraseClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.perform(CalculatorViewEvent.OnDoneButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
