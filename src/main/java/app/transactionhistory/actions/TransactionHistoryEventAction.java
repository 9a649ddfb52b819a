/*
 * Turns a click on the transaction-history screen into a view-model event. Each instance carries
 * an action id fixed at construction. When invoked, it asks the fragment for its view model and
 * passes it one singleton event chosen by that id, then returns Unit. Ids 0–8 select the
 * tax-deduction banner, filter, date, chart, search and month-navigation events. Every other id
 * sends the back event.
 */
package app.transactionhistory.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import companions.FragmentCompanion;

import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent;
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionHistoryFragment;

public final class TransactionHistoryEventAction implements Function0 {
    public final int actionId;
    /**
     * The fragment is kept rather than its view model, so the view model is looked up at click
     * time, not when the action is created.
     */
    public final TransactionHistoryFragment fragment;

    /**
     * The fragment comes before the id, the reverse of the field order.
     */
    public TransactionHistoryEventAction(TransactionHistoryFragment transactionHistoryFragment, int i) {
        this.actionId = i;
        this.fragment = transactionHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        // getViewModel() runs on each invoke, so the fragment must be able to supply its view
        // model whenever the action fires.
        switch (this.actionId) {
            case 0:
                FragmentCompanion companion = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.TaxDeductionBannerClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 1:
                FragmentCompanion companion2 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.TaxDeductionBannerDismissEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 2:
                FragmentCompanion companion3 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.AllFilterClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 3:
                FragmentCompanion companion4 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.DateClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 4:
                FragmentCompanion companion5 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.ClearDateClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 5:
                FragmentCompanion companion6 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.ChartClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 6:
                FragmentCompanion companion7 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.SearchClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 7:
                FragmentCompanion companion8 = TransactionHistoryFragment.Companion;
                // Ids 7 and 8 only send the previous- and next-month events; working out which
                // month to show is left to the view model.
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.PreviousMonthClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 8:
                FragmentCompanion companion9 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.NextMonthClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            // Any id that is not 0–8, negative ones included, falls through to the back event, so
            // a wrong id quietly acts as back.
            default:
                FragmentCompanion companion10 = TransactionHistoryFragment.Companion;
                this.fragment.getViewModel().handleEvent(TransactionHistoryEvent.BackClickEvent.INSTANCE);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
