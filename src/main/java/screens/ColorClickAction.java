/*
 * Wraps a colour index and an event callback so that each invocation sends a new ColorClick event
 * with that index to the callback.
 */
package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryEvent;

public final class ColorClickAction implements Function0 {
    public final Function1 $onEvent;
    public final int $colorIndex;

    /**
     * The index comes first in the arguments even though the callback field is declared first.
     */
    public ColorClickAction(int i, Function1 function1) {
        this.$onEvent = function1;
        this.$colorIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onEvent.invoke(new CreateCategoryEvent.ColorClick(this.$colorIndex));
        return Unit.INSTANCE;
    }
}
