/*
 * Re-invokes TitledChevronSection with the icon, title, modifier, colours, padding, enabled flag
 * and click callback captured at construction. It takes the Composer from its first argument and
 * ignores the second. The captured $$changed and $$default are passed on, so the section keeps the
 * change and default flags it was first called with.
 */
package app.composeui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.support.ComposeSupportHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddingComposableLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $icon;
    public final String $title;
    public final Modifier $modifier;
    public final long $iconTint;
    public final long $titleColor;
    public final PaddingValues $contentPadding;
    public final boolean $enabled;
    public final Function0 $onClick;
    public PaddingComposableLambda(int $icon, String $title, Modifier $modifier, long $iconTint, long $titleColor, PaddingValues $contentPadding, boolean $enabled, Function0 $onClick, int $$changed, int $$default) {
        this.$icon = $icon;
        this.$title = $title;
        this.$modifier = $modifier;
        this.$iconTint = $iconTint;
        this.$titleColor = $titleColor;
        this.$contentPadding = $contentPadding;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Bit 1 is ORed into $$changed before updateChangedFlags; for example, a captured 0 goes
        // in as 1 and a captured 6 goes in as 7.
        ComposeSupportHelpers.TitledChevronSection(this.$icon, this.$title, this.$modifier, this.$iconTint, this.$titleColor, this.$contentPadding, this.$enabled, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
