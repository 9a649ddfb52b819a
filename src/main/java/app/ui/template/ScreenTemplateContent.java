/*
 * Replays one ScreenTemplate.Content call. The constructor captures every argument, with the
 * defaulted ones already resolved, plus the changed and defaults masks. invoke calls Content again
 * with the Composer it receives and returns Unit. Content creates a new instance each time
 * endRestartGroup returns a scope.
 */
package app.ui.template;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import graphics.paint.BasePainter;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

public final class ScreenTemplateContent implements Function2 {
    /**
     * These fields hold the already-resolved arguments; $$default still carries the original
     * defaults mask, so Content knows which slots to zero when it replays.
     */
    public final Modifier $modifier;
    public final BasePainter $icon;
    public final int $$changed;
    public final int $$default;
    public final AnnotatedString $title;
    public final AnnotatedString $subtitle;
    public final TextStyle $titleStyle;
    public final TextStyle $subtitleStyle;
    public final ViennaSquircleDimensions $dimensions;
    public final long $titleColor;
    public final long $subtitleColor;

    public ScreenTemplateContent(
        Modifier modifier,
        AnnotatedString title,
        AnnotatedString subtitle,
        BasePainter icon,
        ViennaSquircleDimensions dimensions,
        long titleColor, long subtitleColor,
        TextStyle titleStyle,
        TextStyle subtitleStyle,
        int changed,
        int defaults
    ) {
        $modifier = modifier;
        $title = title;
        $subtitle = subtitle;
        $icon = icon;
        $dimensions = dimensions;
        $titleColor = titleColor;
        $subtitleColor = subtitleColor;
        $titleStyle = titleStyle;
        $subtitleStyle = subtitleStyle;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the captured changed value before it goes through k_2.w; Content tests
        // changed & 1 to reuse the passed arguments instead of evaluating the defaults again.
        int updatedChanged = k_2.w($$changed | 1);
        ScreenTemplate.Content(
            $modifier,
            $title,
            $subtitle,
            $icon,
            $dimensions,
            $titleColor,
            $subtitleColor,
            $titleStyle,
            $subtitleStyle,
            composer,
            updatedChanged,
            $$default
        );
        return Unit.INSTANCE;
    }
}
