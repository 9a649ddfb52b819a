/*
 * Implements a Function2 over a Composer and an Integer of flags that renders content for a
 * TasksState. Kind 0 checks the state's subtype in a fixed order. The error, all-completed,
 * content, crystal-limited and restart-cycle states each reach a matching composable along with
 * callbacks wrapping onAction; the loading state produces nothing between c.r and c.o; any other
 * subtype throws. Each callback is built and passed to c.B only when c.q(onAction) is true or
 * c.H() returns Composer's empty marker; otherwise the object from c.H() is used. Kind 1 forwards
 * state and onAction to TasksScreen.
 */
package app.gift.ui2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.qualelix.presentation.model.TasksState;

public final class TasksStateContentLambda implements Function2 {
    public final int kind;
    /**
     * Every callback built in kind 0 wraps this single Function1, and kind 1 passes it on as is.
     */
    public final Function1 onAction;
    /**
     * Tested with instanceof on each kind 0 call, and passed unchanged to TasksScreen in kind 1.
     */
    public final TasksState state;

    public TasksStateContentLambda(TasksState tasksState, Function1 onAction) {
        this.kind = 0;
        this.state = tasksState;
        this.onAction = onAction;
    }

    /**
     * Adding the third int argument gives kind 1, the TasksScreen branch, instead of kind 0.
     */
    public TasksStateContentLambda(TasksState tasksState, Function1 onAction, int marker) {
        this.kind = 1;
        this.state = tasksState;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) obj;
                int changed = (Integer) obj2;
                if (c.A(changed & 1, (changed & 3) != 2)) {
                    // Each c.H() result is compared against this marker by reference. A match
                    // forces a new callback even when c.q returns false.
                    Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    TasksState tasksState = this.state;
                    // Subtypes are tested in this order. Each branch passes its own key to c.r and
                    // ends with c.o.
                    if (tasksState instanceof TasksState.ErrorState) {
                        c.r(65500638);
                        boolean changed1 = c.q(this.onAction);
                        Object remembered1 = c.H();
                        Function1 action = this.onAction;
                        Object lambda = remembered1;
                        // On a first pass, c.H() yields the empty marker, so an EventInvoker with
                        // code 9 is made and passed to c.B. On a later pass with c.q false, the
                        // object c.H() returns is used instead.
                        if (changed1 || remembered1 == emptyMarker) {
                            lambda = new EventInvoker(9, action);
                            c.B(lambda);
                        }
                        Function0 onRetry = (Function0) lambda;
                        // Second error callback, built the same way with code 10. The two
                        // callbacks go to e_2.n in this order.
                        boolean changed2 = c.q(this.onAction);
                        Object remembered2 = c.H();
                        Function1 action2 = this.onAction;
                        Object lambda2 = remembered2;
                        if (changed2 || remembered2 == emptyMarker) {
                            lambda2 = new EventInvoker(10, action2);
                            c.B(lambda2);
                        }
                        androidx.camera.core.e_2.n(onRetry, (Function0) lambda2, c, 0);
                        c.o();
                    } else if (tasksState instanceof TasksState.AllTasksIsCompletedState) {
                        c.r(65739400);
                        // Only one callback is built here, with code 11. The fixed
                        // TasksScreenKt.backgroundColor and flag 6 go with it.
                        long backgroundColor = TasksScreenKt.backgroundColor;
                        boolean changed3 = c.q(this.onAction);
                        Object remembered3 = c.H();
                        Function1 action3 = this.onAction;
                        Object lambda3 = remembered3;
                        if (changed3 || remembered3 == emptyMarker) {
                            lambda3 = new EventInvoker(11, action3);
                            c.B(lambda3);
                        }
                        AllTasksCompletedKt.AllTasksCompletedScreen(backgroundColor, (Function0) lambda3, c, 6);
                        c.o();
                    } else if (tasksState instanceof TasksState.ContentState) {
                        c.r(65957950);
                        // The first callback is a Function0 EventInvoker with code 12 and the
                        // second a Function1 EventMapper with code 28. They match the Function0
                        // and Function1 parameters of TasksContent.
                        boolean changed4 = c.q(this.onAction);
                        Object remembered4 = c.H();
                        Function1 action4 = this.onAction;
                        Object lambda4 = remembered4;
                        if (changed4 || remembered4 == emptyMarker) {
                            lambda4 = new EventInvoker(12, action4);
                            c.B(lambda4);
                        }
                        Function0 contentAction = (Function0) lambda4;
                        boolean changed5 = c.q(this.onAction);
                        Object remembered5 = c.H();
                        Function1 action5 = this.onAction;
                        Object lambda5 = remembered5;
                        if (changed5 || remembered5 == emptyMarker) {
                            lambda5 = new app.cardless.ui2.EventMapper(28, action5);
                            c.B(lambda5);
                        }
                        TasksScreenKt.TasksContent((TasksState.ContentState) this.state, contentAction, (Function1) lambda5, c, 0);
                        c.o();
                    } else if (tasksState instanceof TasksState.CrystalLimitedState) {
                        // Crystal-limited state: builds callbacks with codes 13 and 14, passed
                        // after the state cast to CrystalLimitedState.
                        c.r(66224519);
                        boolean changed6 = c.q(this.onAction);
                        Object remembered6 = c.H();
                        Function1 action6 = this.onAction;
                        Object lambda6 = remembered6;
                        if (changed6 || remembered6 == emptyMarker) {
                            lambda6 = new EventInvoker(13, action6);
                            c.B(lambda6);
                        }
                        Function0 limitedAction = (Function0) lambda6;
                        boolean changed7 = c.q(this.onAction);
                        Object remembered7 = c.H();
                        Function1 action7 = this.onAction;
                        Object lambda7 = remembered7;
                        if (changed7 || remembered7 == emptyMarker) {
                            lambda7 = new EventInvoker(14, action7);
                            c.B(lambda7);
                        }
                        CrystalLimitedScreenKt.CrystalLimitedContent((TasksState.CrystalLimitedState) this.state, limitedAction, (Function0) lambda7, c, 0);
                        c.o();
                    } else if (tasksState instanceof TasksState.RestartCycleTaskCompletedState) {
                        // Restart-cycle state: builds callbacks with codes 15 and 16, passed after
                        // the state cast to RestartCycleTaskCompletedState.
                        c.r(66523855);
                        boolean changed8 = c.q(this.onAction);
                        Object remembered8 = c.H();
                        Function1 action8 = this.onAction;
                        Object lambda8 = remembered8;
                        if (changed8 || remembered8 == emptyMarker) {
                            lambda8 = new EventInvoker(15, action8);
                            c.B(lambda8);
                        }
                        Function0 restartAction = (Function0) lambda8;
                        boolean changed9 = c.q(this.onAction);
                        Object remembered9 = c.H();
                        Function1 action9 = this.onAction;
                        Object lambda9 = remembered9;
                        if (changed9 || remembered9 == emptyMarker) {
                            lambda9 = new EventInvoker(16, action9);
                            c.B(lambda9);
                        }
                        RestartCycleTaskCompletedKt.RestartCycleTaskCompleted((TasksState.RestartCycleTaskCompletedState) this.state, restartAction, (Function0) lambda9, c, 0);
                        c.o();
                    } else {
                        // LoadingState is the last accepted subtype. Any other TasksState throws
                        // the exception from noWhenBranch before c.r runs, so no group is opened
                        // for it.
                        if (!(tasksState instanceof TasksState.LoadingState)) {
                            throw app.util.ext.GeneralUtils.noWhenBranch(c, 279207347);
                        }
                        // The loading branch emits nothing between c.r and c.o.
                        c.r(279249187);
                        c.o();
                    }
                } else {
                    c.m();
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 is the only other value the constructors set. Here obj2 is cast and
                // dropped, and the fixed value from k_2.w(1) goes to TasksScreen.
                Composer c2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags = androidx.compose.runtime.k_2.w(1);
                TasksScreenKt.TasksScreen(this.state, this.onAction, c2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
