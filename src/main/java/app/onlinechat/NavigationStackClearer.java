/*
 * A single shared FlowCollector. Each emitted Unit clears the NewChat navigation stack, and emit
 * returns Unit at once without suspending. A non-Unit value fails the cast with
 * ClassCastException.
 */
package app.onlinechat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.brivilix3.NewChat;

public final class NavigationStackClearer implements FlowCollector {
    public static final NavigationStackClearer instance = new NavigationStackClearer();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        NewChat.INSTANCE.clearNavigationStack();
        return Unit.INSTANCE;
    }
}
