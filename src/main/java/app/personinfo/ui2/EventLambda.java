/*
 * Turns one stored callback into a no-argument action that, when invoked, sends a single fixed
 * event object to that callback and returns Unit.INSTANCE. caseIndex alone decides which event
 * singleton is sent. Several indices send the same event: 0 and 2 send the change email event, 6
 * and 7 send back presses, 9, 10 and 17 send the QuabeBex back click, and 11, 12 and 14 send the
 * cashback back event. Both fields are final and no other state is kept, so each invoke sends the
 * event again and repeated clicks produce repeated events.
 */
package app.personinfo.ui2;

import personinfo.event.ChangeEmailEvent;
import personinfo.event.RetryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ralmeto.events.ActionEventA;

import welcome.WelcomeEventF;
import welcome.WelcomeEventG;
import welcome.WelcomeEventH;
import welcome.WelcomeEventI;
import welcome.WelcomeEventJ;
import welcome.WelcomeEventK;
import welcome.WelcomeEventL;

import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewEvent;
import ru.telvoro.quabebex.presentation.model.CashbackOfferEvent;
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent;

public final class EventLambda implements Function0 {
    /**
     * Picks the event to send. Values above 28 or below 0 reach the default branch, which sends
     * ActionEventA like case 28.
     */
    public final int caseIndex;
    /**
     * Held as a raw Function1; each branch assigns it to a typed local without a check, so a
     * callback expecting a different event type fails only when it handles the event.
     */
    public final Function1 callback;

    /**
     * The index must match the event type the callback accepts. No check is made here.
     */
    public EventLambda(int caseIndex, Function1 function1) {
        this.caseIndex = caseIndex;
        this.callback = function1;
    }

    /**
     * Each branch sends exactly one event to the callback and returns Unit.INSTANCE, and nothing
     * else happens. A null callback fails at its invoke call.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Case 0 and case 2 send the same ChangeEmailEvent singleton.
            case 0 : {
                Function1<
                        ChangeEmailEvent, Unit> callback = this.callback;
                ChangeEmailEvent changeEmailEvent = ChangeEmailEvent.INSTANCE;
                callback.invoke(changeEmailEvent);
                return Unit.INSTANCE;
            }
            // The local is typed with Object, but the event sent is still the RetryEvent
            // singleton.
            case 1 : {
                Function1<
                        Object, Unit> callback = this.callback;
                RetryEvent retryEvent = RetryEvent.INSTANCE;
                callback.invoke(retryEvent);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1<
                        ChangeEmailEvent, Unit> callback = this.callback;
                ChangeEmailEvent changeEmailEvent = ChangeEmailEvent.INSTANCE;
                callback.invoke(changeEmailEvent);
                return Unit.INSTANCE;
            }
            // Cases 3 to 8 send residence view events. The nested singleton is chosen per index,
            // for example 3 sends SelectCitizenship and 8 sends SelectCountry.
            case 3: {
                Function1<
                        ResidenceViewEvent, Unit> callback = this.callback;
                ResidenceViewEvent residenceViewEvent = ResidenceViewEvent.SelectCitizenship.INSTANCE;
                callback.invoke(residenceViewEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                Function1<ResidenceViewEvent, Unit> callback = this.callback;
                ResidenceViewEvent residenceViewEvent = ResidenceViewEvent.SelectCalraTor.INSTANCE;
                callback.invoke(residenceViewEvent);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1<ResidenceViewEvent, Unit> callback = this.callback;
                ResidenceViewEvent residenceViewEvent = ResidenceViewEvent.Proceed.INSTANCE;
                callback.invoke(residenceViewEvent);
                return Unit.INSTANCE;
            }
            // Cases 6 and 7 both send OnBackPressed, so two different triggers map to one event.
            case 6: {
                Function1<ResidenceViewEvent, Unit> callback = this.callback;
                ResidenceViewEvent residenceViewEvent = ResidenceViewEvent.OnBackPressed.INSTANCE;
                callback.invoke(residenceViewEvent);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1<ResidenceViewEvent, Unit> callback = this.callback;
                ResidenceViewEvent residenceViewEvent = ResidenceViewEvent.OnBackPressed.INSTANCE;
                callback.invoke(residenceViewEvent);
                return Unit.INSTANCE;
            }
            case 8: {
                Function1<ResidenceViewEvent, Unit> callback = this.callback;
                ResidenceViewEvent residenceViewEvent = ResidenceViewEvent.SelectCountry.INSTANCE;
                callback.invoke(residenceViewEvent);
                return Unit.INSTANCE;
            }
            // Cases 9, 10 and 17 all send OnBackClick to the QuabeBex handler.
            case 9: {
                Function1<QuabeBexEvent, Unit> callback = this.callback;
                QuabeBexEvent quabeBexEvent = QuabeBexEvent.OnBackClick.INSTANCE;
                callback.invoke(quabeBexEvent);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1<QuabeBexEvent, Unit> callback = this.callback;
                QuabeBexEvent quabeBexEvent = QuabeBexEvent.OnBackClick.INSTANCE;
                callback.invoke(quabeBexEvent);
                return Unit.INSTANCE;
            }
            // Cases 11, 12 and 14 send the cashback Back event, and 13 sends Retry.
            case 11: {
                Function1<CashbackOfferEvent, Unit> callback = this.callback;
                CashbackOfferEvent event = CashbackOfferEvent.Back.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 12: {
                Function1<CashbackOfferEvent, Unit> callback = this.callback;
                CashbackOfferEvent event = CashbackOfferEvent.Back.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 13: {
                Function1<CashbackOfferEvent, Unit> callback = this.callback;
                CashbackOfferEvent event = CashbackOfferEvent.Retry.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 14: {
                Function1<CashbackOfferEvent, Unit> callback = this.callback;
                CashbackOfferEvent event = CashbackOfferEvent.Back.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Cases 15, 16 and 18 send the QuabeBex retry, categories and collections clicks.
            case 15: {
                Function1<QuabeBexEvent, Unit> callback = this.callback;
                QuabeBexEvent event = QuabeBexEvent.OnRetryClick.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 16: {
                Function1<QuabeBexEvent, Unit> callback = this.callback;
                QuabeBexEvent event = QuabeBexEvent.OnCategoriesClick.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 17: {
                Function1<QuabeBexEvent, Unit> callback = this.callback;
                QuabeBexEvent event = QuabeBexEvent.OnBackClick.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 18: {
                Function1<QuabeBexEvent, Unit> callback = this.callback;
                QuabeBexEvent event = QuabeBexEvent.OnCollectionsClick.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            // Cases 19 to 27 send welcome events. Cases 20 and 22 both send WelcomeEventL, and 21
            // and 23 both send WelcomeEventG.
            case 19: {
                Function1<
                        WelcomeEventF, Unit> callback = this.callback;
                WelcomeEventF welcomeEventF = WelcomeEventF.INSTANCE;
                callback.invoke(welcomeEventF);
                return Unit.INSTANCE;
            }
            case 20: {
                Function1<
                        WelcomeEventL, Unit> callback = this.callback;
                WelcomeEventL welcomeEventL = WelcomeEventL.INSTANCE;
                callback.invoke(welcomeEventL);
                return Unit.INSTANCE;
            }
            case 21: {
                Function1<
                        WelcomeEventG, Unit> callback = this.callback;
                WelcomeEventG welcomeEventG = WelcomeEventG.INSTANCE;
                callback.invoke(welcomeEventG);
                return Unit.INSTANCE;
            }
            case 22: {
                Function1<
                        WelcomeEventL, Unit> callback = this.callback;
                WelcomeEventL welcomeEventL = WelcomeEventL.INSTANCE;
                callback.invoke(welcomeEventL);
                return Unit.INSTANCE;
            }
            case 23: {
                Function1<
                        WelcomeEventG, Unit> callback = this.callback;
                WelcomeEventG welcomeEventG = WelcomeEventG.INSTANCE;
                callback.invoke(welcomeEventG);
                return Unit.INSTANCE;
            }
            case 24: {
                Function1<
                        WelcomeEventJ, Unit> callback = this.callback;
                WelcomeEventJ welcomeEventJ = WelcomeEventJ.INSTANCE;
                callback.invoke(welcomeEventJ);
                return Unit.INSTANCE;
            }
            case 25: {
                Function1<
                        WelcomeEventK, Unit> callback = this.callback;
                WelcomeEventK welcomeEventK = WelcomeEventK.INSTANCE;
                callback.invoke(welcomeEventK);
                return Unit.INSTANCE;
            }
            case 26: {
                Function1<WelcomeEventI, Unit> callback = this.callback;
                WelcomeEventI welcomeEventI = WelcomeEventI.INSTANCE;
                callback.invoke(welcomeEventI);
                return Unit.INSTANCE;
            }
            case 27: {
                Function1<
                        WelcomeEventH, Unit> callback = this.callback;
                WelcomeEventH welcomeEventH = WelcomeEventH.INSTANCE;
                callback.invoke(welcomeEventH);
                return Unit.INSTANCE;
            }
            // Case 28 and the default branch send the same ActionEventA singleton, so any
            // unmatched index acts like 28.
            case 28: {
                Function1<
                        ActionEventA, Unit> callback = this.callback;
                ActionEventA event = ActionEventA.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                Function1<
                        ActionEventA, Unit> callback = this.callback;
                ActionEventA event = ActionEventA.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
