/*
 * Holds a coroutine scope, a Function1 callback and an identifier, and on invoke launches one
 * coroutine in that scope whose body is an action object built around the callback. The identifier
 * only picks which action class wraps onAction; the launch call is identical in every branch.
 */
package syneren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import coroutinebuilders.Builders;

public final class CoroutineLauncher implements Function0 {
    public final int identifier;
    public final CoroutineScope scope;
    public final Function1 onAction;

    public CoroutineLauncher(CoroutineScope scope, Function1 onAction, int identifier) {
        this.identifier = identifier;
        this.scope = scope;
        this.onAction = onAction;
    }

    /**
     * Identifiers 0 to 4 have their own branches and any other value uses
     * ClusterDetailsCloseLambda; each action is built from onAction and null. Whatever
     * Builders.launch returns is dropped, so invoke returns Unit without waiting for the launched
     * action.
     */
    @Override
    public final Object invoke() {
        // each launch uses the default context and start (mask 3)
        switch (this.identifier) {
            case 0: {
                ClusterDetailsCloseAction action = new ClusterDetailsCloseAction(this.onAction, null);
                Builders.launch(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                DetailsClosedEffect action = new DetailsClosedEffect(this.onAction, null);
                Builders.launch(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                DetailsClosedLambda action = new DetailsClosedLambda(this.onAction, null);
                Builders.launch(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            case 3: {
                DetailsClosedEffect2 action = new DetailsClosedEffect2(this.onAction, null);
                Builders.launch(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ClusterDetailsClosedLambda action = new ClusterDetailsClosedLambda(this.onAction, null);
                Builders.launch(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            default: {
                ClusterDetailsCloseLambda action = new ClusterDetailsCloseLambda(this.onAction, null);
                Builders.launch(this.scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
