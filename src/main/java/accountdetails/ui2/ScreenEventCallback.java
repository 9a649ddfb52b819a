/*
 * Turns an integer fixed at construction into a no-argument click handler that sends one singleton
 * event to the stored callback. The events come from several separate screen families (account
 * details, diagrams, BrivoLio full cards, BrasaVo cards, NsgObviTix views, banners and RenviNor),
 * so one class serves buttons across all of them. Each call sends exactly one event and returns
 * Unit. The event depends only on the variant and never on other state, so repeated calls send the
 * same event.
 */
package accountdetails.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardEvent;
import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardEvent;
import ru.telvoro.renvinor.presentation.model.RenviNorEvent;
import ru.telvoro.brimemex.domain.entity.AccountActionEntity;
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent;
import ru.telvoro.lantenex.presentation.model.obviTix.NsgObviTixViewEvent;
import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsEvent;

import a2a.otherbankconfirm.ScreenEventOne;
import a2a.otherbankconfirm.ScreenEventTwo;
import app.cards.BannerClickEvent;

public final class ScreenEventCallback implements Function0 {

    /**
     * Values 0 to 28 pick an explicit case; any other value, including negatives and 29 or more,
     * falls to the default branch and sends RenviNorEvent.TaxTooltipClick.
     */
    public final int variant;
    /**
     * Raw Function1, so the event types sent below are not checked against the callback's
     * parameter type at compile time.
     */
    public final Function1 onEvent;

    /**
     * The first argument becomes the variant and the second the callback; a wrong index is not
     * rejected and simply sends a different event.
     */
    public ScreenEventCallback(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 wrap an account action in OnActionItemClick rather than sending
                // the action object itself.
                this.onEvent.invoke(new AccountDetailsEvent.OnActionItemClick(AccountActionEntity.OpenCashbackScreen.INSTANCE));
                return unit;
            case 1:
                this.onEvent.invoke(new AccountDetailsEvent.OnActionItemClick(AccountActionEntity.OpenMilesScreen.INSTANCE));
                return unit;
            // Variants 2, 3 and 4 send the same NortaRenTooltipClose event. They must
            // keep separate indices so the numbering of the following cases stays fixed.
            case 2: {
                // The typed local narrows the raw field only for the compiler; because of generic
                // erasure no runtime check is made on the callback's parameter type.
                Function1<AccountDetailsEvent, Unit> eventHandler = this.onEvent;
                AccountDetailsEvent.NortaRenTooltipClose closeTooltipEvent = AccountDetailsEvent.NortaRenTooltipClose.INSTANCE;
                eventHandler.invoke(closeTooltipEvent);
                return unit;
            }
            case 3: {
                Function1<AccountDetailsEvent, Unit> eventHandler = this.onEvent;
                AccountDetailsEvent.NortaRenTooltipClose closeTooltipEvent = AccountDetailsEvent.NortaRenTooltipClose.INSTANCE;
                eventHandler.invoke(closeTooltipEvent);
                return unit;
            }
            case 4: {
                Function1<AccountDetailsEvent, Unit> eventHandler = this.onEvent;
                AccountDetailsEvent.NortaRenTooltipClose closeTooltipEvent = AccountDetailsEvent.NortaRenTooltipClose.INSTANCE;
                eventHandler.invoke(closeTooltipEvent);
                return unit;
            }
            case 5:
                // Variants 5 to 7 send diagram details events: retry, back and period change.
                this.onEvent.invoke(DiagramDetailsEvent.RetryClick.INSTANCE);
                return unit;
            case 6:
                this.onEvent.invoke(DiagramDetailsEvent.BackClick.INSTANCE);
                return unit;
            case 7:
                this.onEvent.invoke(DiagramDetailsEvent.ChangePeriodClick.INSTANCE);
                return unit;
            case 8:
                // Variants 8 to 11 send BrivoLio full card events.
                this.onEvent.invoke(BrivoLioFullCardEvent.BackClick.INSTANCE);
                return unit;
            case 9:
                this.onEvent.invoke(BrivoLioFullCardEvent.ProfitPercentHintCLick.INSTANCE);
                return unit;
            case 10:
                this.onEvent.invoke(BrivoLioFullCardEvent.CouponCalendarClick.INSTANCE);
                return unit;
            case 11:
                this.onEvent.invoke(BrivoLioFullCardEvent.BuyClick.INSTANCE);
                return unit;
            case 12:
                // Variants 12 to 18 send BrasaVo card events in this order: top up, withdraw, FAQ,
                // back, legal info, close and how it works.
                this.onEvent.invoke(BrasaVoCardEvent.TopUpClick.INSTANCE);
                return unit;
            case 13:
                this.onEvent.invoke(BrasaVoCardEvent.WithdrawClick.INSTANCE);
                return unit;
            case 14:
                this.onEvent.invoke(BrasaVoCardEvent.FAQClick.INSTANCE);
                return unit;
            case 15:
                this.onEvent.invoke(BrasaVoCardEvent.BackClick.INSTANCE);
                return unit;
            case 16:
                this.onEvent.invoke(BrasaVoCardEvent.LegalInfoClick.INSTANCE);
                return unit;
            case 17:
                this.onEvent.invoke(BrasaVoCardEvent.CloseBrasaVoClick.INSTANCE);
                return unit;
            case 18:
                this.onEvent.invoke(BrasaVoCardEvent.HowItWorksClick.INSTANCE);
                return unit;
            case 19:
                // Variants 19 and 20 send the objects held in the instance fields of
                // ScreenEventOne and ScreenEventTwo.
                this.onEvent.invoke(ScreenEventOne.instance);
                return unit;
            case 20:
                this.onEvent.invoke(ScreenEventTwo.instance);
                return unit;
            case 21:
                // Variants 21 to 25 send NsgObviTix view events.
                this.onEvent.invoke(NsgObviTixViewEvent.DepositSliderValueFinallyChanged.INSTANCE);
                return unit;
            case 22:
                this.onEvent.invoke(NsgObviTixViewEvent.DepositClearButtonClicked.INSTANCE);
                return unit;
            case 23:
                this.onEvent.invoke(NsgObviTixViewEvent.BackClicked.INSTANCE);
                return unit;
            case 24:
                this.onEvent.invoke(NsgObviTixViewEvent.PurchaseClicked.INSTANCE);
                return unit;
            case 25:
                this.onEvent.invoke(NsgObviTixViewEvent.RetryClicked.INSTANCE);
                return unit;
            case 26:
                this.onEvent.invoke(BannerClickEvent.instance);
                return unit;
            case 27:
                this.onEvent.invoke(RenviNorEvent.AvailableAmountTooltipClick.INSTANCE);
                return unit;
            case 28:
                this.onEvent.invoke(RenviNorEvent.DestinationAccountClick.INSTANCE);
                return unit;
            default:
                this.onEvent.invoke(RenviNorEvent.TaxTooltipClick.INSTANCE);
                return unit;
        }
    }
}
