/*
 * Recomposition callback that redraws one SquircleFeatureCard with the arguments captured at
 * construction. invoke() casts its first argument to Composer, unboxes and drops the second, and
 * forwards the captured values in constructor order, so a field's name need not match the
 * parameter it fills.
 */
package premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.squircle.compose.DefaultViennaSquircleColors;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaFive implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $address;
    public final long $background;
    public final AnnotatedString $color;
    public final int $couponExists;
    public final String $icon;
    public final DefaultViennaSquircleColors $maxLines;
    public final Function0 $onClick;
    public String $shape;
    public final boolean $showMaskedState;
    public final long $title;

    /**
     * Parameters map one-to-one onto fields in order: the modifier goes to $address, the first
     * long to $title, the annotated text to $color, and so on down to the two trailing ints.
     */
    public ComposableLambdaFive(Modifier modifier, long j, AnnotatedString annotatedText, String str, int i, DefaultViennaSquircleColors defaultViennaSquircleColors, long j2, Function0 function0, boolean z, int i2, int i3) {
        this.$address = modifier;
        this.$title = j;
        this.$color = annotatedText;
        this.$icon = str;
        this.$couponExists = i;
        this.$maxLines = defaultViennaSquircleColors;
        this.$background = j2;
        this.$onClick = function0;
        this.$showMaskedState = z;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only $$changed is altered, with its lowest bit set before k_2.w; $$default goes through
        // as given, and the result is always Unit.
        PremiumComponents.SquircleFeatureCard(this.$address, this.$title, this.$color, this.$icon, this.$couponExists, this.$maxLines, this.$background, this.$onClick, this.$showMaskedState, composer, k_2.w(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
