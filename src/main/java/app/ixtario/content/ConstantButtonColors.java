/*
 * Button colors fixed at construction. Each getter opens and closes an empty replace group under
 * its own key and returns one stored value: background from the first constructor argument, border
 * from the second and content from the third.
 */
package app.ixtario.content;

import androidx.compose.runtime.Composer;

public final class ConstantButtonColors extends ScreenComponents {
    public final long enabledColor;
    public final long pressedColor;
    public final long disabledColor;

    public ConstantButtonColors(long enabledColor, long pressedColor, long disabledColor) {
        this.enabledColor = enabledColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(-1661462018);
        composer.endReplaceGroup();
        return this.enabledColor;
    }

    @Override
    public final long getContentColor(Composer composer) {
        composer.startReplaceGroup(636747616);
        composer.endReplaceGroup();
        return this.disabledColor;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(405467498);
        composer.endReplaceGroup();
        return this.pressedColor;
    }
}
