/*
 * Constant state that reports no configuration changes and returns the one shared AuthAction
 * instance from every newDrawable call instead of creating a new drawable.
 */
package ui.drawable;

import android.graphics.drawable.Drawable;

public final class EmptyConstantState extends Drawable.ConstantState {
    public EmptyConstantState() {
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        return AuthAction.INSTANCE;
    }
}
