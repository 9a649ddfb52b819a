/*
 * Composable lambda that renders one of three Vienna widgets, chosen by kind, which each
 * constructor fixes. The fields are generic slots whose contents depend on the constructor used.
 * invoke casts each slot back to the type that constructor stored there. Kind 0 wraps a remembered
 * cell content in a container. Kind 1 draws a notification banner, and kind 2 draws a circle
 * button container.
 */
package vienna;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;

import app.datepicker.internal.DatePickerCellContent;

import app.cache.state.ComposerUtils;

import app.ui.compose9.ComposeHelpersKt;

import app.bundle.CommonComposablesKt;

import containers.ContentContainers;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonColors;
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle;

public final class ViennaComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the content container, 1 the notification banner, and any
     * other value the circle button.
     */
    public final int kind;
    /**
     * Names do not match contents for every kind: kind 0 stores a Function0 here, kind 1 a
     * Modifier and kind 2 a MutableInteractionSource.
     */
    public final Object modifier;
    public final Object style;
    public final Object colors;
    public final Object content;
    public final Object icon;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;

    /**
     * Kind 1 stores title, body, action and iconRes in style, colors, content and icon; invoke
     * reads them back from those same slots.
     */
    public ViennaComposableLambda(Modifier modifier, String title, String body, String action, Integer iconRes, boolean enabled, boolean selected, Function0 onClick, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.style = title;
        this.colors = body;
        this.content = action;
        this.icon = iconRes;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    /**
     * Kind 0 places the trailing Function0 in modifier, and invoke passes it as the last callback
     * to DatePickerCellContent.
     */
    public ViennaComposableLambda(boolean enabled, Function0 onClick, ViennaBannerSStyle style, BasePainter colors, boolean selected, AnnotatedString content, AnnotatedString icon, Function0 modifier) {
        this.kind = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.style = style;
        this.colors = colors;
        this.selected = selected;
        this.content = content;
        this.icon = icon;
        this.modifier = modifier;
    }

    /**
     * Kind 2 shifts every slot: interactionSource goes into modifier, modifier into style, style
     * into colors and colors into content. The casts in the default branch must follow this shift.
     */
    public ViennaComposableLambda(Function0 onClick, MutableInteractionSource interactionSource, boolean enabled, boolean selected, Modifier modifier, ViennaCircleButtonStyle style, ViennaCircleButtonColors colors, Function3 icon, int flags) {
        this.kind = 2;
        this.onClick = onClick;
        this.modifier = interactionSource;
        this.enabled = enabled;
        this.selected = selected;
        this.style = modifier;
        this.colors = style;
        this.content = colors;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 0:
                ViennaBannerSStyle style = (ViennaBannerSStyle) this.style;
                BasePainter colors = (BasePainter) this.colors;
                AnnotatedString content = (AnnotatedString) this.content;
                AnnotatedString icon = (AnnotatedString) this.icon;
                Function0 callback = (Function0) this.modifier;
                int int3 = ((Number) changedObj).intValue();
                if (composer.shouldExecute((int3 & 3) != 2, int3 & 1)) {
                    // The cell content lambda is remembered under a fixed key and rendered with
                    // enabled as the last argument; onClick goes to the cell content, not to the
                    // container.
                    ContentContainers.render(384, composer, null, ComposerUtils.rememberUpdatedFunction(2103978224, new DatePickerCellContent(this.onClick, style, colors, this.selected, content, icon, callback), composer), this.enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.modifier;
                String title = (String) this.style;
                String body = (String) this.colors;
                String action = (String) this.content;
                Integer iconRes = (Integer) this.icon;
                // This branch has no skip check of its own: it computes flags with k_2.w instead
                // of using the incoming changed value.
                int int2 = k_2.w(1);
                ((Number) changedObj).intValue();
                ComposeHelpersKt.NotificationBanner(modifier, title, body, action, iconRes, this.enabled, this.selected, this.onClick, composer, int2);
                return Unit.INSTANCE;
            // Reached for kind 2; the default branch has the same shape as kind 1, with its own
            // k_2.w flags and no skip check.
            default:
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.modifier;
                Modifier modifier2 = (Modifier) this.style;
                ViennaCircleButtonStyle style2 = (ViennaCircleButtonStyle) this.colors;
                ViennaCircleButtonColors colors2 = (ViennaCircleButtonColors) this.content;
                Function3 icon2 = (Function3) this.icon;
                int int4 = k_2.w(12582913);
                ((Number) changedObj).intValue();
                CommonComposablesKt.ViennaCircleButtonContainer(this.onClick, interactionSource, this.enabled, this.selected, modifier2, style2, colors2, icon2, composer, int4);
                return Unit.INSTANCE;
        }
    }
}
