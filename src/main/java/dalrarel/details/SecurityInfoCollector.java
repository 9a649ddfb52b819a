/*
 * Receives SecurityInfoEntity values from a flow and, for each one, asks the view model to update
 * its state with a SwitchLambda built from variant 21, the stored pair and the new entity.
 */
package dalrarel.details;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.compose3.SwitchLambda;

import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity;

public final class SecurityInfoCollector implements FlowCollector {
    public final /* synthetic */ QuoteDetailsFundDescriptionViewModel stateHolder;
    public final /* synthetic */ Pair pair;

    public SecurityInfoCollector(QuoteDetailsFundDescriptionViewModel stateHolder, Pair pair) {
        this.stateHolder = stateHolder;
        this.pair = pair;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        SecurityInfoEntity securityInfoEntity = (SecurityInfoEntity) value;
        SwitchLambda switchLambda = new SwitchLambda(21, this.pair, securityInfoEntity);
        int defaultValue = QuoteDetailsFundDescriptionViewModel.DEFAULT_VALUE;
        // The update runs before emit returns Unit, so every emitted entity causes one state
        // update and emit never returns the suspension marker.
        this.stateHolder.updateState(switchLambda);
        return Unit.INSTANCE;
    }
}
