/*
 * Turns a stored boolean into a UI callback. `invoke` picks a branch from the fixed index, and
 * depending on that branch it sends `onEvent` an event chosen by the flag, the flag itself, or its
 * negation. Both constructors fill the same fields in different argument order, and nothing
 * changes afterwards, so repeated calls behave the same.
 */
package selfemployed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesEvent;
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataEvent;
import ru.telvoro.valnovia.presentation.model.error.ErrorTemplateEvent;
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionEvent;
import ru.telvoro.selfemployed.presentation.model.ChangeLoginEvent;

import app.lanroria.licenses.IndefiniteChanged;

public final class ConditionalEventAction implements Function0 {
    public final boolean $actionVisible;
    public final int $case;

    public final Function1 onEvent;

    public ConditionalEventAction(Function1 function1, boolean z, int i) {
        this.$case = i;
        this.onEvent = function1;
        this.$actionVisible = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                // A flag of true sends `RestartClick`, and false sends `TransitTextChatClick`.
                if (this.$actionVisible) {
                    this.onEvent.invoke(ChangeLoginEvent.RestartClick.INSTANCE);
                } else {
                    this.onEvent.invoke(ChangeLoginEvent.TransitTextChatClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 1:
                Object event = ErrorTemplateEvent.SecondaryButtonClick.INSTANCE;
                Function1 function1 = this.onEvent;
                // Nulling the event and then substituting picks `SecondaryButtonClick` when the
                // flag is true and `PrimaryButtonClick` when it is false.
                if (!this.$actionVisible) {
                    event = null;
                }
                if (event == null) {
                    event = ErrorTemplateEvent.PrimaryButtonClick.INSTANCE;
                }
                function1.invoke(event);
                return Unit.INSTANCE;
            case 2:
                // Sends the inverse, so a flag of true delivers `Boolean.FALSE`; cases 6 and 7 do
                // the same.
                this.onEvent.invoke(Boolean.valueOf(!this.$actionVisible));
                return Unit.INSTANCE;
            case 3:
                // Wraps the inverted flag, so false becomes `IndefiniteChanged(true)`.
                this.onEvent.invoke(new IndefiniteChanged(!this.$actionVisible));
                return Unit.INSTANCE;
            case 4:
                // Only a false flag sends `ShowCalendarClick`. With true nothing is sent, but
                // `Unit` is still returned.
                if (!this.$actionVisible) {
                    this.onEvent.invoke(BelnoLorRulesEvent.ShowCalendarClick.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5:
                // Passes the flag as it is, without inverting it.
                this.onEvent.invoke(new NotificationsPermissionEvent.PermissionCheckLaunch(this.$actionVisible));
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(Boolean.valueOf(!this.$actionVisible));
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(Boolean.valueOf(!this.$actionVisible));
                return Unit.INSTANCE;
            // Every index outside 0–7 lands here: true sends `OnFindOfficesClick`, and false sends
            // `OrderCashbackCardClicked`.
            default:
                if (this.$actionVisible) {
                    this.onEvent.invoke(CheckDataEvent.OnFindOfficesClick.INSTANCE);
                } else {
                    this.onEvent.invoke(CheckDataEvent.OrderCashbackCardClicked.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }

    public ConditionalEventAction(boolean z, Function1 function1, int i) {
        this.$case = i;
        this.$actionVisible = z;
        this.onEvent = function1;
    }
}
