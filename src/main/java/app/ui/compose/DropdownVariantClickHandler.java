/*
 * Turns a click into a city-change event: invoking it builds ChangeCheckedCity from the captured
 * model's id and hands it to the captured onSelect callback.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.talsara.presentation.model.DropdownVariantModel;
import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent;

public final class DropdownVariantClickHandler implements Function0 {
    public final Function1 onSelect;
    public final DropdownVariantModel model;

    @Override
    public final Object invoke() {
        // The id is read from the model at click time, not at construction time.
        CityToPickUpCardEvent.ChangeCheckedCity checkedCity = new CityToPickUpCardEvent.ChangeCheckedCity(model.getId());
        // The event's return value is discarded; Unit is always returned.
        onSelect.invoke(checkedCity);
        return Unit.INSTANCE;
    }

    public DropdownVariantClickHandler(Function1 onSelect, DropdownVariantModel model) {
        this.onSelect = onSelect;
        this.model = model;
    }
}
