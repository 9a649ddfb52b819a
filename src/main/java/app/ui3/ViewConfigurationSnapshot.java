/*
 * Compose view configuration whose long-press, double-tap and touch-slop values are read from
 * another configuration at construction. Each getter then returns the stored field.
 */
package app.ui3;

import androidx.compose.ui.platform.ViewConfiguration;

// Copies the given configuration and replaces only the minimum touch target size.
public final class ViewConfigurationSnapshot implements ViewConfiguration {
    public final long longPressTimeoutMillis;
    public final long doubleTapTimeoutMillis;
    public final long doubleTapMinTimeMillis;
    public final float touchSlop;
    public final long minimumTouchTargetSize;

    /**
     * The values are read once here, so later changes to the source configuration are not
     * reflected in this object.
     */
    public ViewConfigurationSnapshot(ViewConfiguration viewConfiguration, float touchTargetSize) {
        this.longPressTimeoutMillis = viewConfiguration.f();
        this.doubleTapTimeoutMillis = viewConfiguration.e();
        this.doubleTapMinTimeMillis = viewConfiguration.a();
        this.touchSlop = viewConfiguration.c();
        // The same touchTargetSize is passed as both arguments, so for example 48f gives a target
        // whose two dimensions are equal.
        this.minimumTouchTargetSize = com.bumptech.glide.c_2.h(touchTargetSize, touchTargetSize);
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long a() {
        return this.doubleTapMinTimeMillis;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long h() {
        // Returns the packed value built in the constructor, not the source configuration's
        // minimum touch target.
        return this.minimumTouchTargetSize;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long e() {
        return this.doubleTapTimeoutMillis;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final long f() {
        return this.longPressTimeoutMillis;
    }

    @Override // androidx.compose.ui.platform.ViewConfiguration
    public final float c() {
        return this.touchSlop;
    }
}
