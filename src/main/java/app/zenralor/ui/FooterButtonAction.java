/*
 * Defers a footer click to the callback. Branch 0 sends the footer button's type, taken from the
 * model; any other branch sends the whole status model.
 */
package app.zenralor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.carddeliverytracking.domain.entity.FooterButtonType;
import ru.telvoro.carddeliverytracking.presentation.model.StatusModel;

public final class FooterButtonAction implements Function0 {

    public final int $r8$classId;
    public final Function1 callback;
    public final StatusModel model;

    public FooterButtonAction(Function1 function1, StatusModel statusModel, int i) {
        this.$r8$classId = i;
        this.callback = function1;
        this.model = statusModel;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The footer button's type is looked up on each invoke rather than at
                // construction.
                FooterButtonType type = this.model.getFooterButton().getType();
                this.callback.invoke(type);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.model);
                return Unit.INSTANCE;
        }
    }
}
