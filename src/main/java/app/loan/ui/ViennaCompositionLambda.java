/*
 * Carries the arguments of one composable call so it can run later as a Compose Function2 of
 * composer and change flags. Kind 0, set by the first constructor, calls
 * ConfirmLoanAccountStepKt.FooterScaffold; kind 1, set by the second, calls
 * ErrorScreenContent.errorScreen. Both kinds share the title, subtitle, click, label and variant
 * fields, while two Object fields hold whichever kind-specific types the chosen constructor
 * received. The composer's own change flags are ignored, and the stored ones are forwarded
 * instead.
 */
package app.loan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screen2.ErrorScreenContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

public final class ViennaCompositionLambda implements Function2 {
    /**
     * Set only by the constructor that ran, so it always matches what colorsOrModifier and
     * appearanceOrStyle hold.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int variant;
    /**
     * Holds ViennaSquircleColors for kind 0 and Modifier for kind 1; invoke casts it back
     * according to kind.
     */
    public final Object colorsOrModifier;
    /**
     * Holds TorleViaAppearance for kind 0 and ErrorScreenTemplateStyle for kind 1, under the
     * same casting rule as colorsOrModifier.
     */
    public final Object appearanceOrStyle;
    public final String label;
    /**
     * Forwarded as w(changed | 1), so the lowest bit is always set, whatever the caller stored.
     */
    public final int changed;
    /**
     * Passed on unchanged as the callee's last argument.
     */
    public final int changedSecondary;

    public ViennaCompositionLambda(String title, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, int variant, ViennaSquircleColors colors, TorleViaAppearance appearance, String label, int changed, int changedSecondary) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.variant = variant;
        this.colorsOrModifier = colors;
        this.appearanceOrStyle = appearance;
        this.label = label;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
    }

    /**
     * Parameter order differs from the first constructor: modifier comes before label and variant,
     * so positional arguments must not be copied across constructors.
     */
    public ViennaCompositionLambda(String title, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, String label, int variant, ErrorScreenTemplateStyle errorScreenTemplateStyle, int changed, int changedSecondary) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.colorsOrModifier = modifier;
        this.label = label;
        this.variant = variant;
        this.appearanceOrStyle = errorScreenTemplateStyle;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String title = this.title;
                String subtitle = this.subtitle;
                Function0 onPrimaryClick = this.onPrimaryClick;
                Function0 onSecondaryClick = this.onSecondaryClick;
                int variant = this.variant;
                ViennaSquircleColors colors = (ViennaSquircleColors) this.colorsOrModifier;
                TorleViaAppearance torleViaAppearance = (TorleViaAppearance) this.appearanceOrStyle;
                String label = this.label;
                // Arguments follow FooterScaffold's own order, with the cast fields placed in the
                // colors and appearance slots.
                ConfirmLoanAccountStepKt.FooterScaffold(title, subtitle, onPrimaryClick, onSecondaryClick, variant, colors, torleViaAppearance, label, composer, androidx.compose.runtime.k_2.w(this.changed | 1), this.changedSecondary);
                return Unit.INSTANCE;
            // Any kind other than 0 takes the error-screen path, which only the second constructor
            // sets up.
            default:
                Composer errorComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String errorTitle = this.title;
                String errorSubtitle = this.subtitle;
                Function0 onErrorPrimaryClick = this.onPrimaryClick;
                Function0 onErrorSecondaryClick = this.onSecondaryClick;
                Modifier modifier = (Modifier) this.colorsOrModifier;
                String errorLabel = this.label;
                int errorVariant = this.variant;
                ErrorScreenTemplateStyle errorScreenTemplateStyle = (ErrorScreenTemplateStyle) this.appearanceOrStyle;
                // errorScreen takes label before variant, matching the second constructor's order.
                ErrorScreenContent.errorScreen(errorTitle, errorSubtitle, onErrorPrimaryClick, onErrorSecondaryClick, modifier, errorLabel, errorVariant, errorScreenTemplateStyle, errorComposer, androidx.compose.runtime.k_2.w(this.changed | 1), this.changedSecondary);
                return Unit.INSTANCE;
        }
    }
}
