/*
 * Binds one TaskEntity to a Function1, so that invoking this no-argument Function0 calls action
 * with that task and returns Unit.
 */
package app.gift.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.qualelix.domain.entity.TaskEntity;

public final class TaskClickAction implements Function0 {
    public final Function1 action;
    public final TaskEntity task;

    public TaskClickAction(Function1 action, TaskEntity task) {
        this.action = action;
        this.task = task;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The action's own return value is discarded.
        this.action.invoke(this.task);
        return Unit.INSTANCE;
    }
}
