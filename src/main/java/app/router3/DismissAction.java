/*
 * Closes the owner's navigator when invoked, serving as a Compose click callback. All three kind
 * branches run the same close call and return Unit, so kinds 0, 1, 2 and any other value behave
 * alike.
 */
package app.router3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final RouterImpl owner;

    public DismissAction(RouterImpl routerImpl, int i) {
        this.kind = i;
        this.owner = routerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.navigator.close();
                return Unit.INSTANCE;
            case 1:
                this.owner.navigator.close();
                return Unit.INSTANCE;
            default:
                this.owner.navigator.close();
                return Unit.INSTANCE;
        }
    }
}
