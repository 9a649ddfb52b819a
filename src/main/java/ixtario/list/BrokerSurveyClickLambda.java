/*
 * Click callback for the broker survey list screen that sends one of two actions to the fragment's
 * SurveyListViewModel. Variant 0 sends BrokerSurveyAction, and any other variant sends
 * BrokerSurveyAction2.
 */
package ixtario.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ixtario.highrisk.BrokerSurveyAction;
import ixtario.highrisk.BrokerSurveyAction2;
import ixtario.highrisk.SurveyListViewModel;

import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyListFragment;

public final class BrokerSurveyClickLambda implements Function0 {
    public final int variant;
    public final BrokerSurveyListFragment fragment;

    public BrokerSurveyClickLambda(BrokerSurveyListFragment brokerSurveyListFragment, int i) {
        this.variant = i;
        this.fragment = brokerSurveyListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BrokerSurveyListFragment brokerSurveyListFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = BrokerSurveyListFragment.bindingProperties;
                ((SurveyListViewModel) brokerSurveyListFragment.viewModel.getValue()).handleViewEvent(BrokerSurveyAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr2 = BrokerSurveyListFragment.bindingProperties;
                ((SurveyListViewModel) brokerSurveyListFragment.viewModel.getValue()).handleViewEvent(BrokerSurveyAction2.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
