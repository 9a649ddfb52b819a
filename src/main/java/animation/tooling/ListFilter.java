/*
 * Filter over BaseState lists. processItems passes a fresh ActionLambda bound to this filter to
 * every item of each non-empty state. hasPendingAction queries each item of one state through the
 * same call, passing a ComparatorFactory instead.
 */
package animation.tooling;

import androidx.compose.ui.layout.t0_2;

import app.core.ui.ActionLambda;

import app.state3.BaseState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListFilter extends BaseFilter {
    @Override
    public final void processItems(ArrayList list) {
        // States with empty item lists are dropped first, so only non-empty states are walked in
        // the second loop.
        ArrayList filtered = new ArrayList();

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object value = item = iterator.next();
            if (!((BaseState) item).getItems().isEmpty()) {
                filtered.add(value);
            }
        }

        for (BaseState stateValue : (ArrayList<BaseState>) filtered) {

            for (Object node : stateValue.getItems()) {
                ((t0_2) node).a.c(new ActionLambda(this, 20));
            }
        }
    }

    @Override
    public final boolean hasPendingAction(BaseState state) {

        if (!state.getItems().isEmpty()) {
            List items = state.getItems();

            if (items == null || !items.isEmpty()) {
                // Stops at the first item whose call returns true. A state with no items yields
                // false.
                for (Object obj : items) {
                    if (((t0_2) obj).a.c(new ComparatorFactory(0))) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

    public ListFilter(Function1 callback) {
        super(callback);
    }
}
