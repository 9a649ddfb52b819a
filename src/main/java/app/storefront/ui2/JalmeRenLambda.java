/*
 * Holds every argument of one ProductDetailsScreens.showScaffold call. When invoked with a
 * Composer, it makes that call again with the nine stored values and the stored dirty mask. Both
 * id branches issue the identical call, so the id does not change the outcome. The Integer
 * argument passed to invoke is never used for the call itself.
 */
package app.storefront.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import gartero.ui.util.StateUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.calvaro.presentation.ui.CalvaNorContent;
import ru.telvoro.calvaro.presentation.ui.JalmeRenContent;

public final class JalmeRenLambda implements Function2 {
    public final StateUpdate $dataState;
    public final CalvaNorContent $calvaNor;
    public final Function1 $onEvent;
    public final JalmeRenContent $content;
    public final String $primaryLabel;
    public final int id;
    public final String $secondaryLabel;
    public final boolean $showBanner;
    public final boolean $showDivider;
    public final int $$dirty;
    public final String $title;

    /**
     * Constructor order differs from the parameter names: after the title come content blocks and
     * handler, then the banner and divider flags, then the two labels. Next comes i, the dirty
     * mask, and last comes i2, the id.
     */
    public JalmeRenLambda(StateUpdate stateUpdate, String str, CalvaNorContent calvaNorContent, JalmeRenContent jalmeRenContent, Function1 function1, boolean z, boolean z2, String str2, String str3, int i, int i2) {
        this.id = i2;
        this.$dataState = stateUpdate;
        this.$title = str;
        this.$calvaNor = calvaNorContent;
        this.$content = jalmeRenContent;
        this.$onEvent = function1;
        this.$showBanner = z;
        this.$showDivider = z2;
        this.$primaryLabel = str2;
        this.$secondaryLabel = str3;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                ((Integer) obj2).intValue();
                StateUpdate stateUpdate = this.$dataState;
                String str = this.$title;
                CalvaNorContent calvaNorContent = this.$calvaNor;
                JalmeRenContent jalmeRenContent = this.$content;
                Function1 function1 = this.$onEvent;
                boolean z = this.$showBanner;
                boolean z2 = this.$showDivider;
                String str2 = this.$primaryLabel;
                String str3 = this.$secondaryLabel;
                // ORing in 1 sets the lowest bit before the mask is handed on. For example, a
                // captured mask of 6 becomes 7, and an odd mask such as 5 stays 5.
                int i2 = this.$$dirty | 1;
                ProductDetailsScreens.showScaffold(stateUpdate, str, calvaNorContent, jalmeRenContent, function1, z, z2, str2, str3, composer, k_2.w(i2));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                StateUpdate stateUpdate2 = this.$dataState;
                String str4 = this.$title;
                CalvaNorContent calvaNorContent2 = this.$calvaNor;
                JalmeRenContent jalmeRenContent2 = this.$content;
                Function1 function12 = this.$onEvent;
                boolean z3 = this.$showBanner;
                boolean z4 = this.$showDivider;
                String str5 = this.$primaryLabel;
                String str6 = this.$secondaryLabel;
                int i3 = this.$$dirty | 1;
                ProductDetailsScreens.showScaffold(stateUpdate2, str4, calvaNorContent2, jalmeRenContent2, function12, z3, z4, str5, str6, composer, k_2.w(i3));
                return Unit.INSTANCE;
        }
    }
}
