/*
 * Acts as a no-argument callback for the open savings-account fragment, with the constructor id
 * choosing the action. Id 0 builds the composite adapter that holds a benefit delegate and a
 * conditions delegate, id 1 sends RetryClick to the view model, and id 2 and every other id send
 * BackClick. The event branches return Unit, while id 0 returns the adapter.
 */
package app.viewbinding2;

import app.country.LogTag;
import app.infotypes.BenefitDelegate;
import app.infotypes.ConditionsDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;
import ru.telvoro.telratec.presentation.model.OpenRalbeVanEvent;
import ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment;

public final class SavingAccountAdapterFactory implements Function0 {

    public final int id;
    public final OpenRalbeVanFragment fragment;

    public SavingAccountAdapterFactory(OpenRalbeVanFragment openRalbeVanFragment, int i) {
        this.id = i;
        this.fragment = openRalbeVanFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        OpenRalbeVanFragment openRalbeVanFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    LogTag companion = OpenRalbeVanFragment.Companion;
                    BenefitDelegate benefitDelegate = new BenefitDelegate();
                    // The conditions delegate's clicks go to a lambda bound to this fragment with
                    // id 2, so the fragment handles taps on condition rows.
                    RalbeVanClickLambda clickLambda = new RalbeVanClickLambda(openRalbeVanFragment, 2);
                    DelegateAdapter[] adapterDelegates = {benefitDelegate, new ConditionsDelegate(clickLambda)};
                    return new CompositeAdapter(adapterDelegates);
                }
            case 1:
                {
                    LogTag companion = OpenRalbeVanFragment.Companion;
                    openRalbeVanFragment.getViewModel().onEvent(OpenRalbeVanEvent.RetryClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LogTag companion = OpenRalbeVanFragment.Companion;
                    openRalbeVanFragment.getViewModel().onEvent(OpenRalbeVanEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Any id other than 0, 1 and 2 lands here and repeats the id-2 BackClick dispatch.
            default:
                {
                    LogTag companion = OpenRalbeVanFragment.Companion;
                    openRalbeVanFragment.getViewModel().onEvent(OpenRalbeVanEvent.BackClick.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
