/*
 * Image node whose painter is a plain mutable field returned as it is by getPainter. The
 * constructor leaves painter null, and BaseImageNode measures and draws through
 * getPainter().intrinsicSize(), so painter must be assigned before the first pass.
 */
package app.forms.image;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

import app.image.coil.ConstraintSizeModifier;

import color.ColorFilterHandle;

import graphics.paint.BasePainter;

public final class LazyImageNode extends BaseImageNode {
    public BasePainter painter;

    public LazyImageNode(
            Alignment alignment, ContentScale contentScale, float alpha, ColorFilterHandle colorFilter,
            boolean clipToBounds, String contentDescription, ConstraintSizeModifier sizeListener) {
        super(alignment, contentScale, alpha, colorFilter, clipToBounds, contentDescription, sizeListener);
    }

    @Override
    public final BasePainter getPainter() {
        return this.painter;
    }
}
