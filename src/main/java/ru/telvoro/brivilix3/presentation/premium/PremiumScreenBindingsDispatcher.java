/*
 * Wraps one of two PremiumScreenBindings setup steps as a single-argument function, chosen by the
 * index given at construction and applied to the BindingsBuilder passed to invoke.
 */
package ru.telvoro.brivilix3.presentation.premium;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

public final class PremiumScreenBindingsDispatcher implements Function1 {
    public final int bindingId;
    public final PremiumScreenBindings bindings;

    public PremiumScreenBindingsDispatcher(PremiumScreenBindings premiumScreenBindings, int i) {
        this.bindingId = i;
        this.bindings = premiumScreenBindings;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Routes the builder to the binding selected by bindingId.
        switch (this.bindingId) {
            case 0:
                return PremiumScreenBindings.bindViewStates(this.bindings, (BindingsBuilder) obj);
            // Any index other than 0, such as 1 or -1, binds news to the clipboard.
            default:
                return PremiumScreenBindings.bindNewsToClipboard(this.bindings, (BindingsBuilder) obj);
        }
    }
}
