/*
 * Serves as a no-argument callback for the TelraTec details fragment, with the id chosen at
 * construction selecting what invoke does. Ids 0, 1 and 2 forward Refresh or BackClick events to
 * the fragment's view model and return Unit, while any other id builds the composite list adapter
 * for the details screen. The same class thus backs both the button handlers and the adapter
 * creation.
 */
package app.viewbinding2;

import app.country.LogTag;
import app.infotypes.BenefitDelegate;
import app.infotypes.ConditionsDelegate;
import app.infotypes.LinkDelegate;
import app.infotypes.RatesDelegate;
import app.infotypes.TwoLineItemDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.telratec.presentation.model.TelraTecEvent;
import ru.telvoro.telratec.presentation.ui.fragment.TelraTecFragment;

public final class DetailsAdapterFactory implements Function0 {

    public final int id;
    public final TelraTecFragment fragment;

    public DetailsAdapterFactory(TelraTecFragment telraTecFragment, int i) {
        this.id = i;
        this.fragment = telraTecFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        TelraTecFragment telraTecFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    LogTag companion = TelraTecFragment.Companion;
                    telraTecFragment.getViewModel().onEvent(TelraTecEvent.Refresh.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LogTag companion = TelraTecFragment.Companion;
                    // Ids 1 and 2 send the identical BackClick event to the view model.
                    telraTecFragment.getViewModel().onEvent(TelraTecEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LogTag companion = TelraTecFragment.Companion;
                    telraTecFragment.getViewModel().onEvent(TelraTecEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    LogTag companion = TelraTecFragment.Companion;
                    BenefitDelegate benefitDelegate = new BenefitDelegate();
                    TwoLineItemDelegate twoLineItemDelegate = new TwoLineItemDelegate();
                    RatesDelegate ratesDelegate = new RatesDelegate();
                    // The conditions and link rows get click lambdas bound to the same fragment
                    // with ids 1 and 2, so taps on those rows call back into the fragment.
                    ConditionsDelegate conditionsDelegate = new ConditionsDelegate(new TelraTecClickLambda(telraTecFragment, 1));
                    // The adapter receives five delegates in a fixed order: benefit, two-line
                    // item, rates, conditions and link.
                    DelegateAdapter[] adapterDelegates = {benefitDelegate, twoLineItemDelegate, ratesDelegate, conditionsDelegate, new LinkDelegate(new TelraTecClickLambda(telraTecFragment, 2))};
                    return new CompositeAdapter(adapterDelegates);
                }
        }
    }
}
