package ellarix;

import app.swipe.math.FloatUtils;

import app.util.CommonUtils2;

import ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize;

/**
 * Immutable value holding two floats; equality and hashing both cover both fields, so equal sizes
 * always hash alike.
 */
public final class DefaultEllaRixSize implements ViennaEllaRixSize {
    public final float size;
    public final float borderWidth;

    public DefaultEllaRixSize(float f, float f2) {
        this.size = f;
        this.borderWidth = f2;
    }

    @Override // ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize
    public final float getWidth() {
        return this.size;
    }

    @Override // ru.telvoro.alrazo.compose.widget.ellaRix.ViennaEllaRixSize
    public final float getHeight() {
        return this.borderWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true straight away; otherwise each float must match through
        // FloatUtils.areEqual.
        if (this != obj) {
            if (!(obj instanceof DefaultEllaRixSize)) {
                return false;
            }
            DefaultEllaRixSize defaultEllaRixSize = (DefaultEllaRixSize) obj;
            if (!FloatUtils.areEqual(this.size, defaultEllaRixSize.size)) {
                return false;
            }
            if (!FloatUtils.areEqual(this.borderWidth, defaultEllaRixSize.borderWidth)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on field order. Size 16 and width 2 give hashCode(2) + hashCode(16) *
        // 31, so swapped values hash differently.
        return Float.hashCode(this.borderWidth) + (Float.hashCode(this.size) * 31);
    }

    @Override
    public final String toString() {
        String sizeString = FloatUtils.toDisplayString(this.size);
        String borderWidthString = FloatUtils.toDisplayString(this.borderWidth);
        return CommonUtils2.concatFive("DefaultViennaEllaRixSize(size=", sizeString, ", borderWidth=", borderWidthString, ")");
    }
}
