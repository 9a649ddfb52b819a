/*
 * Stores a float at construction and, on each invocation, returns the result of b3_2.e applied to
 * j_2.b and that float.
 */
package app.compose.ui3;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.ui.j_2;

import kotlin.jvm.functions.Function0;

public final class UniformPaddingProvider implements Function0 {
    public final float $size;

    public UniformPaddingProvider(float f) {
        this.$size = f;
    }

    @Override
    public final Object invoke() {
        return b3_2.e(j_2.b, this.$size);
    }
}
