/*
 * Composable content bound to an AuthenticationScopeComponentImpl: when invoked with a Composer,
 * it draws the component's ScreenContent if variant is 0 and its PreviewContent for any other
 * variant.
 */
package auth.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteContent implements Function2 {
    /**
     * Set from the constructor's third argument; only 0 selects ScreenContent.
     */
    public final int variant;
    public final AuthenticationScopeComponentImpl component;

    public ComposeRouteContent(AuthenticationScopeComponentImpl authenticationScopeComponentImpl, int i, int i2) {
        this.variant = i2;
        this.component = authenticationScopeComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                {
                    // The changed flags passed on come from k_2.w(1), not from the second invoke
                    // argument, which is only unboxed.
                    int changed = k_2.w(1);
                    this.component.ScreenContent(composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = k_2.w(1);
                    this.component.PreviewContent(composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
