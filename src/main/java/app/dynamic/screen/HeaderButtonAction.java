/*
 * Click handler for a header button. It maps the button's action to a result through
 * ActionResultMapper and, when one comes back, hands onClick a CellAction event tagged with the
 * button's side. The index picks the tag: 0, 3 and any value above 4 or below 0 use
 * "header_right_button", while 1, 2 and 4 use "header_left_button". Apart from that tag, every
 * branch runs the same steps. It returns Unit so it fits Kotlin's no-argument lambda shape.
 */
package app.dynamic.screen;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.privolor.ActionResultMapper;

import ru.telvoro.soldetra.presentation.model.ActionModel;
import ru.telvoro.soldetra.presentation.model.ActionResult;
import ru.telvoro.soldetra.presentation.model.DynamicEvent;
import ru.telvoro.soldetra.presentation.model.HeaderButtonModel;

public final class HeaderButtonAction implements Function0 {
    public final int index;
    public final ActionResultMapper actionHandler;
    public final HeaderButtonModel headerButton;
    /**
     * Receives the built DynamicEvent; called at most once per invoke and not at all when mapping
     * yields null.
     */
    public final Function1 onClick;

    public HeaderButtonAction(ActionResultMapper actionHandler, HeaderButtonModel headerButton, Function1 onClick, int index) {
        this.index = index;
        this.actionHandler = actionHandler;
        this.headerButton = headerButton;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // The index is final, so one instance always reports the same side on every click.
        switch(this.index) {
            case 0: {
                ActionModel action = this.headerButton.getAction();
                // The mapper gets the same tag used for the event, null as its third argument and
                // an empty set of values.
                Set values = SetsKt.emptySet();
                ActionResult result = ActionResultMapper.INSTANCE.toActionResult(action, "header_right_button", null, values);
                // On a null result the click is dropped and onClick is never called.
                if (result != null) {
                    // The event carries the same tag given to the mapper, so it records which
                    // header button produced it.
                    DynamicEvent event = new DynamicEvent.CellAction("header_right_button", result);
                    this.onClick.invoke(event);
                }
                break;
            }
            case 1: {
                ActionModel action = this.headerButton.getAction();
                Set values = SetsKt.emptySet();
                ActionResult result = ActionResultMapper.INSTANCE.toActionResult(action, "header_left_button", null, values);
                if (result != null) {
                    DynamicEvent event = new DynamicEvent.CellAction("header_left_button", result);
                    this.onClick.invoke(event);
                }
                break;
            }
            case 2: {
                ActionModel action = this.headerButton.getAction();
                Set values = SetsKt.emptySet();
                ActionResult result = ActionResultMapper.INSTANCE.toActionResult(action, "header_left_button", null, values);
                if (result != null) {
                    DynamicEvent event = new DynamicEvent.CellAction("header_left_button", result);
                    this.onClick.invoke(event);
                }
                break;
            }
            case 3: {
                ActionModel action = this.headerButton.getAction();
                Set values = SetsKt.emptySet();
                ActionResult result = ActionResultMapper.INSTANCE.toActionResult(action, "header_right_button", null, values);
                if (result != null) {
                    DynamicEvent event = new DynamicEvent.CellAction("header_right_button", result);
                    this.onClick.invoke(event);
                }
                break;
            }
            case 4: {
                ActionModel action = this.headerButton.getAction();
                Set values = SetsKt.emptySet();
                ActionResult result = ActionResultMapper.INSTANCE.toActionResult(action, "header_left_button", null, values);
                if (result != null) {
                    DynamicEvent event = new DynamicEvent.CellAction("header_left_button", result);
                    this.onClick.invoke(event);
                }
                break;
            }
            default: {
                ActionModel action = this.headerButton.getAction();
                Set values = SetsKt.emptySet();
                ActionResult result = ActionResultMapper.INSTANCE.toActionResult(action, "header_right_button", null, values);
                if (result != null) {
                    DynamicEvent event = new DynamicEvent.CellAction("header_right_button", result);
                    this.onClick.invoke(event);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
