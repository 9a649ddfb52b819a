/*
 * Builds a click callback that sends a ProgramOverviewEvent.ProductClicked to the event handler.
 * On each invoke it reads the product name from the captured product data and puts it in the
 * event.
 */
package app.dispatch7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.mimemex.presentation.model.event.ProgramOverviewEvent;
import ru.telvoro.mimemex.presentation.model.state.ProgramOverviewState;

public final class ProductClickAction implements Function0 {
    public final Function1 $onEvent;
    public final ProgramOverviewState.Content.ProgramProductData $productData;

    public ProductClickAction(final Function1 onEvent, final ProgramOverviewState.Content.ProgramProductData productData) {
        this.$onEvent = onEvent;
        this.$productData = productData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The name is read at call time, not at construction, and a new event object is built on
        // every click.
        this.$onEvent.invoke(new ProgramOverviewEvent.ProductClicked(this.$productData.getProduct().getName()));
        return Unit.INSTANCE;
    }
}
