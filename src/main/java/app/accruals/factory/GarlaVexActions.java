/*
 * Bundles the callbacks of the accruals fragment into one Function0, with the branch picked by the
 * constructor index. Indices 0 and 1 send back and delete-subscription events, and 2 builds the
 * list adapter. Index 3 reads the screen parameters from the fragment arguments, and any higher
 * index sends the add-accruals event. The adapter branch creates its own index-4 instance, so the
 * empty state's action loops back into this class's default branch.
 */
package app.accruals.factory;

import android.os.Bundle;

import garlavex.delegates.AccrualsDelegate;
import garlavex.delegates.EmptyDelegate;
import garlavex.delegates.ErrorDelegate;
import garlavex.delegates.PaidHeaderDelegate;

import app.util.ArgumentsHelper;

import broker.ui.ResourceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.garlavex.domain.entity.GarlaVexParams;
import ru.telvoro.garlavex.presentation.model.GarlaVexViewEvent;
import ru.telvoro.garlavex.presentation.ui.fragment.GarlaVexFragment;
import ru.telvoro.businessmodel.accruals.IdentifierType;
import ru.telvoro.compositeadapter.CompositeAdapter;
import ru.telvoro.compositeadapter.DelegateAdapter;

public final class GarlaVexActions implements Function0 {
    public final int index;
    public final GarlaVexFragment fragment;

    public GarlaVexActions(GarlaVexFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Branches 0, 1 and 4+ return Unit, branch 2 returns a CompositeAdapter and branch 3
        // returns GarlaVexParams, so callers must cast the result to suit the index.
        switch (this.index) {
            case 0:
                ResourceHelper companion = GarlaVexFragment.companion;
                this.fragment.getViewModel().onEvent(GarlaVexViewEvent.BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ResourceHelper companion2 = GarlaVexFragment.companion;
                this.fragment.getViewModel().onEvent(GarlaVexViewEvent.DeleteSubscription.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ResourceHelper companion3 = GarlaVexFragment.companion;
                // Both click handlers and the empty-state action hold the same fragment.
                final GarlaVexFragment fragment = this.fragment;
                GarlaVexClickHandler onAccrualClicked = new GarlaVexClickHandler(fragment, 0);
                GarlaVexClickHandler onAddClicked = new GarlaVexClickHandler(fragment, 1);
                // The empty delegate's flag is true only when the parameters' identifier type is
                // FEDERAL_BAILIFF_DEBTS. Its action is index 4, which falls to the default branch
                // and opens the add-accruals screen. Calling getParams here depends on branch 3
                // being able to read the arguments.
                return new CompositeAdapter(new DelegateAdapter[]{new AccrualsDelegate(onAccrualClicked, onAddClicked), new PaidHeaderDelegate(), new EmptyDelegate(fragment.getParams().getIdentifierType() == IdentifierType.FEDERAL_BAILIFF_DEBTS, new GarlaVexActions(fragment, 4)), new ErrorDelegate()});
            case 3:
                ResourceHelper companion4 = GarlaVexFragment.companion;
                Bundle arguments = this.fragment.getArguments();
                // Null arguments and a missing "ARG_ACCRUALS" entry both give null here.
                GarlaVexParams invoke = arguments != null ? (GarlaVexParams) ArgumentsHelper.getParcelableOrNull(arguments, "ARG_ACCRUALS", GarlaVexParams.class) : null;
                if (invoke != null) {
                    return invoke;
                }
                // Both null cases end here, so opening the fragment without ARG_ACCRUALS fails at
                // the first read of its parameters.
                throw new IllegalArgumentException("Required value was null.");
            default:
                ResourceHelper companion5 = GarlaVexFragment.companion;
                this.fragment.getViewModel().onEvent(GarlaVexViewEvent.AddAccrualsScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
