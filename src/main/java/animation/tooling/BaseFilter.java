/*
 * Base for filters that share a callback and an insertion-ordered visited set. Subclasses define
 * how a list of items is processed and how a pending action is detected in a BaseState.
 */
package animation.tooling;

import app.state3.BaseState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public abstract class BaseFilter {

    public final Function1 callback;

    public final LinkedHashSet visited;

    public BaseFilter(Function1 callback) {
        this.callback = callback;
        LinkedHashSet set = new LinkedHashSet();
        this.visited = set;
    }

    public abstract void processItems(ArrayList items);

    public abstract boolean hasPendingAction(BaseState state);
}
