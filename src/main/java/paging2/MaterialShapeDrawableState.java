/*
 * Holds the settings for a shape drawable as a Drawable.ConstantState: the shape model, shadow
 * params, colours, tint, insets, stroke, elevation and paint style. One constructor starts from a
 * shape model with the field defaults, and the other duplicates an existing state. newDrawable
 * builds an AuthMetadataProvider around this state object and marks it dirty.
 */
package paging2;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.elevation.ElevationOverlayProvider;

public class MaterialShapeDrawableState extends Drawable.ConstantState {

    @NonNull
    public ValviNexLevelsRoute shapeAppearanceModel;

    @Nullable
    public ElevationOverlayProvider shadowParams;

    public float shadowScale;

    @Nullable
    public ColorStateList fillColor = null;

    @Nullable
    public ColorStateList strokeColor = null;

    @Nullable
    public ColorStateList tintList = null;

    @NonNull
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    @Nullable
    public Rect insets = null;

    public float interpolation = 1.0F;

    public float scale = 1.0F;

    /**
     * Starts at 255. Together with scale and interpolation at 1.0 and tint mode SRC_IN, these are
     * the defaults a state built from a shape model alone carries.
     */
    public int alpha = 255;

    public float strokeWidth = 0.0f;

    public float elevation = 0.0f;

    public int insetLeft = 0;

    public int insetTop = 0;

    public int insetRight = 0;

    public int insetBottom = 0;

    @NonNull
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public MaterialShapeDrawableState(
            @NonNull final ValviNexLevelsRoute shapeAppearanceModel
    ) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.shadowParams = null;
    }

    public MaterialShapeDrawableState(
            @NonNull final MaterialShapeDrawableState orig
    ) {
        // The shape model, shadow params and colour lists are copied by reference, so the two
        // states point to the same objects.
        this.shapeAppearanceModel = orig.shapeAppearanceModel;
        this.shadowParams = orig.shadowParams;
        this.shadowScale = orig.shadowScale;

        this.fillColor = orig.fillColor;
        this.strokeColor = orig.strokeColor;
        this.tintMode = orig.tintMode;
        this.tintList = orig.tintList;
        this.alpha = orig.alpha;
        this.interpolation = orig.interpolation;
        this.insetRight = orig.insetRight;
        this.insetLeft = orig.insetLeft;
        this.scale = orig.scale;
        this.strokeWidth = orig.strokeWidth;
        this.elevation = orig.elevation;
        this.insetTop = orig.insetTop;
        this.insetBottom = orig.insetBottom;
        this.paintStyle = orig.paintStyle;

        // insets is the only field given a fresh object, so changing the copy's Rect leaves the
        // original's untouched. A null source leaves the copy's insets null.
        if (orig.insets != null) {
            this.insets = new Rect(orig.insets);
        }
    }

    @NonNull
    @Override
    public Drawable newDrawable() {
        // Passes this same state object, not a copy, and sets pathDirty to true on the new
        // drawable before returning it.
        AuthMetadataProvider materialShapeDrawable = new AuthMetadataProvider(this);
        materialShapeDrawable.pathDirty = true;
        return materialShapeDrawable;
    }

    @Override
    public int getChangingConfigurations() {
        // Returning 0 reports that no configuration change affects drawables built from this
        // state.
        return 0;
    }
}
