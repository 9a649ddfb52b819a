/*
 * Wraps a MiroVanStatusViewModel and a kind code into a callback that drives that view model's
 * router and returns Unit.
 */
package app.loanrequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeeplinkActionInvoker implements Function0 {
    public final int kind;
    public final MiroVanStatusViewModel owner;

    public DeeplinkActionInvoker(MiroVanStatusViewModel miroVanStatusViewModel, int kind) {
        this.kind = kind;
        this.owner = miroVanStatusViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls router.back(), and any other kind, negative ones included, calls
        // router.close().
        switch (this.kind) {
            case 0:
                this.owner.router.back();
                return Unit.INSTANCE;
            default:
                this.owner.router.close();
                return Unit.INSTANCE;
        }
    }
}
