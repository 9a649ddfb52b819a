/*
 * Captures every argument of one BannerItem call and replays it each time it is invoked with a
 * Composer, so the same banner can be drawn again from the stored values.
 */
package accountdetails.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCardLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long textColor;
    public final long backgroundColor;
    public final int iconRes;
    public final Function0 onClick;
    /**
     * Changed bits from the original call; invoke ORs in 1 so bit 0 is always set before
     * updateChangedFlags sees them, for example 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    public InfoCardLambda(Modifier modifier, String text, long color, long textColor, long backgroundColor, int iconRes, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Composer composer = (Composer) object;
        ((Integer) object1).intValue();
        AccountDetailsComponentsKt.BannerItem(this.modifier, this.text, this.color, this.textColor, this.backgroundColor, this.iconRes, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
