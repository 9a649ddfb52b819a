/*
 * Turns a no-argument click callback into a call that hands one fixed event object to the onEvent
 * handler. The variant number set at construction picks the event. One class serves the code-word,
 * hint input, refill, activated subscription, licenses, promotions, card blocking, loan
 * propositions and AlsoViewEvent screens. invoke passes the matching singleton to onEvent and
 * always returns Unit, dropping the handler's own result.
 */
package codeword3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lanroria.licenses.LicensesEventOne;
import app.lanroria.licenses.LicensesSimpleEvents;
import app.cylafen.portfolio.PromoRoutes;
import ru.telvoro.miveto.presentation.model.AlsoViewEvent;
import ru.telvoro.dranevia.presentation.model.RefillEvent;
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockEvent;
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent;
import ru.telvoro.codeword.presentation.model.hintinput.HintInputEvent;
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsEvent;
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewEvent;

public final class ClickEventAction implements Function0 {
    // Selects which event invoke sends
    public final int variant;
    /**
     * Every branch of invoke calls this directly, so it must be non-null before the first click.
     */
    public final Function1 onEvent;

    /**
     * Stores both values unchecked, so any int is accepted; values outside 0 to 28 are handled by
     * the default branch of invoke.
     */
    public ClickEventAction(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several numbers share one event: 1, 5 and 6 all send CodeWordEvent.BackClick, and 2 and
        // 3 both send HintInputEvent.BackClick. Changing one of these cases leaves its twins
        // unchanged. The same holds for 11, 13 and 14, and for 20 and 21.
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(CodeWordEvent.GoToMainClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(CodeWordEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(HintInputEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(HintInputEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(HintInputEvent.ContinueClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(CodeWordEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(CodeWordEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(RefillEvent.SourceClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(RefillEvent.DestinationClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(RefillEvent.TransferClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(RefillEvent.ConditionsClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(ActivatedSubscriptionViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(ActivatedSubscriptionViewEvent.Retry.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ActivatedSubscriptionViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ActivatedSubscriptionViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 17 pass the same LicensesSimpleEvents.back field, so the handler
                // sees an identical object from either variant.
                this.onEvent.invoke(LicensesSimpleEvents.back);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(LicensesSimpleEvents.addLicense);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(LicensesSimpleEvents.back);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(LicensesEventOne.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // PromoRoutes.INSTANCE itself is passed as the event, so the handler must accept
                // it alongside the event types above.
                this.onEvent.invoke(PromoRoutes.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(WhatToBlockEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(WhatToBlockEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(OpenLoanPropositionsEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(OpenLoanPropositionsEvent.CreditScoreClicked.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(AlsoViewEvent.PelmeNiaClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(AlsoViewEvent.SearchClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(AlsoViewEvent.TariffsAndTermsClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(AlsoViewEvent.PrivacyClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(AlsoViewEvent.AboutAppClick.INSTANCE);
                return Unit.INSTANCE;
            // Catches 29 and above as well as negatives; variant 40 or -1 both send
            // UpdateAppClick.
            default:
                this.onEvent.invoke(AlsoViewEvent.UpdateAppClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
