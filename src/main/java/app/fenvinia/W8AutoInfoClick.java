/*
 * Turns a BrokerW8AutoInfoFragment into a Kotlin no-argument callback that sends one of three view
 * events to the fragment's W8AutoInfoViewModel. The kind fixed at construction picks close, back
 * or continue, and the view model is fetched through the fragment's viewModel holder on each call.
 */
package app.fenvinia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ixtario.ui.AppHelper;

import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment;

import app.ixtario.w8auto.BackEvent;
import app.ixtario.w8auto.CloseEvent;
import app.ixtario.w8auto.ContinueEvent;
import app.ixtario.w8auto.W8AutoInfoViewModel;

public final class W8AutoInfoClick implements Function0 {
    public final int kind;
    public final BrokerW8AutoInfoFragment fragment;

    public W8AutoInfoClick(BrokerW8AutoInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BrokerW8AutoInfoFragment fragment = this.fragment;
        // Kind 0 closes and kind 1 goes back; any other value, negative included, continues.
        switch (kind) {
            case 0:
                {
                    AppHelper appHelper = BrokerW8AutoInfoFragment.factory;
                    ((W8AutoInfoViewModel) fragment.viewModel.getValue()).handleViewEvent(CloseEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AppHelper appHelper = BrokerW8AutoInfoFragment.factory;
                    ((W8AutoInfoViewModel) fragment.viewModel.getValue()).handleViewEvent(BackEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    AppHelper appHelper = BrokerW8AutoInfoFragment.factory;
                    ((W8AutoInfoViewModel) fragment.viewModel.getValue()).handleViewEvent(ContinueEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
