/*
 * Adapts a widget tap to a zero-argument callback. Depending on type, invoke sends onEvent either
 * a NsgObviTixViewEvent.WidgetClicked built around the widget or the bare WidgetEntity, and every
 * path returns Unit.
 */
package obvitix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity;
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent;

public final class InsuranceWidgetAction implements Function0 {

    // 0 wraps the widget in a click event; other values pass the widget itself.
    public final int type;
    public final Function1 onEvent;
    public final WidgetEntity widget;

    public InsuranceWidgetAction(final Function1 onEvent, final WidgetEntity widget, final int type) {
        super();
        this.type = type;
        this.onEvent = onEvent;
        this.widget = widget;
    }

    @Override
    public final Object invoke() {
        NsgObviTixViewEvent.WidgetClicked event;
        Function1 callback;
        switch(this.type) {
            case 0: {
                callback = this.onEvent;
                event = new NsgObviTixViewEvent.WidgetClicked(this.widget);
                break;
            }
            // Type 1 and the default branch run the same code, so onEvent must accept a raw
            // WidgetEntity as well as a WidgetClicked event; a callback that casts its argument to
            // one kind fails for the other.
            case 1: {
                this.onEvent.invoke(this.widget);
                return Unit.INSTANCE;
            }
            default: {
                this.onEvent.invoke(this.widget);
                return Unit.INSTANCE;
            }
        }
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
