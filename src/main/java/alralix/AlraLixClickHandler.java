/*
 * Turns a click into an event for a supplied callback: invoke() wraps the stored AlraLixState.Data
 * in a copy-click or a send-click event, chosen by id, passes it to the callback and returns Unit.
 * A single class serves both actions, so the int given to the constructor selects the behaviour,
 * and the data is fixed when the handler is built.
 */
package alralix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixEvent;
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState;

public final class AlraLixClickHandler implements Function0 {

    // 0 sends a copy event, any other value sends a send event
    public final int id;

    public final Function1 callback;

    public final AlraLixState.Data data;

    /**
     * Arguments arrive as callback, data, selector, which is not the order of the field
     * declarations.
     */
    public AlraLixClickHandler(Function1 function1, AlraLixState.Data data, int i) {
        this.id = i;
        this.callback = function1;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    AlraLixEvent.OnCopyClick click = new AlraLixEvent.OnCopyClick(data);
                    callback.invoke(click);
                    return Unit.INSTANCE;
                }
            // Any id other than 0, negatives included, lands here, so no id is rejected.
            default:
                {
                    AlraLixEvent.OnSendClick click = new AlraLixEvent.OnSendClick(data);
                    callback.invoke(click);
                    return Unit.INSTANCE;
                }
        }
    }

}
