/*
 * Adapts two divider composables to the Function2 shape that Compose uses for recomposition
 * callbacks, taking the composer and an Integer and returning Unit. The constructor chosen fixes
 * kind: the three-argument one gives kind 1, which calls NotificationDivider, and the
 * four-argument one gives kind 0, which calls showDivider.
 */
package restructuring.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.lambdas4.NotificationItemViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int labelRes;
    public final int modifierBits;


    public PreviewComposable(boolean a, int labelRes, int modifierBits) {
        this.kind = 1;
        this.enabled = a;
        this.labelRes = labelRes;
        this.modifierBits = modifierBits;
    }

    public PreviewComposable(boolean b, int labelRes, int modifierBits, int pad) {
        this.kind = 0;
        this.enabled = b;
        this.labelRes = labelRes;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object changed, Object forceChanged) {
        int kind = this.kind;
        Composer $composer_ets_$composer = (Composer)changed;
        ((Integer)forceChanged).getClass();
        switch (kind) {
            case 0:
                int i = k_2.w(1);
                                RestructuringFooterKt.showDivider(enabled, labelRes, modifierBits, $composer_ets_$composer, i);
                                return Unit.INSTANCE;
            default:
                 // In kind 1, labelRes is OR-ed with 1 and goes through k_2.w to the second
                 // argument, while modifierBits is passed last.
                 int i3 = k_2.w(labelRes | 1);
                                                                    NotificationItemViews.NotificationDivider(enabled, i3, $composer_ets_$composer, modifierBits);
                                                                    return Unit.INSTANCE;
        }
    }
}
