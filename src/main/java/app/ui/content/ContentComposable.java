/*
 * Draws one of two composables from the same six stored values. Variant 0 passes the title,
 * subtitle, enabled and visible flags, content padding and click callback to b.a. Any other
 * variant passes them in the same order to LoanDetailsScreens.InfoBlock.
 */
package app.ui.content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.play.core.appupdate.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import loandetails.ui.LoanDetailsScreens;

public final class ContentComposable implements Function2 {
    // Selects which composable is rendered
    public final int variant;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final String subtitle;
    public final String title;
    public final boolean visible;
    public final Function0 onClick;

    /**
     * The last parameter picks the branch. The parameter order is title, subtitle, enabled,
     * visible, padding and callback, and both branches forward the values in that order.
     */
    public ContentComposable(String str, String str2, boolean z, boolean z2, PaddingValues paddingValues, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.visible = z2;
        this.contentPadding = paddingValues;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // updateChangedFlags always receives 1 here, so the mask passed on never depends
                // on state in this object. The earlier cast of the second argument throws if that
                // argument is null or not an Integer.
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                b.a(this.title, this.subtitle, this.enabled, this.visible, this.contentPadding, this.onClick, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                LoanDetailsScreens.InfoBlock(this.title, this.subtitle, this.enabled, this.visible, this.contentPadding, this.onClick, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
