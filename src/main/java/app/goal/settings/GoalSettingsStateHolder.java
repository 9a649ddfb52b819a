/*
 * Holds the goal settings screen state in a state flow that starts from GoalSettingsSuccessState's
 * initial state. setState replaces the current value and returns Unit without suspending.
 */
package app.goal.settings;

import app.flow.FlowUtils;
import app.flow.MutableStateFlow2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState;

public final class GoalSettingsStateHolder {
    public final MutableStateFlow2 stateFlow = FlowUtils.createStateFlow(GoalSettingsSuccessState.Companion.getInitialState());

    public final Unit setState(GoalSettingsSuccessState newState) {
        MutableStateFlow2 mutableStateFlow2 = this.stateFlow;
        mutableStateFlow2.getClass();
        // Any collector of stateFlow observes newState from this point on.
        mutableStateFlow2.setValue(newState);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return Unit.INSTANCE;
    }
}
