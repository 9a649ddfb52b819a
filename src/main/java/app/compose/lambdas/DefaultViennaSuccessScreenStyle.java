/*
 * Holds one long value and a system-bar flag as an immutable ViennaSuccessScreenStyle, with the
 * haptic interval fixed at 100 ms. equals compares both fields. hashCode and toString also cover
 * the constant interval, so instances built from equal arguments compare equal and hash alike.
 */
package app.compose.lambdas;

import app.messages.Utils2;
import app.swipe.math.DpSizeFormatter;

import ru.telvoro.alrazo.compose.screens.success.v4.ViennaSuccessScreenStyle;

public final class DefaultViennaSuccessScreenStyle implements ViennaSuccessScreenStyle {
    public final long animationSize;
    public final boolean transparentSystemBars;

    public DefaultViennaSuccessScreenStyle(long j, boolean z) {
        this.animationSize = j;
        this.transparentSystemBars = z;
    }

    @Override
    public final long getHapticFeedbackIntervalMillis() {
        return 100L;
    }

    @Override
    public final boolean getTransparentSystemBars() {
        return this.transparentSystemBars;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultViennaSuccessScreenStyle)) {
            return false;
        }
        DefaultViennaSuccessScreenStyle defaultViennaSuccessScreenStyle = (DefaultViennaSuccessScreenStyle) obj;
        // The long value is compared through DpSizeFormatter.isEqual rather than with ==.
        if (!DpSizeFormatter.isEqual(this.animationSize, defaultViennaSuccessScreenStyle.animationSize) || this.transparentSystemBars != defaultViennaSuccessScreenStyle.transparentSystemBars) {
            return false;
        }
        return true;
    }

    @Override
    public final long getTextColor() {
        // Returns the stored animationSize value; no separate colour field is kept.
        return this.animationSize;
    }

    @Override
    public final int hashCode() {
        // The size hash times 31 and the constant interval of 100 are combined through
        // Utils2.hashLong, and the boolean hash is added last.
        int hashCode = Utils2.hashLong(Long.hashCode(this.animationSize) * 31, 31, 100L);
        return Boolean.hashCode(this.transparentSystemBars) + hashCode;
    }

    @Override
    public final String toString() {
        return Utils2.concatWithBoolean("DefaultViennaSuccessScreenStyle(animationSize=", DpSizeFormatter.format(this.animationSize), ", hapticFeedbackIntervalMillis=100, transparentSystemBars=", ")", this.transparentSystemBars);
    }
}
