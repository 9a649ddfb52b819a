/*
 * Recomposition callback that redraws ScreenTopBarWithPhoto from seventeen values captured at
 * construction. invoke() takes a Composer and an unused Integer and forwards every field in
 * constructor order, ending with three int flag values.
 */
package premium.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.ixtario.content.TypographyStyle;
import app.cache.state.ComposableLambda;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaNavBarActions;

public final class NavBarComposable implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Modifier $address;
    public final ViennaNavBarActions $color;
    public final BasePainter $content;
    public final PaddingValues $contentPadding;
    public final long $elevation;
    public final float $navigationIcon;
    public final Function0 $onBackClick;
    public final boolean $shape;
    public final TypographyStyle $showDivider;
    public final String $subtitle;
    public final boolean $subtitleText;
    public final String $style;
    public final ComposableLambda $text;
    public final String $title;

    /**
     * Parameters fill fields by position, not by name: for example the BasePainter goes to
     * $content, the float to $navigationIcon and the long to $elevation, and the three trailing
     * ints become $$changed, $$changed1 and $$default.
     */
    public NavBarComposable(Modifier modifier, String str, String str2, Function0 function0, BasePainter basePainter, boolean z, ViennaNavBarActions viennaNavBarActions, boolean z2, PaddingValues paddingValues, float f, long j, TypographyStyle typographyStyle, String str3, ComposableLambda composableLambda, int i, int i2, int i3) {
        this.$address = modifier;
        this.$style = str;
        this.$subtitle = str2;
        this.$onBackClick = function0;
        this.$content = basePainter;
        this.$subtitleText = z;
        this.$color = viennaNavBarActions;
        this.$shape = z2;
        this.$contentPadding = paddingValues;
        this.$navigationIcon = f;
        this.$elevation = j;
        this.$showDivider = typographyStyle;
        this.$title = str3;
        this.$text = composableLambda;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The three ints are treated differently: $$changed gets its lowest bit set before k_2.w,
        // $$changed1 goes through k_2.w unmodified, and $$default is passed raw. A null or
        // non-Integer second argument still throws on the unboxing cast.
        ScreenTopBarKt.ScreenTopBarWithPhoto(this.$address, this.$style, this.$subtitle, this.$onBackClick, this.$content, this.$subtitleText, this.$color, this.$shape, this.$contentPadding, this.$navigationIcon, this.$elevation, this.$showDivider, this.$title, this.$text, composer, k_2.w(this.$$changed | 1), k_2.w(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
