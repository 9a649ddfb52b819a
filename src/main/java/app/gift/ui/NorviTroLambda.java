/*
 * Wraps an app bar call as a two-argument composable lambda. The constructor captures title,
 * subtitle, item, colors, click handlers, modifier, padding, top offset and trailing content, and
 * invoke passes all of them unchanged to AppBarComposables.AppBar with the supplied Composer.
 */
package app.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.auth3.TaggedDelegate;
import app.cache.state.ComposableLambda;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NorviTroLambda implements Function2 {
    public final BasePainter $colors$inlined;
    public final TaggedDelegate $item$inlined;
    public final Modifier $modifier$inlined;
    public final Function0 $onClick$inlined;
    public final Function0 $onLongClick$inlined;
    public final long $startPadding$inlined;
    public final String $subtitle$inlined;
    public final String $title$inlined;
    public final float $top$inlined;
    public final ComposableLambda $trailing$inlined;

    public NorviTroLambda(String title, String subtitle, TaggedDelegate item, BasePainter colors, Function0 onClick, Function0 onLongClick, Modifier modifier, long startPadding, float top, ComposableLambda trailing,
            int changed) {
        this.$title$inlined = title;
        this.$subtitle$inlined = subtitle;
        this.$item$inlined = item;
        this.$colors$inlined = colors;
        this.$onClick$inlined = onClick;
        this.$onLongClick$inlined = onLongClick;
        this.$modifier$inlined = modifier;
        this.$startPadding$inlined = startPadding;
        this.$top$inlined = top;
        this.$trailing$inlined = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer and the second an Integer; the getClass() call
        // makes a null second argument throw NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags handed to AppBar come from k_2.w with a fixed constant, not from the incoming
        // integer.
        int updatedChanged = androidx.compose.runtime.k_2.w(905973761);
        AppBarComposables.AppBar(this.$title$inlined, this.$subtitle$inlined, this.$item$inlined, this.$colors$inlined, this.$onClick$inlined, this.$onLongClick$inlined, this.$modifier$inlined, this.$startPadding$inlined, this.$top$inlined, this.$trailing$inlined, composer, updatedChanged);
        // Returns Unit so the lambda fits the Function2 shape used for composable content.
        return Unit.INSTANCE;
    }
}
