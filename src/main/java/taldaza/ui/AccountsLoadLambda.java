/*
 * Packs a fixed set of zoomable-image arguments into a Compose content lambda, so each invoke
 * calls ZoomableImageKt.ZoomableImage with the image state, zoom and pan switches and scale range
 * captured at construction.
 */
package taldaza.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.image.coil.CreditProductImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountsLoadLambda implements Function2 {
    public final CreditProductImageState image;

    public final boolean zoomEnabled;

    public final boolean panEnabled;

    public final float minScale;

    public final float maxScale;

    /**
     * The flags argument is accepted but not stored, so it has no effect on rendering.
     */
    public AccountsLoadLambda(CreditProductImageState creditProductImageState, boolean zoomEnabled, boolean panEnabled, float minScale, float maxScale, int flags) {
        this.image = creditProductImageState;
        this.zoomEnabled = zoomEnabled;
        this.panEnabled = panEnabled;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer cast and the unboxing below throw ClassCastException on wrong argument
        // types; the unboxed changed value is then dropped in favor of k_2.w(1).
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ZoomableImageKt.ZoomableImage(this.image, this.zoomEnabled, this.panEnabled, this.minScale, this.maxScale, composer, k_2.w(1));
        return Unit.INSTANCE;
    }
}
