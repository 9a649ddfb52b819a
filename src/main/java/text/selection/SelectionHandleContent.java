/*
 * Captures every argument of a selection handle composable, so calling it with a Composer draws
 * the same handle again through BitmapFactory2.selectionHandle.
 */
package text.selection;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.common5.AnchorDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleContent implements Function2 {

    public final OffsetProvider offsetProvider;
    public final boolean isStartHandle;
    public final AnchorDirection direction;
    public final boolean isVisible;
    public final long color;
    public final float handleSize;
    public final Modifier modifier;
    public final int changed;

    public SelectionHandleContent(OffsetProvider offsetProvider, boolean isStartHandle, AnchorDirection anchorDirection, boolean isVisible, long color, float handleSize, Modifier modifier, int changed) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = isStartHandle;
        this.direction = anchorDirection;
        this.isVisible = isVisible;
        this.color = color;
        this.handleSize = handleSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed argument is ignored. The stored flags, with the low bit forced on,
        // go through k_2.w instead.
        int changedFlags = k_2.w(this.changed | 1);
        Modifier modifier = this.modifier;
        // The captured values are passed in constructor order, followed by the composer and the
        // adjusted flags.
        BitmapFactory2.selectionHandle(this.offsetProvider, this.isStartHandle, this.direction, this.isVisible, this.color, this.handleSize, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
