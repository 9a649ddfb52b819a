/*
 * Immutable value holding four alpha levels, one each for the drag, focus, hover and press states.
 * It provides data-class style equality, hashing and text output, and equals compares all four
 * floats with ==.
 */
package app.dispatch4;

import helpers.DataClassHelpers;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Chains the fields from draggedAlpha through focusedAlpha and hoveredAlpha using a
        // multiplier of 31 at each step, then adds Float.hashCode of pressedAlpha last, so every
        // field feeds the result.
        return Float.hashCode(this.pressedAlpha) + DataClassHelpers.hashFloat(this.hoveredAlpha, DataClassHelpers.hashFloat(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order, so draggedAlpha 0.16 starts the text as
        // RippleAlpha(draggedAlpha=0.16, focusedAlpha=...
        StringBuilder sb = new StringBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        // The last field and the closing parenthesis go through DataClassHelpers.appendFloatChar,
        // whose String result is the finished text.
        return DataClassHelpers.appendFloatChar(sb, this.pressedAlpha, ')');
    }
}
