/*
 * Holds six colour values stored as longs for a squircle cell and hands them out through the
 * ViennaSquircleCellColors getters. Instances behave as values. The equals method compares the six
 * longs one by one, hashCode mixes all six, and toString prints each through ColorValue.format. No
 * field changes after construction, so one instance can be shared wherever the same colours apply.
 */
package app.ui.colors;

import app.coroutine.context.DeepLinkArgs;
import app.graphics.ColorValue;


import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors;

public final class DefaultSquircleCellColors implements ViennaSquircleCellColors {
    public final long errorColor;
    public final long leftDescriptionColor;
    public final long leftTitleColor;
    public final long rightDescriptionColor;
    public final long rightIconColor;
    public final long rightTitleColor;

    @Override // ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
    public final long getErrorColor() {
        return this.errorColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
    public final long getLeftDescriptionColor() {
        return this.leftDescriptionColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
    public final long getLeftTitleColor() {
        return this.leftTitleColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
    public final long getRightDescriptionColor() {
        return this.rightDescriptionColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
    public final long getRightIconColor() {
        return this.rightIconColor;
    }

    @Override // ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellColors
    public final long getRightTitleColor() {
        return this.rightTitleColor;
    }

    /**
     * All six parameters are longs, so swapping two at a call site still compiles; keep this
     * order: left title, right title, left description, right description, error, right icon.
     */
    public DefaultSquircleCellColors(long leftTitleColor, long rightTitleColor, long leftDescriptionColor, long rightDescriptionColor, long errorColor, long rightIconColor) {
        this.leftTitleColor = leftTitleColor;
        this.rightTitleColor = rightTitleColor;
        this.leftDescriptionColor = leftDescriptionColor;
        this.rightDescriptionColor = rightDescriptionColor;
        this.errorColor = errorColor;
        this.rightIconColor = rightIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another DefaultSquircleCellColors can be equal; a different implementation of the
        // interface with identical colours compares false.
        if (!(obj instanceof DefaultSquircleCellColors)) {
            return false;
        }
        DefaultSquircleCellColors defaultSquircleCellColors = (DefaultSquircleCellColors) obj;
        int stable = ColorValue.stable;
        // This is a raw long comparison, so two colours are equal only if every bit matches.
        if (this.leftTitleColor != defaultSquircleCellColors.leftTitleColor || this.rightTitleColor != defaultSquircleCellColors.rightTitleColor || this.leftDescriptionColor != defaultSquircleCellColors.leftDescriptionColor || this.rightDescriptionColor != defaultSquircleCellColors.rightDescriptionColor || this.errorColor != defaultSquircleCellColors.errorColor || this.rightIconColor != defaultSquircleCellColors.rightIconColor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stable;
        // Starts from Long.hashCode of the left title colour times 31. It then folds in the right
        // title, left description, right description and error colours through
        // DeepLinkArgs.combineHash, passing 31 each time. For example, a left title of 2 has
        // Long.hashCode 2, so the chain starts at 62.
        int combined = DeepLinkArgs.combineHash(DeepLinkArgs.combineHash(DeepLinkArgs.combineHash(DeepLinkArgs.combineHash(Long.hashCode(this.leftTitleColor) * 31, 31, this.rightTitleColor), 31, this.leftDescriptionColor), 31, this.rightDescriptionColor), 31, this.errorColor);
        // The right icon hash is added last without another multiply, so all six colours count
        // toward the result.
        return Long.hashCode(this.rightIconColor) + combined;
    }

    @Override
    public final String toString() {
        String leftTitle = ColorValue.format(this.leftTitleColor);
        String rightTitle = ColorValue.format(this.rightTitleColor);
        String leftDescription = ColorValue.format(this.leftDescriptionColor);
        String rightDescription = ColorValue.format(this.rightDescriptionColor);
        String error = ColorValue.format(this.errorColor);
        String rightIcon = ColorValue.format(this.rightIconColor);
        // Each colour is formatted once up front, then appended in constructor order inside the
        // DefaultViennaSquircleCellColors(...) label.
        StringBuilder builder = new StringBuilder("DefaultViennaSquircleCellColors(leftTitleColor=").append(leftTitle).append(", rightTitleColor=").append(rightTitle)
                .append(", leftDescriptionColor=");
        builder.append(leftDescription).append(", rightDescriptionColor=").append(rightDescription).append(", errorColor=");
        return builder.append(error).append(", rightIconColor=").append(rightIcon).append(")").toString();
    }
}
