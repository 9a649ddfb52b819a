/*
 * Constant state whose variant field picks the behaviour of every override. Variant 0 delegates to
 * a wrapped constant state and wraps each new drawable in a DrawableOwner. Variant 1 returns the
 * same SharedDrawable on every request, and other variants build a new CachedImage from this
 * state. The variant is fixed at construction, and wrapped must match it because each branch casts
 * it.
 */
package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.graphics.SharedDrawable;
import app.images.CachedImage;

/**
 * Constant state whose behaviour depends on its variant: 0 wraps another constant state,
 * 1 hands out a fixed drawable, 2 creates a new drawable from this state.
 */
public final class WrappedConstantState extends Drawable.ConstantState {
    /** Wrapped constant state or drawable, depending on the variant. */
    public final Object wrapped;

    public final int variant;

    public WrappedConstantState(Object wrapped, int variant) {
        super();

        this.variant = variant;
        this.wrapped = wrapped;
    }

    /**
     * Always variant 1, so newDrawable hands out this exact drawable rather than a copy.
     */
    public WrappedConstantState(SharedDrawable wrapped) {
        super();

        variant = 1;
        this.wrapped = wrapped;
    }

    @Override
    public final int getChangingConfigurations() {
        switch (variant) {
            case 0: return ((Drawable.ConstantState) wrapped).getChangingConfigurations();
            // Variants other than 0 report no configuration changes.
            case 1: return 0;
            default: return 0;
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final Drawable newDrawable() {
        switch (variant) {
            case 0: {
                final DrawableOwner wrapper = new DrawableOwner(null, 0);
                wrapper.drawable = ((Drawable.ConstantState) wrapped).newDrawable();
                // The callback is set only after the new drawable is stored, so invalidation
                // requests from the inner drawable go to the wrapper's callback object.
                wrapper.drawable.setCallback(wrapper.callback);

                return wrapper;
            }
            case 1: return ((SharedDrawable) wrapped);
            default: return new CachedImage(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources res) {
        switch (variant) {
            case 0: {
                final DrawableOwner wrapper = new DrawableOwner(null, 0);
                wrapper.drawable = ((Drawable.ConstantState) wrapped).newDrawable(res);
                wrapper.drawable.setCallback(wrapper.callback);

                return wrapper;
            }
            case 2: return new CachedImage(this);
            // Variant 1 and unlisted variants use the base method, which calls newDrawable() and
            // so still yields the shared drawable or a CachedImage.
            default: return super.newDrawable(res);
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (variant) {
            case 0: {
                final DrawableOwner wrapper = new DrawableOwner(null, 0);
                wrapper.drawable = ((Drawable.ConstantState) wrapped).newDrawable(res, theme);
                wrapper.drawable.setCallback(wrapper.callback);

                return wrapper;
            }
            // Non-zero variants ignore the theme; the base method falls back to newDrawable(res).
            default: return super.newDrawable(res, theme);
        }
    }

    @Override
    public boolean canApplyTheme() {
        switch (variant) {
            case 0: return ((Drawable.ConstantState) wrapped).canApplyTheme();
            default: return super.canApplyTheme();
        }
    }
}
