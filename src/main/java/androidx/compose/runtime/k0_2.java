/*
 * RememberObserver that runs the effect with n0_2.a when c() is called and keeps the returned
 * DisposableEffectResult; e() disposes it and clears the field, so a second e() does nothing, and
 * d() has no work.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class k0_2 implements RememberObserver {
    public DisposableEffectResult p;
    public final Function1 o;

    @Override
    public final void c() {
        this.p = (DisposableEffectResult) this.o.invoke(n0_2.a);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
        DisposableEffectResult disposableEffectResult = this.p;
        if (disposableEffectResult != null) {
            disposableEffectResult.dispose();
        }
        this.p = null;
    }

    public k0_2(Function1 effect) {
        this.o = effect;
    }
}
