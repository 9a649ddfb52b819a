/*
 * A no-argument Kotlin Function0 that, when invoked, boxes the button's id into a SeWidgetId,
 * passes it to the stored one-argument callback, and returns Unit. The variant field chooses a
 * switch branch in invoke.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.alrelio.presentation.model.SeWidgetId;
import ru.telvoro.alrelio.presentation.model.SeWidgetModel;

public final class WidgetButtonClickAction implements Function0 {

    public final int variant;

    /**
     * Raw Function1; it receives the SeWidgetId, and whatever it returns is discarded in favour of
     * Unit.INSTANCE.
     */
    public final Function1 onClick;

    public final SeWidgetModel.Button button;

    public WidgetButtonClickAction(Function1 onClick,
            SeWidgetModel.Button button,
            int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.button = button;
    }

    // Both variants pass the button's widget id to the listener.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // box_impl wraps the raw id from getId_P8PXKlE in a SeWidgetId object, because
                // Function1.invoke takes an Object argument.
                SeWidgetId id = SeWidgetId.box_impl(button.getId_P8PXKlE());
                onClick.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                SeWidgetId id = SeWidgetId.box_impl(button.getId_P8PXKlE());
                onClick.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
