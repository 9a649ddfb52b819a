/*
 * Recomposition callback for ScreenTopBar: the constructor captures a modifier, four strings, a
 * flag, padding, a click callback, a CardRefresher, a fifth string, a ComposableLambda and two
 * ints, and invoke() replays them against the Composer it receives.
 */
package premium.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.compose6.CardRefresher;
import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaFour implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $bottomTint;
    public final String $contentDescription;
    public final CardRefresher $icon;
    public final Function0 $onDefaultFilterClick;
    public final PaddingValues $rightItem;
    public final ComposableLambda $selectedItem;
    public final String $style;
    public final String $subtitle;
    public final String $text;
    public final boolean $tooltipId;
    public final String $translationY;

    /**
     * Each parameter lands in the field at the same position, so $style holds the first string and
     * $translationY the third, whatever the names suggest.
     */
    public ComposableLambdaFour(Modifier modifier, String str, String str2, String str3, String str4, boolean z, PaddingValues paddingValues, Function0 function0, CardRefresher cardRefresher, String str5, ComposableLambda composableLambda, int i, int i2) {
        this.$bottomTint = modifier;
        this.$style = str;
        this.$subtitle = str2;
        this.$translationY = str3;
        this.$text = str4;
        this.$tooltipId = z;
        this.$rightItem = paddingValues;
        this.$onDefaultFilterClick = function0;
        this.$icon = cardRefresher;
        this.$contentDescription = str5;
        this.$selectedItem = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second Function2 argument must be a non-null Integer even though its value is
        // unused; $$changed is passed with its lowest bit set through k_2.w and $$default
        // unchanged.
        ScreenTopBarKt.ScreenTopBar(this.$bottomTint, this.$style, this.$subtitle, this.$translationY, this.$text, this.$tooltipId, this.$rightItem, this.$onDefaultFilterClick, this.$icon, this.$contentDescription, this.$selectedItem, composer, k_2.w(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
