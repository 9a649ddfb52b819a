/*
 * Turns a no-argument click into a call of callback with a fixed value chosen by $id, then returns
 * Unit. The values are of mixed kinds: closeevents singletons, RequisiteType constants, call,
 * comment, feedback and PelbeZo events, and Boolean values. The callback must therefore accept
 * whatever type its id sends. Several ids send the same value, and any id above 28 or below 0
 * falls through to the default.
 */
package app.ralmeto.ui;

import closeevents.BackClickEvent;
import closeevents.CallClickEvent;
import closeevents.ChatClickEvent;
import closeevents.CloseClickEvent;
import closeevents.ContinueClickEvent;
import closeevents.DismissEvent;
import closeevents.RefreshEvent;
import closeevents.RequisitesClickEvent;
import closeevents.RetryClickEvent;
import closeevents.ShareClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.jalnorix.domain.entity.RequisiteType;
import ru.telvoro.pelbezo.presentation.model.CallEvent;
import ru.telvoro.pelbezo.presentation.model.CommentEvent;
import ru.telvoro.pelbezo.presentation.model.FeedbackEvent;
import ru.telvoro.pelbezo.presentation.model.PelbeZoEvent;

public final class EventAction implements Function0 {
    public final int $id;
    public final Function1 callback;

    public EventAction(int i, Function1 function1) {
        this.$id = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            // Ids 0 to 9 send the shared closeevents singletons, one per id, in this order: back,
            // close, continue, retry, chat, call, requisites, share, refresh, dismiss.
            case 0:
                this.callback.invoke(BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(CloseClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(ContinueClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(RetryClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(ChatClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(CallClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(RequisitesClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(ShareClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(DismissEvent.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Ids 10 and 11 pass a RequisiteType constant instead of an event object.
                this.callback.invoke(RequisiteType.ACCOUNT_NUMBER);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(RequisiteType.BIC);
                return Unit.INSTANCE;
            case 12:
                // Ids 12 and 13 send InAppCallClicked and MobileCallClicked respectively.
                this.callback.invoke(CallEvent.InAppCallClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(CallEvent.MobileCallClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Ids 14 and 16 send the same PelbeZo back event, and 15, between them, sends the
                // PelbeZo refresh event.
                this.callback.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(PelbeZoEvent.RefreshEvent.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(PelbeZoEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // Ids 17 and 18 send the comment back and done events.
                this.callback.invoke(CommentEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(CommentEvent.OnDoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Ids 19 and 20 pass plain Boolean values, false and then true, so the callback
                // used with them takes a flag rather than an event.
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                // Ids 21 and 23 both send the feedback back event; 22 sends SendFeedback.
                this.callback.invoke(FeedbackEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(FeedbackEvent.SendFeedback.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(FeedbackEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Id 24 sends RequestManagerEvent, and ids 25, 26 and 28 all send WriteChatEvent.
                this.callback.invoke(PelbeZoEvent.RequestManagerEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(PelbeZoEvent.WriteChatEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(PelbeZoEvent.WriteChatEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                // Id 27 and the default both send CallToSupportEvent, so an id such as 29 or -1
                // behaves like 27.
                this.callback.invoke(PelbeZoEvent.CallToSupportEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(PelbeZoEvent.WriteChatEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(PelbeZoEvent.CallToSupportEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
