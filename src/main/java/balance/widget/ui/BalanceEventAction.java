/*
 * Turns an integer fixed at construction into one event object, which is sent to the captured
 * handler each time the action is invoked. Indices 0 to 12 send balance-widget and
 * main-balance-widget events, 13 to 16 send app.core navigation, refresh and share events, 17 to
 * 20 send picker events, and 21 to 28 send email, close, confirm and menu events. Every other
 * index falls to the default. Most branches return Unit, but indices 3 and 8 return Boolean.TRUE,
 * so the type of the result depends on the index.
 */
package balance.widget.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import personinfo.event.AddEmailClickEvent;
import personinfo.event.ChangeEmailClickEvent;
import personinfo.event.ChangeEmailEvent;
import personinfo.event.ChangeEmailRetryEvent;
import personinfo.event.CloseEvent;
import personinfo.event.ConfirmButtonClick;
import personinfo.event.ConfirmEmailEvent;
import personinfo.event.OpenMenuEvent;
import personinfo.event.BackClickEvent;

import app.core.event.BackEvent;
import app.core.event.HomeEvent;
import app.core.event.RefreshEvent;
import app.core.event.ShareEvent;

import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetEvent;
import ru.telvoro.balanceV2.presentation.model.balancewidget.MainBalanceWidgetEvent;
import ru.telvoro.finpicker.presentation.model.FinPickerEvent;

public final class BalanceEventAction implements Function0 {
    /** Selects which event is sent to the handler. */
    public final int $event;
    /**
     * Receives the event; its return value is discarded, and a null handler throws
     * NullPointerException on the first invocation.
     */
    public final Function1 $onEvent;

    public BalanceEventAction(int i, Function1 function1) {
        this.$event = i;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke() {
        // Any value outside 0 to 28, such as 29 or -1, takes the default branch and sends
        // BackClickEvent.
        switch (this.$event) {
            case 0:
                // Indices 0, 3 and 6 all send BalanceWidgetEvent.OnEyeClick, and 1 and 7 both send
                // VisibilityTooltipShown; 3 differs from 0 and 6 only in what it returns.
                this.$onEvent.invoke(BalanceWidgetEvent.OnEyeClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onEvent.invoke(BalanceWidgetEvent.VisibilityTooltipShown.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$onEvent.invoke(BalanceWidgetEvent.BalanceSettingsTooltipShown.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$onEvent.invoke(BalanceWidgetEvent.OnEyeClick.INSTANCE);
                // This branch returns Boolean.TRUE rather than Unit.INSTANCE, so with index 3 the
                // caller gets true after OnEyeClick is sent.
                return Boolean.TRUE;
            case 4:
                this.$onEvent.invoke(BalanceWidgetEvent.EditBalanceClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onEvent.invoke(BalanceWidgetEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onEvent.invoke(BalanceWidgetEvent.OnEyeClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onEvent.invoke(BalanceWidgetEvent.VisibilityTooltipShown.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.$onEvent.invoke(MainBalanceWidgetEvent.OnEyeClick.INSTANCE);
                // Index 8 likewise returns Boolean.TRUE after MainBalanceWidgetEvent.OnEyeClick,
                // while index 9 sends the same event and returns Unit.
                return Boolean.TRUE;
            case 9:
                this.$onEvent.invoke(MainBalanceWidgetEvent.OnEyeClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.$onEvent.invoke(MainBalanceWidgetEvent.VisibilityTooltipShown.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.$onEvent.invoke(MainBalanceWidgetEvent.OnSavingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.$onEvent.invoke(MainBalanceWidgetEvent.Refresh.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.$onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.$onEvent.invoke(HomeEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.$onEvent.invoke(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.$onEvent.invoke(ShareEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // A new ReloadClicked is built with true on every invocation, unlike the singleton
                // INSTANCE events sent by most other branches.
                this.$onEvent.invoke(new FinPickerEvent.ReloadClicked(true));
                return Unit.INSTANCE;
            case 18:
                this.$onEvent.invoke(FinPickerEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Index 19 uses the three-argument ReloadClicked constructor with false, 1 and
                // null, a different constructor from the one used at index 17.
                this.$onEvent.invoke(new FinPickerEvent.ReloadClicked(false, 1, null));
                return Unit.INSTANCE;
            case 20:
                this.$onEvent.invoke(FinPickerEvent.GoToMainScreenClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.$onEvent.invoke(AddEmailClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.$onEvent.invoke(ChangeEmailClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.$onEvent.invoke(ChangeEmailEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.$onEvent.invoke(ChangeEmailRetryEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.$onEvent.invoke(CloseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.$onEvent.invoke(ConfirmButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.$onEvent.invoke(ConfirmEmailEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.$onEvent.invoke(OpenMenuEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                // This BackClickEvent comes from personinfo.event and is a different type from the
                // app.core BackEvent sent at index 13.
                this.$onEvent.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
