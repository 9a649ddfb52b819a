/*
 * Supplies composable content for a squircle button label in two steps, chosen by kind. Kind 0
 * gives ProvideDensity a remembered lambda, which is a new kind 1 instance with the same style and
 * label, so the label is drawn inside whatever that helper provides. Kind 1 draws the label text,
 * taking its top padding, max lines, typography and color from the style. Both kinds run only when
 * the composer says so and otherwise skip their group.
 */
package app.ui.squircle;

import text.TextComposables;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.ui.compose12.UiHelpers;
import androidx.compose.ui.text.TextStyle;
import app.ui.theme2.ViennaTypographyKt;
import app.cache.state.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle;

public final class SquircleButtonContent implements Function2 {

    /**
     * 0 wraps the content, and every other value draws the text; the instance that kind 0 creates
     * always uses 1.
     */
    public final int kind;
    public final String label;
    public final ViennaSquircleButtonStyle style;


    public SquircleButtonContent(ViennaSquircleButtonStyle viennaSquircleButtonStyle, String str, int kind) {
        this.kind = kind;
        this.style = viennaSquircleButtonStyle;
        this.label = str;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The first argument is false only when the low two flag bits equal 2, as with
                // flags 2, and then the composer may skip; otherwise the branch runs.
                if (composer.shouldExecute((((Integer) flagsObj).intValue() & 3) != 2, ((Integer) flagsObj).intValue() & 1)) {
                    UiHelpers.ProvideDensity(ComposerUtils.rememberLambda(-2058384347, new SquircleButtonContent(this.style, this.label, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if (composer2.shouldExecute((((Integer) flagsObj).intValue() & 3) != 2, ((Integer) flagsObj).intValue() & 1)) {
                    ViennaSquircleButtonStyle viennaSquircleButtonStyle = this.style;
                    float topPadding = viennaSquircleButtonStyle.getLabelTopPadding();
                    Modifier modifier = b3_2.d(j2_2.q(j_2.b, 0.0f, topPadding, 0.0f, 0.0f, 13), 1.0f);
                    int maxLines = viennaSquircleButtonStyle.getLabelMaxLines();
                    // The style's typography is turned into a TextStyle through the composer, so
                    // this must run during composition.
                    TextStyle textStyle = ViennaTypographyKt.toTextStyle(viennaSquircleButtonStyle.getLabelTypography(), composer2);
                    TextComposables.text(this.label, modifier, viennaSquircleButtonStyle.getLabelColor(), 3, maxLines, 0, null, null, textStyle, composer2, 0, 464);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
