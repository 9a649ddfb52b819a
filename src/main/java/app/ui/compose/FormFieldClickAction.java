/*
 * Adapts a form field model and a callback into a no-argument function. Invoking it passes
 * model.getField() to onFieldClick and returns Unit. Every branch of the switch makes the same
 * call, so the result does not depend on kind.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.FormFieldContentModel;

public final class FormFieldClickAction implements Function0 {
    public final FormFieldContentModel model;
    public final Function1 onFieldClick;
    /**
     * Taken from the constructor's last argument. Any int is accepted, and values outside 0 to 6
     * reach the default branch, which behaves like the others.
     */
    public final int kind;

    /**
     * The arguments come in the order callback, model, kind, which differs from the order of the
     * fields.
     */
    public FormFieldClickAction(Function1 function1, FormFieldContentModel formFieldContentModel, int i) {
        this.kind = i;
        this.onFieldClick = function1;
        this.model = formFieldContentModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            case 1:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            case 2:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            case 3:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            case 4:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            case 5:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            case 6:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
            default:
                onFieldClick.invoke(model.getField());
                return Unit.INSTANCE;
        }
    }
}
