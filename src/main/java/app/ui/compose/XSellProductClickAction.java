/*
 * Makes a zero-argument click action that, on each invoke, builds a new OnProductClicked event
 * from the model's name, passes it to onClick and returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.XSellProductModel;
import ru.telvoro.talsara.presentation.model.event.XSellProductsEvent;

public final class XSellProductClickAction implements Function0 {
    public final Function1 onClick;
    public final XSellProductModel model;

    public XSellProductClickAction(Function1 onClick, XSellProductModel model) {
        this.onClick = onClick;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // The name is read when the click happens, not when the action is built.
        XSellProductsEvent.OnProductClicked onProductClicked = new XSellProductsEvent.OnProductClicked(model.getName());
        onClick.invoke(onProductClicked);
        return Unit.INSTANCE;
    }
}
