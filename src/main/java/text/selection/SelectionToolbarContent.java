/*
 * One Function2 for two composables, chosen by constructor. Case 0 provides a ViewConfiguration
 * through a composition local and draws a SelectionOverlayContent handle under it. Its long and
 * flag become the overlay's size and alignEnd. Case 1 forwards two callbacks, a long, a flag and a
 * modifier to a greeting screen.
 */
package text.selection;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.brokerage.CompositionLocals2;

import welcome.GreetingScreenKt;

public final class SelectionToolbarContent implements Function2 {

    /**
     * 0 when built from a ViewConfiguration, 1 when built from two callbacks; primary and
     * secondary are cast according to this index.
     */
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;
    public final long longValue;
    public final boolean flag;
    public final Modifier modifier;

    public SelectionToolbarContent(ViewConfiguration viewConfiguration, long longValue, boolean flag, Modifier modifier, OffsetProvider offsetProvider) {
        this.caseIndex = 0;
        this.primary = viewConfiguration;
        this.longValue = longValue;
        this.flag = flag;
        this.modifier = modifier;
        this.secondary = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (index) {
            case 0:
                ViewConfiguration viewConfiguration = (ViewConfiguration) this.primary;
                OffsetProvider offsetProvider = (OffsetProvider) this.secondary;
                // Skipped through skipToGroupEnd when the low change bits equal 2 and the composer
                // allows skipping.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The overlay is composed inside the provider, so any read of the view
                    // configuration local within the handle gets the value stored here.
                    k_2.a(CompositionLocals2.viewConfiguration.a(viewConfiguration), ComposerUtils.rememberLambda(1260045569, new SelectionOverlayContent(this.longValue, this.flag, this.modifier, offsetProvider), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The greeting case never reads the incoming changed value and passes fixed flags.
                GreetingScreenKt.greetingScreen((Function0) this.primary, (Function0) this.secondary, this.longValue, this.flag, this.modifier, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    public SelectionToolbarContent(Function0 function0, Function0 function02, long longValue, boolean flag, Modifier modifier, int changed) {
        this.caseIndex = 1;
        this.primary = function0;
        this.secondary = function02;
        this.longValue = longValue;
        this.flag = flag;
        this.modifier = modifier;
    }
}
