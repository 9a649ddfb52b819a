/*
 * Acts as a Compose callback that re-invokes NotificationQueueHost with the queue, interaction
 * manager, history and modifier captured at construction, then returns Unit.
 */
package notification2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.notification.domain.history.NotificationHistory;
import ru.telvoro.notification.domain.interaction.InteractionManager;
import ru.telvoro.notification.domain.queue.NotificationQueue;

public final class InteractionLambda implements Function2 {

    public final NotificationQueue queue;
    public final InteractionManager interactionManager;
    public final NotificationHistory history;
    public final Modifier modifier;

    public InteractionLambda(NotificationQueue queue, InteractionManager interactionManager, NotificationHistory history, Modifier modifier, int changedFlags) {
        this.queue = queue;
        this.interactionManager = interactionManager;
        this.history = history;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object value0, Object value1) {
        // The first argument must be the Composer; any other type makes this cast throw
        // ClassCastException.
        Composer composer = (Composer) value0;
        // The mask is the constant 385, not a captured value, so every call passes the same result
        // of updateChangedFlags. The second argument of invoke is not read.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(385);
        NotificationComposables.NotificationQueueHost(this.queue, this.interactionManager, this.history, this.modifier, composer, intValue);
        return Unit.INSTANCE;
    }
}
