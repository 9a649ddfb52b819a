/*
 * Works as a Compose callback that re-invokes NotificationHost with the queue, history, offset
 * holder, interaction manager and modifier captured at construction. It has a single target and
 * does not keep the changed flags given to its constructor.
 */
package notification2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.notification.domain.history.NotificationHistory;
import ru.telvoro.notification.domain.interaction.InteractionManager;
import ru.telvoro.notification.domain.offset.OffsetHolder;
import ru.telvoro.notification.domain.queue.NotificationQueue;

public final class NotificationQueueLambda implements Function2 {

    public final NotificationQueue queue;
    public final NotificationHistory history;
    public final OffsetHolder offsetHolder;
    public final InteractionManager interactionManager;
    public final Modifier modifier;

    public NotificationQueueLambda(NotificationQueue queue, NotificationHistory history, OffsetHolder offsetHolder, InteractionManager interactionManager, Modifier modifier, int changedFlags) {
        this.queue = queue;
        this.history = history;
        this.offsetHolder = offsetHolder;
        this.interactionManager = interactionManager;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object value0, Object value1) {
        Composer composer = (Composer) value0;
        // A fixed mask of 433 goes to updateChangedFlags on every call, so the result never
        // depends on a construction argument.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(433);
        // These casts only repeat the fields' declared types. The second argument of invoke is not
        // read.
        NotificationComposables.NotificationHost((NotificationQueue) this.queue, (NotificationHistory) this.history, (OffsetHolder) this.offsetHolder, (InteractionManager) this.interactionManager, (Modifier) this.modifier, composer, intValue);
        return Unit.INSTANCE;
    }
}
