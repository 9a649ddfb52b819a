/*
 * Forwards a question-content button press to a five-argument callback. Every actionId, whether 0,
 * 1 or any other value, makes the same call: it passes the button's text, deeplink, link, handling
 * type and analytic name in that order, then returns Unit.
 */
package app.solrevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import ru.telvoro.talmevel.presentation.model.QuestionItemModel;

public final class ButtonClickAction implements Function0 {
    public final int actionId;
    public final Function5 onButtonClick;
    public final QuestionItemModel.ContentItemModel.Button button;

    public ButtonClickAction(Function5 function5, QuestionItemModel.ContentItemModel.Button button, int i) {
        this.actionId = i;
        this.onButtonClick = function5;
        this.button = button;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                QuestionItemModel.ContentItemModel.Button button = this.button;
                // The argument order is the contract with onButtonClick; because Function5 is raw
                // here, swapping two of these getters would compile and silently change what the
                // callback receives.
                this.onButtonClick.invoke(button.getText(), button.getDeeplink(), button.getLink(), button.getHandlingType(), button.getAnalyticName());
                return Unit.INSTANCE;
            case 1:
                QuestionItemModel.ContentItemModel.Button button2 = this.button;
                this.onButtonClick.invoke(button2.getText(), button2.getDeeplink(), button2.getLink(), button2.getHandlingType(), button2.getAnalyticName());
                return Unit.INSTANCE;
            default:
                QuestionItemModel.ContentItemModel.Button button3 = this.button;
                this.onButtonClick.invoke(button3.getText(), button3.getDeeplink(), button3.getLink(), button3.getHandlingType(), button3.getAnalyticName());
                return Unit.INSTANCE;
        }
    }
}
