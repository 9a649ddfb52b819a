/*
 * Builds and keeps the drawables behind a MaterialCardView: a background shape, a content shape,
 * and a lazily built layer of ripple, content shape and checked icon that becomes the foreground
 * when a click can reach the card. setShapeAppearance pushes each new shape model into every shape
 * drawable built so far. Background and foreground are wrapped in NoMinSizeInsetDrawable, with
 * insets from the max card elevation plus, when overlap prevention applies, the deepest corner
 * offset; recalculateCheckedIconPosition uses twice these amounts. setChecked either snaps the
 * icon or starts an animator from checkedAnimationFraction toward 0 or 1.
 */
package ui.card;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.animation2.AnimatorUpdateHandler;
import app.shared.ui.ComposeUtils;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CardHelper {
    /**
     * Used for rounded corners: 1 - cos 45° ≈ 0.293 is the fraction of the radius between the
     * arc's 45° point and each edge of the bounding box.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * Created only on API 28 and below; on newer versions it is null, so setCheckedIcon(null)
     * leaves checkedIcon null there.
     */
    public static final ColorDrawable TRANSPARENT_DRAWABLE = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;
    public int checkedIconMargin;
    public int checkedIconSize;
    public int checkedIconGravity;
    public int strokeWidth;
    public boolean checked;
    public ValueAnimator checkAnimator;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public LayerDrawable checkedLayer;
    public final MaterialCardView card;
    public final MaterialShapeDrawable backgroundShape;
    public final MaterialShapeDrawable contentShape;
    public ShapeAppearanceModel shapeAppearanceModel;
    public MaterialShapeDrawable rippleShape;
    public RippleDrawable rippleDrawable;
    public Drawable foreground;
    public final TimeInterpolator interpolator;
    public final int showDuration;
    public final int hideDuration;
    public final Rect contentPaddingRect;
    public boolean backgroundSet;
    /**
     * The checked icon's progress from 0 (hidden) to 1 (shown); it is the animation start point
     * and scales the remaining duration.
     */
    public float checkedAnimationFraction;

    public CardHelper(MaterialCardView materialCardView, AttributeSet attributeSet, int defStyleAttr) {
        int defStyleRes = MaterialCardView.DEF_STYLE_RES;
        this.contentPaddingRect = new Rect();
        this.backgroundSet = false;
        this.checkedAnimationFraction = 0.0f;
        this.card = materialCardView;
        this.backgroundShape = new MaterialShapeDrawable(materialCardView.getContext(), attributeSet, defStyleAttr, defStyleRes);
        this.backgroundShape.initializeElevationOverlay(materialCardView.getContext());
        this.backgroundShape.p();
        ShapeAppearanceModel.Builder builder = this.backgroundShape.drawableState.shapeAppearanceModel.toBuilder();
        TypedArray attributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, R.styleable.CardView, defStyleAttr, R.style.CardView);
        // When the card's cornerRadius attribute is set, it replaces every corner size in the
        // model taken from the background shape.
        if (attributes.hasValue(R.styleable.CardView_cardCornerRadius)) {
            builder.setAllCornerSizes(attributes.getDimension(R.styleable.CardView_cardCornerRadius, 0.0f));
        }
        // This must exist before setShapeAppearance runs, because that method pushes the model
        // into contentShape when it is non-null. rippleShape is still null here and gets the model
        // when it is created.
        this.contentShape = new MaterialShapeDrawable();
        setShapeAppearance(builder.build());
        this.interpolator = ComposeUtils.resolveMotionInterpolator(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        // The show and hide durations come from motion theme attributes, with 300 passed as the
        // fallback.
        this.showDuration = ComposeUtils.resolveIntAttr(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.hideDuration = ComposeUtils.resolveIntAttr(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        attributes.recycle();
    }

    /**
     * The distance a corner shape cuts into the card. A rounded corner of size 10 gives (1 -
     * 0.7071) × 10 ≈ 2.93, a cut corner of size 10 gives 5, and any other treatment gives 0.
     */
    public static float edgeOffset(CornerTreatment cornerTreatment, float cornerSize) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45) * cornerSize);
        }
        return cornerTreatment instanceof CutCornerTreatment ? cornerSize / 2.0f : 0.0f;
    }

    /**
     * Takes the largest of the four corner offsets, so one deep corner sets the inset for every
     * side. The top-left corner uses the drawable's resolved size; the others resolve their size
     * against the current bounds.
     */
    public final float getCornerInset() {
        CornerTreatment topLeftCorner = this.shapeAppearanceModel.topLeftCorner;
        MaterialShapeDrawable materialShapeDrawable = this.backgroundShape;
        return Math.max(
                Math.max(edgeOffset(topLeftCorner, materialShapeDrawable.getTopLeftCornerResolvedSize()),
                        edgeOffset(this.shapeAppearanceModel.topRightCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF()))),
                Math.max(edgeOffset(this.shapeAppearanceModel.bottomRightCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF())),
                        edgeOffset(this.shapeAppearanceModel.bottomLeftCorner, materialShapeDrawable.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(materialShapeDrawable.getBoundsAsRectF()))));
    }

    /**
     * Lazily builds the ripple with rippleShape as its mask, then a three-layer stack of ripple,
     * content shape and checked icon. Both are cached, and later icon changes reach the layer
     * through setDrawableByLayerId.
     */
    public final LayerDrawable getCheckedLayer() {
        if (this.rippleDrawable == null) {
            this.rippleShape = new MaterialShapeDrawable(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.rippleShape);
        }
        if (this.checkedLayer == null) {
            this.checkedLayer = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.contentShape, this.checkedIcon});
            // Layer 2 holds the checked icon
            this.checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.checkedLayer;
    }

    /**
     * With compat padding, the vertical inset is elevation × 1.5 plus the corner inset and the
     * horizontal inset is elevation plus the corner inset, both rounded up. For example, elevation
     * 4 with no corner inset gives 6 vertically and 4 horizontally. Without compat padding every
     * inset is 0.
     */
    public final NoMinSizeInsetDrawable wrapWithInset(Drawable drawable) {
        CardView cardView = this.card;
        int horizontalInset;
        int verticalInset;
        if (cardView.getUseCompatPadding()) {
            verticalInset = (int) Math.ceil(cardView.getMaxCardElevation() * 1.5f + (shouldApplyCornerInset() ? getCornerInset() : 0.0f));
            horizontalInset = (int) Math.ceil(cardView.getMaxCardElevation() + (shouldApplyCornerInset() ? getCornerInset() : 0.0f));
        } else {
            horizontalInset = 0;
            verticalInset = 0;
        }
        return new NoMinSizeInsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Places the icon through layer insets, so each value is a distance from a card edge, and the
     * padding is twice the wrapWithInset amounts. For example, with width 200, margin 8, icon 24,
     * no padding and END gravity, the left inset is 168 and the right inset is 8. Nothing happens
     * before getCheckedLayer has built the layer.
     */
    public final void recalculateCheckedIconPosition(int width, int height) {
        if (this.checkedLayer != null) {
            MaterialCardView materialCardView = this.card;
            int verticalPadding;
            int horizontalPadding;
            if (materialCardView.getUseCompatPadding()) {
                verticalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() * 1.5f + (shouldApplyCornerInset() ? getCornerInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((materialCardView.getMaxCardElevation() + (shouldApplyCornerInset() ? getCornerInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            // 0x800005 is Gravity.END, 0x50 is Gravity.BOTTOM
            int gravity = this.checkedIconGravity;
            int left;
            if ((gravity & 0x800005) == 8388613) {
                left = width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            } else {
                left = this.checkedIconMargin;
            }
            // With bottom gravity the icon sits one margin above the bottom edge; otherwise the
            // large bottom inset pushes it to the top.
            int bottom = (gravity & 0x50) == 80 ? this.checkedIconMargin : height - this.checkedIconMargin - this.checkedIconSize - verticalPadding;
            int right;
            if ((gravity & 0x800005) == 8388613) {
                right = this.checkedIconMargin;
            } else {
                right = width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            }
            int top = (gravity & 0x50) == 80 ? height - this.checkedIconMargin - this.checkedIconSize - verticalPadding : this.checkedIconMargin;
            int insetLeft;
            int insetRight;
            // Mirror the horizontal insets for right-to-left layouts
            if (materialCardView.getLayoutDirection() == 1) {
                insetLeft = right;
                insetRight = left;
            } else {
                insetLeft = left;
                insetRight = right;
            }
            this.checkedLayer.setLayerInset(2, insetLeft, top, insetRight, bottom);
        }
    }

    /**
     * The result depends on the current bounds, so it can change after layout.
     */
    public final boolean shouldApplyCornerInset() {
        CardView cardView = this.card;
        return cardView.getPreventCornerOverlap() && this.backgroundShape.drawableState.shapeAppearanceModel.isRoundRect(this.backgroundShape.getBoundsAsRectF()) && cardView.getUseCompatPadding();
    }

    /**
     * Once backgroundSet is true the card's background is left alone; the foreground is rewrapped
     * every time, so it picks up new inset values.
     */
    public final void updateBackground() {
        if (!this.backgroundSet) {
            this.card.setBackgroundInternal(wrapWithInset(this.backgroundShape));
        }
        this.card.setForeground(wrapWithInset(this.foreground));
    }

    /**
     * The foreground is the ripple and check layer when a click can reach the card, and the plain
     * content shape otherwise. When the choice changes, an existing InsetDrawable foreground gets
     * the new inner drawable and keeps its insets; otherwise a new wrapper is built.
     */
    public final void updateForeground() {
        Drawable drawable = this.foreground;
        if (hasClickableTarget()) {
            this.foreground = getCheckedLayer();
        } else {
            this.foreground = this.contentShape;
        }
        if (drawable != this.foreground) {
            MaterialCardView materialCardView = this.card;
            if (materialCardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) materialCardView.getForeground()).setDrawable(this.foreground);
            } else {
                materialCardView.setForeground(wrapWithInset(this.foreground));
            }
        }
    }

    /**
     * The corner inset applies when overlap prevention meets a shape that is not a round rect, or
     * when shouldApplyCornerInset holds. The rounded-corner offset is then subtracted under compat
     * padding with overlap prevention, so an inset of 5 minus 0.293 × radius 10 truncates to 2.
     */
    public final void updateContentPadding() {
        MaterialCardView materialCardView = this.card;
        boolean preventCornerOverlap = materialCardView.getPreventCornerOverlap();
        MaterialShapeDrawable materialShapeDrawable = this.backgroundShape;
        float cornerInset;
        if ((!preventCornerOverlap || materialShapeDrawable.drawableState.shapeAppearanceModel.isRoundRect(materialShapeDrawable.getBoundsAsRectF())) && !shouldApplyCornerInset()) {
            cornerInset = 0.0f;
        } else {
            cornerInset = getCornerInset();
        }
        int padding = (int) (cornerInset - (materialCardView.getPreventCornerOverlap() && materialCardView.getUseCompatPadding()
                ? (float) ((1.0d - COS_45) * materialCardView.getCardViewRadius()) : 0.0f));
        Rect rect = this.contentPaddingRect;
        materialCardView.setAncestorContentPadding(rect.left + padding, rect.top + padding, rect.right + padding, rect.bottom + padding);
    }

    /**
     * Without force, alpha and fraction snap to the end state (255 and 1, or 0 and 0) and no
     * animation runs. With force, any running animator is cancelled and a new one starts from the
     * current fraction, its duration scaled by the distance left: checking at fraction 0.4 with
     * showDuration 300 takes 300 × 0.6 = 180 ms. Nothing happens when no icon is set.
     */
    public final void setChecked(boolean checked, boolean force) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            float target = 0.0f;
            if (!force) {
                drawable.setAlpha(checked ? 255 : 0);
                this.checkedAnimationFraction = checked ? 1.0f : 0.0f;
                return;
            }
            if (checked) {
                target = 1.0f;
            }
            float remaining = checked ? 1.0f - this.checkedAnimationFraction : this.checkedAnimationFraction;
            ValueAnimator valueAnimator = this.checkAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
                this.checkAnimator = null;
            }
            this.checkAnimator = ValueAnimator.ofFloat(this.checkedAnimationFraction, target);
            this.checkAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 22));
            this.checkAnimator.setInterpolator(this.interpolator);
            this.checkAnimator.setDuration((long) ((checked ? this.showDuration : this.hideDuration) * remaining));
            this.checkAnimator.start();
        }
    }

    /**
     * The icon is mutated before tinting, so the tint does not change other users of the same
     * drawable state, and its alpha is then synced to the card's checked state without animation.
     * A layer that is already built gets the new icon in its id-tagged slot.
     */
    public final void setCheckedIcon(Drawable checkedIcon) {
        if (checkedIcon != null) {
            this.checkedIcon = checkedIcon.mutate();
            this.checkedIcon.setTintList(this.checkedIconTint);
            setChecked(this.card.checked, false);
        } else {
            this.checkedIcon = TRANSPARENT_DRAWABLE;
        }
        LayerDrawable layerDrawable = this.checkedLayer;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        MaterialShapeDrawable materialShapeDrawable = this.backgroundShape;
        materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow bitmap drawing is turned on only for shapes that are not round rects at the
        // current bounds.
        materialShapeDrawable.shadowBitmapDrawingEnable = !materialShapeDrawable.drawableState.shapeAppearanceModel.isRoundRect(materialShapeDrawable.getBoundsAsRectF());
        MaterialShapeDrawable contentDrawable = this.contentShape;
        if (contentDrawable != null) {
            contentDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable rippleMask = this.rippleShape;
        if (rippleMask != null) {
            rippleMask.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * A clickable card answers at once. Otherwise the walk stops at the first view that does not
     * duplicate its parent's state or has no View parent, and that view's clickability decides.
     */
    public final boolean hasClickableTarget() {
        MaterialCardView materialCardView = this.card;
        if (materialCardView.isClickable()) {
            return true;
        }
        // Follow views that duplicate their parent's state up to the one that decides clickability
        View view = materialCardView;
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }
}
