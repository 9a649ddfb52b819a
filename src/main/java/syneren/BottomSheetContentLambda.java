/*
 * Stores every argument of one ModalBottomSheet call so the call can be repeated later as a
 * Function2 of a Composer and an Integer. invoke forwards the stored values in the same order,
 * with only the flags changed.
 */
package syneren;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.cache.state.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda implements Function2 {
    public final l_2 anchors;
    public final int changedFlags;
    public final l_2 content;
    public final long containerColor;
    public final long contentColor;
    public final Modifier modifier;
    public final boolean dismissible;
    public final Shape shape;
    public final long scrimColor;
    public final SheetState sheetState;
    public final float sheetElevation;

    /**
     * The first lambda becomes anchors and the second becomes content; the other parameters map
     * one to one onto fields in the order ModalBottomSheet takes them.
     */
    public BottomSheetContentLambda(l_2 composableLambda, Modifier modifier, SheetState sheetState, boolean z, Shape shape, float f, long j, long j2, long j3, l_2 composableLambda2, int i) {
        this.anchors = composableLambda;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.dismissible = z;
        this.shape = shape;
        this.sheetElevation = f;
        this.containerColor = j;
        this.contentColor = j2;
        this.scrimColor = j3;
        this.content = composableLambda2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before k_2.w, so flags of 4 go in as 5.
        int w = androidx.compose.runtime.k_2.w(this.changedFlags | 1);
        ModalBottomSheetKt.ModalBottomSheet(this.anchors, this.modifier, this.sheetState, this.dismissible, this.shape, this.sheetElevation, this.containerColor, this.contentColor, this.scrimColor, this.content, (Composer) obj, w);
        return Unit.INSTANCE;
    }
}
