/*
 * Shareable drawable state that reports its stored changing-configuration mask, and creates each
 * new drawable as a zak bound to this same state object.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.base.zak;

public final class DrawableState extends Drawable.ConstantState {
    public int changingConfigs;
    public int extraFlags;

    public DrawableState() {
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return this.changingConfigs;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return new zak(this);
    }
}
