/*
 * A one-argument callback bound to a GoalsListViewModel, with two branches. Variant 0 receives a
 * loaded GoalsSummaryV3Entity, stores its goal list on the view model and requests a state update
 * built from the view model and the entity. Every other variant ignores its argument and requests
 * a fixed StateTransitionLambda update.
 */
package app.goal.settings;

import java.util.List;

import ralbelio.LambdaDispatcher;

import app.cardcomponent.StateTransitionLambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.telvoro.pririnix.domain.entity.GoalsSummaryV3Entity;

public final class GoalsSummaryHandler implements Function1 {

    // 0 handles a loaded goals summary, any other value handles a failure
    public final int variant;
    public final GoalsListViewModel viewModel;

    public GoalsSummaryHandler(GoalsListViewModel goalsListViewModel, int i) {
        this.variant = i;
        this.viewModel = goalsListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        GoalsListViewModel goalsListViewModel = this.viewModel;
        switch (i) {
            case 0:
                GoalsSummaryV3Entity goalsSummaryV3Entity = (GoalsSummaryV3Entity) obj;
                List<GoalsSummaryV3Entity.Goal> goals = goalsSummaryV3Entity.getGoals();
                // A summary with no goal list is stored as an empty list, so the goals field is
                // non-null after this branch.
                if (goals == null) {
                    goals = CollectionsKt.emptyList();
                }
                // The list is assigned before updateState is called, so it is already in place
                // when the update runs.
                goalsListViewModel.goals = goals;
                goalsListViewModel.updateState(new LambdaDispatcher(10, goalsListViewModel, goalsSummaryV3Entity));
                return Unit.INSTANCE;
            default:
                // The argument is not read here, so the same transition is applied whatever value
                // is passed in.
                goalsListViewModel.updateState(new StateTransitionLambda(26));
                return Unit.INSTANCE;
        }
    }
}
