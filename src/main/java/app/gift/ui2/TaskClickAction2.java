/*
 * A no-argument click callback that passes the captured TaskEntity to the captured onClick
 * function on every call and returns Unit, so the task is fixed at construction.
 */
package app.gift.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.qualelix.domain.entity.TaskEntity;

public final class TaskClickAction2 implements Function0 {
    public final Function1 $onClick;
    public final TaskEntity $task;

    public TaskClickAction2(Function1 function1, TaskEntity taskEntity) {
        this.$onClick = function1;
        this.$task = taskEntity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(this.$task);
        return Unit.INSTANCE;
    }
}
