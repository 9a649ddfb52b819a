/*
 * Supplies a view's outline by rounding the ShapeableImageView's float bounds into a reused Rect.
 * It then sets that Rect on the drawable kept in the view's y field and copies that drawable's
 * outline into the given Outline.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import paging2.AuthMetadataProvider;

public final class ShapeableImageOutlineProvider extends ViewOutlineProvider {

    public final Rect outlineRect = new Rect();
    public final ShapeableImageView view;

    public ShapeableImageOutlineProvider(ShapeableImageView view) {
        super();
        this.view = view;
    }

    @Override
    public final void getOutline(View imageView, Outline outline) {
        // With no z value, the method returns without touching the outline.
        if (this.view.z == null) {
            return;
        }
        // Lazily create the drawable that supplies the outline shape.
        if (this.view.y == null) {
            // This is built only while y is null, so a later change to z does not replace it.
            this.view.y = new AuthMetadataProvider(this.view.z);
        }
        RectF bounds = this.view.s;
        Rect outlineRect2 = this.outlineRect;
        bounds.round(outlineRect2);
        this.view.y.setBounds(outlineRect2);
        this.view.y.getOutline(outline);
    }
}
