/*
 * Image node that draws a CreditProductImageState at full alpha, without a color filter and with
 * clipping on, and ties the painter to the node's lifecycle.
 */
package app.forms.image;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

import app.image.coil.ConstraintSizeModifier;
import app.image.coil.CreditProductImageState;

import graphics.paint.BasePainter;

import kotlinx.coroutines.CoroutineScope;

public final class PainterImageNode extends BaseImageNode {
    public final CreditProductImageState painter;

    public PainterImageNode(
            CreditProductImageState painter, Alignment alignment, ContentScale contentScale, String contentDescription,
            ConstraintSizeModifier sizeListener) {
        super(alignment, contentScale, 1.0f, null, true, contentDescription, sizeListener);
        this.painter = painter;
    }

    @Override
    public final void onAttach() {
        // The scope is assigned before start, so start runs with the node's coroutine scope
        // already in place.
        CoroutineScope scope = this.getCoroutineScope();
        CreditProductImageState state = this.painter;
        state.scope = scope;
        state.start();
    }

    @Override
    public final void onDetach() {
        // stop on detach and update(null) on reset pair with start on attach.
        this.painter.stop();
    }

    @Override
    public final void onReset() {
        this.painter.update(null);
    }

    @Override
    public final BasePainter getPainter() {
        return this.painter;
    }
}
