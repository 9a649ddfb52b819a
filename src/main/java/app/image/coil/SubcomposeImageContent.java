/*
 * Captures every argument of one ComposeHelpers.SubcomposeImageContent call so that a two-argument
 * function can perform the call later. Each invoke repeats the same call with the captured scope,
 * modifier, painter, description, alignment, scale, alpha, filter and clip flag, and uses whatever
 * Composer it receives. The changed flags are adjusted before every call. The second argument is
 * not otherwise used.
 */
package app.image.coil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.ui.state.ComposeHelpers;

import coil3.compose.SubcomposeAsyncImageScope;

import drawing.ColorFilterHandle;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeImageContent implements Function2 {
    public final float alpha;
    public final Alignment alignment;
    public final boolean clip;
    public final ColorFilterHandle colorFilter;
    public final String contentDescription;
    public final int changed;
    public final ContentScale contentScale;
    public final SubcomposeAsyncImageScope scope;
    public final Modifier modifier;
    public final BasePainter painter;

    public SubcomposeImageContent(SubcomposeAsyncImageScope scope, Modifier modifier,
                                  BasePainter painter, String contentDescription, Alignment alignment, ContentScale contentScale,
                                  float alpha, ColorFilterHandle colorFilter, boolean clip, int changed) {
        super();
        this.scope = scope;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clip = clip;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before k_2.w. Example: changed 4 becomes 5.
        int updatedFlags = k_2.w(this.changed | 1);
        ComposeHelpers.SubcomposeImageContent(this.scope, this.modifier, this.painter, this.contentDescription,
                this.alignment, this.contentScale, this.alpha, this.colorFilter, this.clip, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
