/*
 * Turns a fragment action into a Function0, with the branch chosen by the index given at
 * construction. Index 0 builds the list adapter for the accruals screen. Any other index sends the
 * back event to the fragment's view model. Both branches read the stored fragment when invoked, so
 * they must run while it has a view model.
 */
package app.accruals.factory;

import garlavex.delegates.FnsAccrualsDelegate;
import garlavex.delegates.FnsEmptyDelegate;
import garlavex.delegates.FnsErrorDelegate;

import broker.ui.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.garlavex.presentation.model.AccrualsForFnsViewEvent;
import ru.telvoro.garlavex.presentation.ui.fragment.AccrualsForFnsFragment;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

public final class AccrualsForFnsActions implements Function0 {
    public final int index;
    public final AccrualsForFnsFragment fragment;

    public AccrualsForFnsActions(AccrualsForFnsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ResourceHelper companion = AccrualsForFnsFragment.companion;
                final AccrualsForFnsFragment fragment = this.fragment;
                // The two handlers share the fragment and differ only by index, 0 then 1, which is
                // the order the accruals delegate takes them.
                FnsAccrualClickHandler function1 = new FnsAccrualClickHandler(fragment, 0);
                FnsAccrualClickHandler function12 = new FnsAccrualClickHandler(fragment, 1);
                // There is one delegate each for accrual rows, the empty state and the error
                // state.
                return new CompositeAdapter(new DelegateAdapter[]{new FnsAccrualsDelegate(function1, function12), new FnsEmptyDelegate(), new FnsErrorDelegate()});
            // Every index but 0 lands here, so 1 and 7 both send BackEvent; Unit is returned
            // because Function0 must yield a value.
            default:
                ResourceHelper companion2 = AccrualsForFnsFragment.companion;
                this.fragment.getViewModel().onEvent(AccrualsForFnsViewEvent.BackEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
