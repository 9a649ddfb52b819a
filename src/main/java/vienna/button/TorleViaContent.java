/*
 * Adapts a Vienna button call to Compose's Function2 form, so it can be invoked later with a
 * Composer. One class serves two buttons: each constructor records its arguments and sets variant.
 * invoke casts the shared fields back to that variant's types and forwards them, with the change
 * flags adjusted, to UiHelpers.viennaMiniButton or CircleButtons.viennaCircleButton. The second
 * argument of invoke is never read, and every call returns Unit.INSTANCE.
 */
package vienna.button;

import app.feature.di.UiHelpers;
import app.widgets.CircleButtons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle;
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle;

import ui.vienna.button.CircleButtonIconModel;

public final class TorleViaContent implements Function2 {
    // 0 for the mini button, 1 for the circle button
    public final int variant;
    /**
     * Holds the button text for variant 0 and the CircleButtonIconModel for variant 1.
     */
    public final Object content;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds the label string for variant 0 and the ViennaCircleButtonStyle for variant 1.
     */
    public final Object detail;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    /**
     * Holds the ViennaMiniButtonStyle for variant 0 and the ViennaCircleButtonColors for variant
     * 1.
     */
    public final Object style;
    /**
     * Change bits from the original call, replayed unchanged apart from bit 0 on every invoke.
     */
    public final int changed;
    public final int defaultFlags;

    public TorleViaContent(String content, Function0 onClick, Modifier modifier, String detail, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, ViennaMiniButtonStyle style, int changed, int defaultFlags) {
        this.variant = 0;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.detail = detail;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.style = style;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String text = (String) this.content;
                String label = (String) this.detail;
                ViennaMiniButtonStyle miniButtonStyle = (ViennaMiniButtonStyle) this.style;
                Composer composer = (Composer) obj;
                // Sets bit 0 before handing the flags to k_2.w; for example, changed = 6 becomes
                // 7.
                int updatedChanged = k_2.w(this.changed | 1);
                UiHelpers.viennaMiniButton(text, this.onClick, this.modifier, label, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, miniButtonStyle, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here. Only the second constructor sets a non-zero
            // variant, and it always sets 1, so the casts below match the stored types.
            default: {
                CircleButtonIconModel icon = (CircleButtonIconModel) this.content;
                ViennaCircleButtonStyle circleButtonStyle = (ViennaCircleButtonStyle) this.detail;
                ViennaCircleButtonColors circleButtonColors = (ViennaCircleButtonColors) this.style;
                Composer composer = (Composer) obj;
                int updatedChanged = k_2.w(this.changed | 1);
                CircleButtons.viennaCircleButton(icon, this.onClick, this.modifier, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, circleButtonStyle, circleButtonColors, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order differs from the mini-button form: the three flags come before the style
     * and colors, which are stored in detail and style.
     */
    public TorleViaContent(CircleButtonIconModel content, Function0 onClick, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, ViennaCircleButtonStyle detail, ViennaCircleButtonColors style, int changed, int defaultFlags) {
        this.variant = 1;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.detail = detail;
        this.style = style;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
