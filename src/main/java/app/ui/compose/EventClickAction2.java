/*
 * A no-argument action that sends one stored string to a Function1 callback. index decides whether
 * the string goes as is or wrapped in a specific event object. The callback is a raw Function1, so
 * nothing here checks that it accepts what a given index sends.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.account.events.ConfirmRemoveDeviceClick;
import app.bradefen.ActionClicked;
import ru.telvoro.support.presentation.event.CopyDeviceInfoPressed;
import cashback.events.OpenPdfAction;

import ru.telvoro.budget.presentation.model.budgetwidget.BudgetWidgetEvent;
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent;
import ru.telvoro.torterix.presentation.model.TorteRixWidgetEvent;
import ru.telvoro.privinia.presentation.model.OptionPacksDetailsEvent;
import ru.telvoro.sybeza.presentation.model.bottomsheet.appraisercompanyinfo.AppraiserCompanyInfoEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchEvent;
import ru.telvoro.elvaria.presentation.model.RestructuringFaqEvent;
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity;
import ru.telvoro.selfemployed.presentation.model.SelfEmployedEvent;
import ru.telvoro.specialoffers.presentation.model.EridBottomSheetEvent;

public final class EventClickAction2 implements Function0 {
    public final int index;
    /**
     * Receives either the plain String or an event object, depending on index.
     */
    public final Function1 callback;
    public final String value;

    public EventClickAction2(Function1 callback, String value, int index) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0, 4, 6, 7, 11, 12, 14, 17, 20 and 23, and any index outside 0 to 23, pass value
        // unwrapped. Every other index builds a fresh event around it on each click.
        switch (this.index) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(new SelfEmployedEvent.OpenFNSClick(this.value));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(new SelfEmployedEvent.OpenInstructionClick(this.value));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(new OptionPacksDetailsEvent.ExtendedDescriptionClicked(this.value));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(new TorteRixWidgetEvent.GoToTransactionsScreen(this.value));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(new EridBottomSheetEvent.Click(this.value));
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(new AppraiserCompanyInfoEvent.CopyToClipboardEvent(this.value));
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(new RestructuringFaqEvent.FullInfoClicked(this.value));
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(new ConfirmRemoveDeviceClick(this.value));
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(new PledgeLocationSearchEvent.SelectItem(this.value));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(new CodeWordEvent.CodeWordHintSelected(this.value));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 18:
                // Wraps value twice: first in a WidgetActionEntity.Link of type LINK, then in
                // ActionClicked.
                Function1 clickCallback = this.callback;
                clickCallback.invoke(new ActionClicked(new WidgetActionEntity.Link(WidgetActionEntity.Type.LINK, this.value)));
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(new OpenPdfAction(this.value));
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(new BudgetWidgetEvent.HowEverythingWorkClick(this.value));
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(new CopyDeviceInfoPressed(this.value));
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
