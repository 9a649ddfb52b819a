package bottomsheet2;

import androidx.compose.runtime.Composer;

import color.ColorValue;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that return the default color value.
 */
public final class DefaultColorProvider implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first case, any other value takes the default
     * case.
     */
    public final int kind;
    public static final DefaultColorProvider defaultColor = new DefaultColorProvider(0);
    public static final DefaultColorProvider alternateColor = new DefaultColorProvider(1);

    public DefaultColorProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the default color value inside a group keyed by the lambda's kind.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Used by every kind except 0, which replaces it with 1067169368 before composer.startReplaceGroup is
        // called.
        int i = -1390069735;
        switch (this.kind) {
            // Both branches cast the changed argument to Number and discard its value; a
            // non-Number throws ClassCastException.
            case 0:
                ((Number) changedObj).intValue();
                i = 1067169368;
                composer.startReplaceGroup(i);
                long j = ColorValue.defaultValue;
                composer.endReplaceGroup();
                return new ColorValue(j);
            // Returns the same color as case 0; only the int passed to composer.startReplaceGroup differs.
            default:
                ((Number) changedObj).intValue();
                composer.startReplaceGroup(i);
                long value = ColorValue.defaultValue;
                composer.endReplaceGroup();
                return new ColorValue(value);
        }
    }
}
