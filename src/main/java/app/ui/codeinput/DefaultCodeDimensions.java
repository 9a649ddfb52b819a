/*
 * Immutable code-input dimensions holding one float, which getHeight returns and which alone
 * drives equality, hashing and the printed form.
 */
package app.ui.codeinput;

import app.util.CommonUtils2;
import app.swipe.math.FloatUtils;

import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeDimensions;

public final class DefaultCodeDimensions implements ViennaCodeDimensions {

    public final float itemSpacing;

    public DefaultCodeDimensions(final float itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    /**
     * Height is the itemSpacing field itself; there is no separate height value.
     */
    @Override
    public float getHeight() {
        return itemSpacing;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof DefaultCodeDimensions) {
                final DefaultCodeDimensions otherDimensions = (DefaultCodeDimensions)other;
                // Equality goes through FloatUtils.areEqual while hashCode uses Float.hashCode, so
                // a change to either must keep equal values hashing alike.
                if (FloatUtils.areEqual(itemSpacing, otherDimensions.itemSpacing)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(itemSpacing);
    }

    @Override
    public String toString() {
        // Passes a fixed prefix, itemSpacing formatted by FloatUtils.format and a closing
        // parenthesis to CommonUtils2.concatThree.
        return CommonUtils2.concatThree("ViennaDefaultCodeDimensions(itemSpacing=", FloatUtils.format(itemSpacing), ")");
    }
}
