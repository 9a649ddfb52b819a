/*
 * Turns a click on a SecuritiesFiltersAndSortsItem into a QuotesEvent passed to the onEvent
 * callback. Id 0 emits SortingClick and any other id emits FilterClick, each carrying the item's
 * type.
 */
package dalrarel.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.dalrarel.items.SecuritiesFiltersAndSortsItem;

import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent;

public final class QuotesClickLambda implements Function0 {
    public final int lambdaId;
    public final Function1 onEvent;
    public final SecuritiesFiltersAndSortsItem item;

    public QuotesClickLambda(Function1 function1, SecuritiesFiltersAndSortsItem securitiesFiltersAndSortsItem, int i) {
        this.lambdaId = i;
        this.onEvent = function1;
        this.item = securitiesFiltersAndSortsItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // The type is read from the item at each invocation, not at construction, so it
                // reflects the item's state at click time.
                this.onEvent.invoke(new QuotesEvent.SortingClick(this.item.getType()));
                return Unit.INSTANCE;
            // Any id other than 0 falls here, so only these two events can be produced.
            default:
                this.onEvent.invoke(new QuotesEvent.FilterClick(this.item.getType()));
                return Unit.INSTANCE;
        }
    }
}
