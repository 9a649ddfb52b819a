/*
 * Wraps one of several no-argument actions on an A3AmountInputFragment, chosen by lambdaId when
 * the object is built. Id 0 closes the fragment's amountInputActions. Ids 1 and 2 both send
 * BackClick to the view model. Any other id looks up the child fragment held in
 * A3ViewIds.sourceFragmentLayout and returns it.
 */
package app.amount;

import androidx.fragment.app.Fragment;

import a3payment.A3ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import paging2.PagingHelper;

import ru.telvoro.a3payment.presentation.model.amount.A3AmountEvent;
import ru.telvoro.a3payment.presentation.ui.fragment.A3AmountInputFragment;

public final class AmountInputCallback implements Function0 {
    // Selects which of the merged callback bodies invoke runs.
    public final int lambdaId;
    public final A3AmountInputFragment fragment;

    public AmountInputCallback(A3AmountInputFragment a3AmountInputFragment, int i) {
        this.lambdaId = i;
        this.fragment = a3AmountInputFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        A3AmountInputFragment a3AmountInputFragment = this.fragment;
        // Cases 1 and 2 run the same code, so either id gives the same back behaviour.
        switch (this.lambdaId) {
            case 0:
                a3AmountInputFragment.amountInputActions.close();
                unit = Unit.INSTANCE;
                break;
            case 1:
                PagingHelper pagingHelper = A3AmountInputFragment.paramsFactory;
                a3AmountInputFragment.getViewModel().handleEvent(A3AmountEvent.BackClick.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 2:
                PagingHelper pagingHelper2 = A3AmountInputFragment.paramsFactory;
                a3AmountInputFragment.getViewModel().handleEvent(A3AmountEvent.BackClick.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            default:
                // Every id other than 0, 1 and 2 reaches this branch, so a negative or large id
                // returns a fragment instead of failing.
                Fragment sourceFragment = a3AmountInputFragment.getChildFragmentManager().D(A3ViewIds.sourceFragmentLayout);
                if (sourceFragment != null) {
                    return sourceFragment;
                }
                // When the lookup finds no child fragment the call throws rather than returning
                // null, so a caller that gets a result always gets a Fragment.
                throw new IllegalArgumentException("Required value was null.");
        }
        // Cases 0 to 2 return Unit and only the default case returns a Fragment, so a caller must
        // know which id it built to use the result.
        return unit;
    }
}
