/*
 * Function0 bound to an AccessViaEmailCall owner. With selector 0 it creates a BackEventInput(0),
 * hands it to owner.getOnBackPressedDispatcher().b.b and returns that same input. Any other
 * selector returns a new Disposable2 that wraps com.google.android.material.textfield.b, built
 * from the owner and 13.
 */
package app.activity;

import backhandling.BackEventInput;
import kotlin.jvm.functions.Function0;

public final class LazyActivityProvider
implements Function0 {
    public final int selector;
    public final AccessViaEmailCall owner;

    public LazyActivityProvider(AccessViaEmailCall owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                BackEventInput backEventInput = new BackEventInput(0);
                this.owner.getOnBackPressedDispatcher().b.b(backEventInput);
                return backEventInput;
            }
            default: 
        }
        AccessViaEmailCall accessViaEmailCall = this.owner;
        return new Disposable2(new com.google.android.material.textfield.b(accessViaEmailCall, 13));
    }
}
